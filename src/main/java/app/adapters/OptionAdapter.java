/*
 * Drives five different RecyclerView lists from one adapter, with mode picking the row layout, the
 * bind logic and the item count: 0 for ModelCat image cards, 1 and 3 for text rows, 2 for
 * image-URL thumbnails and any other value for a PlayerSettingsFragment options list. The untyped
 * fields owner, data and items change meaning with mode, so every use casts them. selectedPosition
 * decides which row is outlined or checked. Each bound row gets a ClickListener holding this
 * adapter, its position and a per-mode code, and clearSelection moves the highlight back to row 0
 * and reports it through owner.
 */
package app.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.DimensionUtil;
import app.checkout.ListUpdateAction;
import app.payment.callbacks.ItemAdapter;
import app.payment.callbacks.ItemHolder;
import app.shop.ui.ClickListener;
import app.shop.ui.PlayerSettingsFragment;
import app.shop.ui.SettingsItemHolder;
import bindings.TextRowBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import ui.CardImageHolder;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.models.ModelCat;

import java.util.ArrayList;

// یک آداپتر برای چند لیست؛ mode نوع لیست و ردیف آن را تعیین میکند
public final class OptionAdapter extends ItemAdapter {
    /**
     * Fixed by the constructor that builds the adapter; the settings constructor always sets 4, so
     * that list runs through the default branch of every switch.
     */
    public final int mode;
    /**
     * In settings mode this is the PlayerSettingsFragment whose context inflates rows; in the
     * other modes it is the callback that clearSelection casts to Function1, so it must implement
     * that interface.
     */
    public final Object owner;
    /**
     * In settings mode these are the String[] labels that give both row text and item count; in
     * the other modes it is the Context handed to Glide and ContextCompat.
     */
    public final Object data;
    /**
     * Holds the row list for modes 0 to 3 (ModelCat objects in mode 0, strings in the others); in
     * settings mode it holds the float[] passed as speeds.
     */
    public final Object items;
    /**
     * Index of the highlighted row, 0 by default unless the Context constructor with id 2 picks
     * row 1. Bind compares it with each position, so after changing it both the old and the new
     * row need notifyItemChanged.
     */
    public int selectedPosition;

    /**
     * Settings list constructor; mode is forced to 4, which every switch handles as default.
     */
    public OptionAdapter(PlayerSettingsFragment settingsItemHolder, String[] options, float[] speeds) {
        mode = 4;
        this.owner = settingsItemHolder;
        this.data = options;
        this.items = speeds;
    }

    public OptionAdapter(MainActivity mainActivity, ListUpdateAction dismissListener, int mode) {
        this.mode = mode;
        // Any mode other than 3 gets the seven price-range labels and mode 3 gets the five
        // product-type labels; both fill items as an ArrayList of strings with the catch-all entry
        // at row 0, the row clearSelection returns to.
        if (mode != 3) {
            this.data = mainActivity;
            this.owner = dismissListener;
            items = new ArrayList<String>();
            ((ArrayList<String>) items).add("همه قیمت ها");
            ((ArrayList<String>) items).add("پایین 10 میلیون");
            ((ArrayList<String>) items).add("بین 10 تا 15");
            ((ArrayList<String>) items).add("بین 15 تا 20");
            ((ArrayList<String>) items).add("بین 20 تا 25");
            ((ArrayList<String>) items).add("بین 25 تا 30");
            ((ArrayList<String>) items).add("بالای 30 میلیون");
        } else {
            this.data = mainActivity;
            this.owner = dismissListener;
            items = new ArrayList<String>();
            ((ArrayList<String>) items).add("همه محصولات");
            ((ArrayList<String>) items).add("Laptop");
            ((ArrayList<String>) items).add("PC");
            ((ArrayList<String>) items).add("Tablet");
            ((ArrayList<String>) items).add("All-In-One");
        }
    }

