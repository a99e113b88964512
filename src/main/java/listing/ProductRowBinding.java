/*
 * Keeps direct references to the nine views of one product card, so no lookup is needed each time
 * the row is filled. Every field is final and is set once in the constructor, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
package listing;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** The views of row_products (a product card of the home list). */
public final class ProductRowBinding {
    public final MaterialCardView root;
    public final MaterialCardView cardGrade;
    public final MaterialCardView cardStore;
    public final AppCompatImageView imgCover;
    public final MaterialTextView txtGrade;
    public final MaterialTextView txtName;
    public final MaterialTextView txtPrice;
    public final MaterialTextView txtStore;
    public final MaterialTextView txtToman;

    /**
     * The arguments follow the field order. Swapping two text-view arguments still compiles but
     * puts each text into the other view.
     */
    public ProductRowBinding(MaterialCardView root, MaterialCardView cardGrade, MaterialCardView cardStore,
            AppCompatImageView imgCover, MaterialTextView txtGrade, MaterialTextView txtName,
            MaterialTextView txtPrice, MaterialTextView txtStore, MaterialTextView txtToman) {
        this.root = root;
        this.cardGrade = cardGrade;
        this.cardStore = cardStore;
        this.imgCover = imgCover;
        this.txtGrade = txtGrade;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtStore = txtStore;
        this.txtToman = txtToman;
    }
}
