/*
 * Inflates one selectable row, checks that its image and text views exist, and keeps the card root
 * together with both views in final fields.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

public final class RowSelectWithCheckBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView label;

    /**
     * Inflates against parent without attaching, so the root takes its layout params from parent
     * without being added to it. The id variable tracks the current lookup: if the image exists
     * but the label does not, the exception names txt_row_select_with_check.
     */
    public static RowSelectWithCheckBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.row_select_with_check, parent, false);
        int id = R.id.img_row_select_with_check;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img_row_select_with_check);
        if (image != null) {
            id = R.id.txt_row_select_with_check;
            MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.txt_row_select_with_check);
            if (label != null) {
                // The layout root must be a MaterialCardView, or this cast throws
                // ClassCastException.
                return new RowSelectWithCheckBinding((MaterialCardView) root, image, label, 1);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RowSelectWithCheckBinding(@NonNull MaterialCardView root,
                                     @NonNull AppCompatImageView image, @NonNull MaterialTextView label, int i) {
        this.card = root;
        this.image = image;
        this.label = label;
    }
  

}