    /**
     * Takes a ready-made list; with id 2 it also picks the first usable row and reports it at once
     * through dismissDlg.
     */
    public OptionAdapter(Context context, ArrayList categories, Function1 dismissDlg, int id) {
        this.mode = id;
        if (id != 2) {
            this.data = context;
            items = categories;
            owner = dismissDlg;
        } else {
            // These Kotlin checks throw straight away, naming the parameter, if context or the
            // list is null.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(categories, "arrayList");
            this.data = context;
            items = categories;
            owner = dismissDlg;
            // اگر اولین آیتم خالی باشد انتخاب از آیتم دوم شروع میشود
            int startPos = ((CharSequence) categories.get(0)).length() == 0 ? 1 : 0;
            this.selectedPosition = startPos;
            // The callback runs during construction, before any row is bound. Example: ["",
            // "a.jpg"] gives startPos 1 and dismissDlg receives "a.jpg". An empty list makes
            // get(0) throw IndexOutOfBoundsException, and a first item that is not a CharSequence
            // throws ClassCastException.
            dismissDlg.invoke(categories.get(startPos));
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        // Each mode inflates its own layout and wraps it in a matching holder class;
        // onBindViewHolder casts back to that exact class, so the two switches must stay in step.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // This is manual view binding: the root must be a MaterialCardView and the img
                // child must exist, or the exception below reports the missing ID through
                // getResourceName.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cats, parent, false);
                int i = R.id.img;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img);
                if (imageView != null) {
                    CardImageHolder holder = new CardImageHolder((MaterialCardView) inflate, imageView, 0);
                    return new CatViewHolder(holder);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                TextRowBinding textRowBinding = TextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                // Modes 1 and 3 share TextRowBinding but use different holder classes, and the
                // bind switch casts to the one created here.
                return new PriceRangeHolder(textRowBinding);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "p0");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_images_small, parent, false);
                int i = R.id.imgCover;
                AppCompatImageView imgCover = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgCover);
                if (imgCover != null) {
                    CardImageHolder holder = new CardImageHolder((MaterialCardView) inflate, imgCover, 1);
                    return new ImageThumbHolder(holder);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                TextRowBinding textRowBinding = TextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ProductTypeHolder(textRowBinding);
            }
            default:
                // The settings row is inflated with owner's context, so this branch needs owner to
                // be the PlayerSettingsFragment from the first constructor; any other owner fails
                // the cast.
                View inflate = LayoutInflater.from(((PlayerSettingsFragment) owner).getContext())
                        .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
                return new SettingsItemHolder(inflate);
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        // Every branch sets both the selected and the unselected look, because RecyclerView reuses
        // holders that may still show another row's stroke, padding or image.
        switch (mode) {
            case 0: {
                CatViewHolder catHolder = (CatViewHolder) holder;
                // A ModelCat with id 0 shows the local ic_element_plus drawable; any other id
                // loads getImage() with Glide, using data as the Context.
                if (((ArrayList<ModelCat>) items).get(position).getId() != 0) {
                    Glide.with((Context) data)
                            .load(((ArrayList<ModelCat>) items).get(position).getImage())
                            .into(catHolder.binding.image);
                } else {
                    catHolder.binding.image.setImageDrawable(ContextCompat.getDrawable((Context) data, R.drawable.ic_element_plus));
                }
                MaterialCardView cardView = catHolder.binding.card;
                // The selected card gets the stroke width DimensionUtil returns for 2 dip units
                // and all others get 0; the int cast drops any fraction.
                cardView.setStrokeWidth(selectedPosition == position ? (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2) : 0);
                // Each mode gives ClickListener this adapter, the row position captured at bind
                // time and its own code: 1, 6, 7, 8 or 0.
                catHolder.binding.card.setOnClickListener(new ClickListener(this, position, 1));
                break;
            }
            case 1: {
                TextRowBinding textRowBinding = ((PriceRangeHolder) holder).binding;
                ((MaterialTextView) textRowBinding.text).setText(((ArrayList<String>) items).get(position));
                MaterialCardView cardView = textRowBinding.getRoot();
                cardView.setStrokeWidth(selectedPosition == position ? (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2) : 0);
                textRowBinding.getRoot().setOnClickListener(new ClickListener(this, position, 6));
                break;
            }
            case 2: {
                ImageThumbHolder cpuHolder = (ImageThumbHolder) holder;
                MaterialCardView card = cpuHolder.binding.card;
                // Thumbnails use a 1 dip stroke, thinner than the 2 dip used by modes 0, 1 and 3.
                card.setStrokeWidth(selectedPosition == position ? (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1) : 0);
                Intrinsics.checkNotNullExpressionValue(((ArrayList<String>) items).get(position), "arrayList[position]");

                // An empty string is the video entry: it shows the video drawable with 8 dip of
                // start and end padding and keeps the top and bottom padding as they are.
                if (((ArrayList<String>) items).get(position).length() == 0) {
                    cpuHolder.binding.image.setImageResource(R.drawable.video);
                    AppCompatImageView imgCover = cpuHolder.binding.image;
                    Intrinsics.checkNotNullExpressionValue(imgCover, "holder.binding.imgCover");
                    imgCover.setPaddingRelative(
                            (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8),
                            imgCover.getPaddingTop(),
                            (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8),
                            imgCover.getPaddingBottom()
                    );
                } else {
                    // A recycled holder may still carry the video entry's padding.
                    AppCompatImageView imgCover = cpuHolder.binding.image;
                    imgCover.setPaddingRelative(0, imgCover.getPaddingTop(), 0, imgCover.getPaddingBottom());
                    // The cross-fade applies only to images loaded from a non-empty string; Glide
                    // takes data, which must be a Context in this mode.
                    DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade();
                    Glide.with((Context) data)
                            .load(((ArrayList<String>) items).get(position))
                            .transition(transition)
                            .into(cpuHolder.binding.image);
                }

                cpuHolder.binding.card.setOnClickListener(new ClickListener(this, position, 7));
                break;
            }
            case 3: {
                TextRowBinding textRowBinding = ((ProductTypeHolder) holder).binding;
                ((MaterialTextView) textRowBinding.text).setText(((ArrayList<String>) items).get(position));
                MaterialCardView cardView = textRowBinding.getRoot();
                cardView.setStrokeWidth(selectedPosition == position ? (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2) : 0);
                textRowBinding.getRoot().setOnClickListener(new ClickListener(this, position, 8));
                break;
            }
            default: {
                // The label is set only when position lies inside the data array, and getItemCount
                // returns that array's length, so every bound position qualifies.
                SettingsItemHolder settingsHolder = (SettingsItemHolder) holder;
                // textView
                if (position < ((String[]) data).length) {
                    settingsHolder.text.setText(((String[]) data)[position]);
                }
                // کنترل نمایش تیک
                View check = settingsHolder.check;
                View selectableView = settingsHolder.itemView;
                // Selection shows in two ways at once: the item view's selected state and the
                // check view's visibility.
                if (position == selectedPosition) {
                    selectableView.setSelected(true);
                    check.setVisibility(View.VISIBLE);
                } else {
                    selectableView.setSelected(false);
                    // INVISIBLE, unlike GONE, keeps the check's layout space, so the row text does
                    // not shift when the selection moves.
                    check.setVisibility(View.INVISIBLE);
                }
                // کلیک عنصر
                selectableView.setOnClickListener(new ClickListener(this, position, 0));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Modes 0 to 3 count the items list; the settings mode counts the label array in data, not
        // the float[] kept in items.
        switch (mode) {
            case 0:
                return ((ArrayList<ModelCat>) items).size();
            case 1:
                return ((ArrayList<String>) items).size();
            case 2:
                return ((ArrayList<String>) items).size();
            case 3:
                return ((ArrayList<String>) items).size();
            default:
                return ((String[]) data).length;
        }
    }

    /**
     * Moves the highlight back to row 0 and reports the reset through owner; if row 0 is already
     * selected, nothing is redrawn and no callback runs.
     */
    public final void clearSelection() {
        // Modes 0 and 1 report this 0, the index of the reset row; every other mode reports -1
        // instead.
        Integer clearBundle = 0;
        switch (mode) {
            case 0: {
                int previous = selectedPosition;
                if (previous != 0) {
                    selectedPosition = 0;
                    // Both rows are redrawn so the stroke leaves one card and appears on the
                    // other. For example, selectedPosition 3 redraws rows 3 and 0 and then invokes
                    // owner with 0.
                    notifyItemChanged(previous);
                    notifyItemChanged(selectedPosition);
                    ((Function1) owner).invoke(clearBundle);
                }
                break;
            }
            case 1: {
                int previous = selectedPosition;
                if (previous != 0) {
                    selectedPosition = 0;
                    notifyItemChanged(previous);
                    notifyItemChanged(0);
                    ((Function1) owner).invoke(clearBundle);
                }
                break;
            }
            default: {
                int previous = selectedPosition;
                if (previous != 0) {
                    selectedPosition = 0;
                    notifyItemChanged(previous);
                    notifyItemChanged(0);
                    ((Function1) owner).invoke(-1);
                }
                break;
            }
        }
    }
}
