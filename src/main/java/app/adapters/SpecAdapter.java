/*
 * Shows a selectable list of ModelCities, ModelCpu or ModelGraphic entries; mode 0, 1 or any other
 * value chooses the item type, the row holder and the click code. A row counts as selected when
 * its entry's id equals the fixed selectedId, not by its position: the matching card gets a stroke
 * and a visible check image. Each card gets a ClickListener carrying this adapter, its position
 * and code 2, 3 or 4. The item count is the list size in every mode.
 */
package app.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DimensionUtil;
import app.checkout.FormActionLambda;
import app.payment.callbacks.ItemAdapter;
import app.payment.callbacks.ItemHolder;
import app.shop.ui.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import ui.RowSelectWithCheckBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelCities;
import com.bradato.work.laptop313.models.ModelCpu;
import com.bradato.work.laptop313.models.ModelGraphic;

import java.util.ArrayList;

public final class SpecAdapter extends ItemAdapter {
    /**
     * 0 means cities, 1 means CPUs and anything else means graphics; onBindViewHolder casts both
     * the items and the holders by this value, so the list contents must match it.
     */
    public final int mode;
    public final ArrayList items;
    /**
     * An entry id, not a position. Every entry with this id is marked and none is marked if no id
     * matches; the field is final, so the marked rows stay fixed for the adapter's life.
     */
    public final int selectedId;
    public final Function1 listener;

    /**
     * All three mode branches do the same work: a Kotlin null check on the list, then storing the
     * list by reference along with selectedId and listener.
     */
    public SpecAdapter(ArrayList arrayList, int selectedId, FormActionLambda listener, int id) {
        this.mode = id;
        if (id != 1) {
            if (id != 2) {
                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                items = arrayList;
                this.selectedId = selectedId;
                this.listener = listener;
            } else {
                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                items = arrayList;
                this.selectedId = selectedId;
                this.listener = listener;
            }
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "arrayList");
            items = arrayList;
            this.selectedId = selectedId;
            this.listener = listener;
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        // Mode 0 binds the row_city layout by hand, while the other modes use
        // RowSelectWithCheckBinding.inflate; all of them yield the same binding type but different
        // holder classes, which the bind switch casts back to.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "p0");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city, parent, false);
                // i holds the id being looked up and moves to the name id once the check image is
                // found, so the exception reports the first missing child.
                int i = R.id.imgChecked;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgChecked);
                if (imageView != null) {
                    i = R.id.txtName;
                    MaterialTextView txt = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.txtName);
                    if (txt != null) {
                        RowSelectWithCheckBinding binding = new RowSelectWithCheckBinding((MaterialCardView) inflate, imageView, txt, 0);
                        return new CityViewHolder(binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "p0");
                RowSelectWithCheckBinding binding = RowSelectWithCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CpuViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "p0");
                RowSelectWithCheckBinding binding = RowSelectWithCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new GraphicViewHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Each branch sets both the selected and the unselected state, because recycled rows may
        // still carry another entry's stroke and check.
        switch (mode) {
            case 0: {
                RowSelectWithCheckBinding binding = ((CityViewHolder) holder).binding;
                binding.label.setText(((ArrayList<ModelCities>) items).get(position).getName());

                // Example: with selectedId 5, only entries whose getId() is 5 get the 2 dip stroke
                // and a visible check; all others get stroke 0 and GONE, which removes the check's
                // space from the row.
                if (((ArrayList<ModelCities>) items).get(position).getId() == selectedId) {
                    binding.card.setStrokeWidth((int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2));
                    AppCompatImageView checkedImg = binding.image;
                    Intrinsics.checkNotNullExpressionValue(checkedImg, "holder.binding.imgChecked");
                    checkedImg.setVisibility(View.VISIBLE);
                } else {
                    binding.card.setStrokeWidth(0);
                    AppCompatImageView checkedImg = binding.image;
                    Intrinsics.checkNotNullExpressionValue(checkedImg, "holder.binding.imgChecked");
                    checkedImg.setVisibility(View.GONE);
                }

                // The click code is 2 here, 3 for CPUs and 4 for graphics; the position passed is
                // the one bound now.
                binding.card.setOnClickListener(new ClickListener(this, position, 2));
                break;
            }
            case 1: {
                RowSelectWithCheckBinding binding = ((CpuViewHolder) holder).binding;
                binding.label.setText(((ArrayList<ModelCpu>) items).get(position).getName());
                if (((ArrayList<ModelCpu>) items).get(position).getId() == selectedId) {
                    AppCompatImageView imgRowSelectWithCheck = binding.image;
                    Intrinsics.checkNotNullExpressionValue(imgRowSelectWithCheck, "holder.binding.imgRowSelectWithCheck");
                    imgRowSelectWithCheck.setVisibility(View.VISIBLE);
                    binding.card.setStrokeWidth((int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2));
                } else {
                    AppCompatImageView imgRowSelectWithCheck = binding.image;
                    Intrinsics.checkNotNullExpressionValue(imgRowSelectWithCheck, "holder.binding.imgRowSelectWithCheck");
                    imgRowSelectWithCheck.setVisibility(View.GONE);
                    binding.card.setStrokeWidth(0);
                }
                binding.card.setOnClickListener(new ClickListener(this, position, 3));
                break;
            }
            default: {
                RowSelectWithCheckBinding binding = ((GraphicViewHolder) holder).binding;
                binding.label.setText(((ArrayList<ModelGraphic>) items).get(position).getName());
                if (((ArrayList<ModelGraphic>) items).get(position).getId() == selectedId) {
                    AppCompatImageView imgRowSelectWithCheck = binding.image;
                    Intrinsics.checkNotNullExpressionValue(imgRowSelectWithCheck, "holder.binding.imgRowSelectWithCheck");
                    imgRowSelectWithCheck.setVisibility(View.VISIBLE);
                    binding.card.setStrokeWidth((int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2));
                } else {
                    AppCompatImageView imgRowSelectWithCheck = binding.image;
                    Intrinsics.checkNotNullExpressionValue(imgRowSelectWithCheck, "holder.binding.imgRowSelectWithCheck");
                    imgRowSelectWithCheck.setVisibility(View.GONE);
                    binding.card.setStrokeWidth(0);
                }
                binding.card.setOnClickListener(new ClickListener(this, position, 4));
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same items list.
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }
}
