/*
 * Plain holder of the videos sheet's root card and its RecyclerView, all set once in the
 * constructor; kind is stored as given and not read here.
 */
package app.payment.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** The view binding of layout_bottom_videos_product (kind 1): the card root and its list. */
public final class VideosBinding {
    public final MaterialCardView root;
    public final RecyclerView list;
    public final int kind;

    public VideosBinding(MaterialCardView root, RecyclerView list, int kind) {
        this.root = root;
        this.list = list;
        this.kind = kind;
    }
}
