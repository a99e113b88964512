/*
 * Shows ModelRam entries as selectable cards, listing memory or storage depending on
 * hasStorageType. The constructor puts a 'none' entry with id 0 at the front of the caller's list
 * and turns the selected id string into a starting selectedPosition. Binding styles the first word
 * of each name, picks an icon from the name text and outlines the selected card; each card's
 * ClickListener carries this adapter, its position and code 5. getSelectedItem reads the entry
 * under selectedPosition.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.callbacks.ItemAdapter;
import app.payment.callbacks.ItemHolder;
import app.shop.ui.ClickListener;
import app.soltalix.SoltaLixRefreshAction;
import kotlin.jvm.internal.Intrinsics;
import common.RamRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.models.ModelRam;

import java.util.ArrayList;
import java.util.Locale;

// رم،ستورج
public final class RamAdapter extends ItemAdapter {
    /**
     * This is the same list object the caller passed in, so the caller also sees the entry
     * inserted at index 0.
     */
    public final ArrayList items;
    /**
     * True for storage lists, which get the no-drive label and the ssd or hard-drive icons; false
     * gives the no-RAM label and the memory icon.
     */
    public final boolean hasStorageType;
    public final Function0 listener;
    /**
     * Index into items, which counts the inserted entry as position 0.
     */
    public int selectedPosition;

    public RamAdapter(ArrayList arrayList, String selected, boolean hasStorageType, SoltaLixRefreshAction listener) {
        this.hasStorageType = hasStorageType;
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        items = arrayList;
        this.listener = listener;
        // The entry is inserted before the search, so the index found already allows for it; this
        // runs on every construction, so building two adapters on one list inserts two such
        // entries.
        arrayList.add(0, !hasStorageType ?
                new ModelRam(0, "بدون رم", "0") :
                new ModelRam(0, "بدون هارد", "0"));

        // انتخاب آیتمی که آی دی آن برابر selected است
        int selectedIndex = 0;
        // selected is an id as text; null, or an id that matches no entry, leaves index 0, the
        // inserted entry. Integer.parseInt runs inside the loop and throws NumberFormatException
        // on non-numeric text. Example: ids [4, 8] become [0, 4, 8], and selected "8" gives index
        // 2.
        if (selected != null) {
            int count = 0;
            for (Object item : arrayList) {
                if (((ModelRam) item).getId() == Integer.parseInt(selected)) {
                    selectedIndex = count;
                    break;
                }
                count++;
            }
        }
        selectedPosition = selectedIndex;
    }

    /**
     * The inserted entry means the list always has at least one element, so with nothing else
     * chosen this returns the 'none' entry.
     */
    public final ModelRam getSelectedItem() {
        Object item = items.get(selectedPosition);
        Intrinsics.checkNotNullExpressionValue(item, "arrayList[selectedPos]");
        return (ModelRam) item;
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // فراخوانی layout معادل viewBinding
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_hardware, parent, false);
        MaterialCardView card = (MaterialCardView) view;

        // imgId starts as the image id and switches to the text id only when the image is found
        // but the text is not, so the exception names whichever child is missing.
        int imgId = R.id.img;
        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            int txtId = R.id.txt;
            MaterialTextView txt = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txt);
            if (txt != null) {
                RamRowBinding binding = new RamRowBinding(card, card, img, txt, 16);
                return new RamViewHolder(binding);
            }
            imgId = txtId;
        }

        // پرتاب استثناء
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(imgId));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        RamViewHolder ramHolder = (RamViewHolder) holder;
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
        // Any name containing the word used in both inserted labels gets the block icon and plain
        // text; every other name gets a styled first word and a type icon.
        ModelRam ram = (ModelRam) item;

        // بررسی بدون رم یا ?
        if (StringsKt.contains(ram.getName(), "بدون", false)) {
            // تصویر بدون رم
            AppCompatImageView imageView = (AppCompatImageView) ramHolder.binding.icon;
            imageView.setImageResource(R.drawable.ic_block);
            // نام بدون رم
            MaterialTextView txt = (MaterialTextView) ramHolder.binding.label;
            txt.setText(ram.getName());

        } else {

            // موقعیت اولین فاصله در نام
            String name = ram.getName();
            // Finds the first space. For "8 GB DDR4", endIndex becomes 1 and only "8" is styled; a
            // name without a space is styled whole.
            int startIndex = 0;
            int endIndex = name.length();
            int length = name.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                if (name.charAt(index) == ' ') {
                    endIndex = index;
                    break;
                }
                index++;
            }

            // استایل نام رم یا هارد
            MaterialTextView textView = (MaterialTextView) ramHolder.binding.label;
            Integer start = startIndex;
            Integer end = endIndex;
            String text = ram.getName();
            int intValue = start.intValue();
            int intValue2 = end.intValue();
            SpannableString spannableString = new SpannableString(text);
            // White colour and bold cover only the range from 0 to endIndex, so the rest of the
            // name keeps the TextView's own style.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), intValue, intValue2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), intValue, intValue2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);

            // تصویر رم ، هارد
            if (hasStorageType) {
                // محاسبه نوع استراج
                String lowercase = ram.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Lower-casing with Locale.ROOT makes 'SSD', 'Ssd' and 'ssd' match alike on any
                // device locale; a storage name without those letters gets the hard-drive icon.
                if (StringsKt.contains(lowercase, "ssd", false)) {
                    // آی کون ssd
                    ((AppCompatImageView) ramHolder.binding.icon).setImageResource(R.drawable.ic_ssd);
                } else {
                    // آی کون hdd
                    ((AppCompatImageView) ramHolder.binding.icon).setImageResource(R.drawable.ic_hard);
                }
            } else {
                // آی کون رم
                ((AppCompatImageView) ramHolder.binding.icon).setImageResource(R.drawable.memory);
            }

        }

        // ضخامت حاشیه انتخاب
        MaterialCardView card = (MaterialCardView) ramHolder.binding.card;
        // 5 goes straight to setStrokeWidth as pixels, not converted from dip as in the other
        // adapters; the 0 branch clears the stroke a recycled card may still show.
        card.setStrokeWidth(selectedPosition == position ? 5 : 0);

        ((MaterialCardView) ramHolder.binding.card).setOnClickListener(new ClickListener(this, position, 5));
    }

    @Override
    public final int getItemCount() {
        // Includes the inserted entry, so it is one more than the list's size before the
        // constructor ran.
        return items.size();
    }
}
