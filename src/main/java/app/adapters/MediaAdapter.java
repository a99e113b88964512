/*
 * Feeds a RecyclerView with one of two row kinds, fixed for each adapter by the constructor used:
 * video thumbnails or product cards. onCreateViewHolder inflates that kind's layout and looks up
 * its child views by ID. onBindViewHolder fills them from the element at the given position of the
 * shared items list, and onViewRecycled cancels video image loads. Clicks pass through
 * DebouncedClickListener to ShopClickHandler for videos or to ProductClickListener for products,
 * which reads items and context back from this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import bindings.SixViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.ShopClickHandler;
import kotlin.jvm.internal.Ref;
import androidx.core.content.res.ResourcesCompat;
import app.support.DebouncedClickListener;
import com.google.gson.Gson;

import ui.DialogHardwareSelectBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.models.ModelFacility;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelVideo;

import java.util.ArrayList;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: video rows, 1: product rows
    public final int viewType;
    public final Context context;
    /**
     * Raw list with no element type. Binding casts each element to ModelVideo in mode 0 and to
     * ModelProduct otherwise, so a wrong element type fails with ClassCastException at bind time.
     */
    public final ArrayList items;

    /**
     * Video rows. Binding and recycling cast the context back to MainActivity, so this overload must
     * receive one. A MainActivity passed through a Context-typed variable picks the other
     * constructor instead.
     */
    public MediaAdapter(MainActivity mainActivity, ArrayList arrayList) {
        this.viewType = 0;
        this.context = mainActivity;
        this.items = arrayList;
    }

    /**
     * Product rows. Any Context works here, because product binding only hands the context to
     * Glide, ResourcesCompat and the click listener's Intent.
     */
    public MediaAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the full list size, with no header or footer rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = this.viewType;
        ArrayList arrayList = this.items;
        Context context = this.context;
        switch (type) {
            case 0:
                VideoRowHolder videoRowHolder = (VideoRowHolder) viewHolder;
                Object obj = arrayList.get(position);
                ModelVideo modelVideo = (ModelVideo) obj;
                // Glide.with on an activity ties the load to MainActivity's lifecycle rather than
                // to the row; the value from getThumb is loaded as it is.
                RequestBuilder videoRequest = Glide.with((MainActivity) context).load(modelVideo.getThumb());
                DialogHardwareSelectBinding viewBinding = videoRowHolder.binding;
                videoRequest.into((AppCompatImageView) viewBinding.names);
                MaterialCardView materialCardView = (MaterialCardView) viewBinding.values;
                // The handler holds the ModelVideo captured at bind time rather than a position,
                // so a click acts on the video that was shown.
                ShopClickHandler listener = new ShopClickHandler(this, 2, modelVideo);
                // A new Ref.LongRef is made on every bind, so debounce state does not carry over when
                // a row is rebound.
                materialCardView.setOnClickListener(new DebouncedClickListener(new Ref.LongRef(), 800, listener));
                return;
            default:
                VideoProductHolder productHolder = (VideoProductHolder) viewHolder;
                // Glide.with(context) accepts any Context here, unlike the video branch, which
                // needs MainActivity.
                RequestBuilder productRequest = Glide.with(context).load(((ModelProduct) arrayList.get(position)).getFeature_image());
                SixViewBinding productBinding = productHolder.binding;
                productRequest.into((ShapeableImageView) productBinding.c);
                ((MaterialTextView) productBinding.e).setText(((ModelProduct) arrayList.get(position)).getName());
                MaterialTextView materialTextView = (MaterialTextView) productBinding.h;
                TextView textView = (MaterialTextView) productBinding.f;
                // In stock (count > 0) shows the formatted price in Varela. Zero or negative count
                // hides the h view and shows a fixed label in Vazir.
                if (((ModelProduct) arrayList.get(position)).getCount() > 0) {
                    materialTextView.setVisibility(View.VISIBLE);
                    textView.setText(AppCompanion.formatPrice(((ModelProduct) arrayList.get(position)).getPrice()));
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.varela));
                } else {
                    materialTextView.setVisibility(View.GONE);
                    textView.setText("ناموجود");
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.ubvazir));
                }
                ((MaterialTextView) productBinding.g).setText(((ModelProduct) arrayList.get(position)).getSeller_name());
                ((MaterialTextView) productBinding.d).setText(new Gson().fromJson(((ModelProduct) arrayList.get(position)).getFacility(), ModelFacility.class).getGrade());
                View root = productBinding.getRoot();
                // The listener keeps the bind-time position and looks the product up in items only
                // when clicked.
                ProductClickListener listener2 = new ProductClickListener(this, position);
                // Unlike the video branch, which listens on the inner card, the whole card root is
                // clickable here.
                root.setOnClickListener(new DebouncedClickListener(new Ref.LongRef(), 800, listener2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int rowType) {
        // The layout is chosen by this.viewType. The rowType argument is never read, because
        // getItemViewType is not overridden and every row has one kind.
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                int viewId = R.layout.row_videos;
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View inflate = from.inflate(R.layout.row_videos, recyclerView, false);
                // viewId always holds the ID being checked, so the exception below names the first
                // missing view. Example: if cardBack is found but imgCover is absent, viewId is
                // left at R.id.imgCover.
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardBack);
                if (materialCardView != null) {
                    viewId = R.id.imgCover;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgCover);
                    if (appCompatImageView != null) {
                        // The root of row_videos must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new VideoRowHolder(new DialogHardwareSelectBinding((ConstraintLayout) inflate, materialCardView, appCompatImageView));
                    }
                } else {
                    viewId = R.id.cardBack;
                }
                // Reached only when a required child is missing. Both branches overwrite viewId
                // first, so the message never names the layout ID.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            default:
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                int productViewId = R.layout.row_videos_product;
                View inflate2 = from2.inflate(R.layout.row_videos_product, recyclerView, false);
                // Six children are required, in this order: imgCover, txtGrade, txtName, txtPrice,
                // txtStore, txtToman. Each step first records the next ID in productViewId for the
                // error message.
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, R.id.imgCover);
                if (shapeableImageView != null) {
                    productViewId = R.id.txtGrade;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.txtGrade);
                    if (materialTextView != null) {
                        productViewId = R.id.txtName;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.txtName);
                        if (materialTextView2 != null) {
                            productViewId = R.id.txtPrice;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.txtPrice);
                            if (materialTextView3 != null) {
                                productViewId = R.id.txtStore;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.txtStore);
                                if (materialTextView4 != null) {
                                    productViewId = R.id.txtToman;
                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate2, R.id.txtToman);
                                    if (materialTextView5 != null) {
                                        // The root of row_videos_product must itself be a
                                        // MaterialCardView.
                                        return new VideoProductHolder(new SixViewBinding((MaterialCardView) inflate2, shapeableImageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, 10));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    productViewId = R.id.imgCover;
                }
                // Example: if imgCover and txtGrade exist but txtName does not, productViewId is
                // R.id.txtName and the message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(productViewId)));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only video rows clear anything; product rows do nothing here.
        switch (this.viewType) {
            case 0:
                VideoRowHolder videoRowHolder = (VideoRowHolder) viewHolder;
                RequestManager requestManager = Glide.with((MainActivity) this.context);
                AppCompatImageView appCompatImageView = (AppCompatImageView) videoRowHolder.binding.names;
                // Clearing cancels any pending thumbnail load and releases the image, so a
                // recycled view cannot receive a late load meant for its previous video.
                requestManager.clear(appCompatImageView);
                return;
            default:
                return;
        }
    }
}
