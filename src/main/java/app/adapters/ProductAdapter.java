/*
 * Shows products in a RecyclerView. Each row loads a cover image with Glide, shows price, grade,
 * store and name, and gets a click listener built around a ShopClickHandler. onCreateViewHolder
 * inflates row_products and gathers its children into a ProductRowBinding. onBindViewHolder fills
 * those children from the ModelProduct at the given position. onViewRecycled clears the image
 * request, so a reused row starts from an empty cover. The activity supplies the Glide lifecycle,
 * the theme colors and the animation context.
 */
package app.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BaseActivity;

import app.checkout.ShopClickHandler;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.models.ModelFacility;
import com.bradato.work.laptop313.models.ModelProduct;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import listing.ProductRowBinding;
import recycler.RowAdapter;
import recycler.RowHolder;
import kotlin.jvm.internal.Ref;
import app.support.DebouncedClickListener;

import java.util.ArrayList;

public final class ProductAdapter extends RowAdapter {

  /**
   * Product list, held by reference. Elements are cast to ModelProduct when bound.
   */
  public final ArrayList products;

  /**
   * Hosting activity. Glide requests made with it follow its lifecycle, and its theme resolves the
   * price colors.
   */
  public final BaseActivity activity;

  public final ArrayList videos;

  /**
   * arrayVideos is null-checked but the product list is not, and the caller's list is stored
   * without being copied.
   */
  public ProductAdapter(
      MainActivity mainActivity,
      ArrayList arrayList,
      ArrayList arrayVideos) {
    Intrinsics.checkNotNullParameter(arrayVideos, "arrayVideos");
    this.activity = mainActivity;
    this.products = arrayList;
    this.videos = arrayVideos;
  }

  @Override
  public final int getItemCount() {
    return this.products.size();
  }

  @Override
  public final void onBindViewHolder(RowHolder p0, int position) {
    ProductHolder dataHolder = (ProductHolder) p0;
    Object obj = this.products.get(position);
    Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
    ModelProduct modelProduct = (ModelProduct) obj;
    // Glide.with(activity) ties this load to the activity's lifecycle, so the load is paused or
    // cleared along with it.
    com.bumptech.glide.RequestBuilder imageRequest =
        Glide.with(this.activity).load(modelProduct.getFeature_image());
    ProductRowBinding currentBinding = dataHolder.binding;
    imageRequest.into(currentBinding.imgCover);
    // grade badge and currency label are hidden for products that are out of stock
    int visibility;
    // A count above zero counts as in stock. Zero or a negative count takes the else branch.
    if (modelProduct.getCount() > 0) {
      // colorPrimary is resolved from the current theme on each bind. Passing true resolves
      // references, so data holds the final color value.
      TypedValue typedValue = new TypedValue();
      this.activity.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
      MaterialTextView priceText = currentBinding.txtPrice;
      priceText.setTextColor(typedValue.data);
      priceText.setText(AppCompanion.formatPrice(modelProduct.getPrice()));
      // Facility is a JSON string that is parsed into ModelFacility only to read its grade. This
      // happens only for in-stock products.
      currentBinding.txtGrade
          .setText(new Gson().fromJson(modelProduct.getFacility(), ModelFacility.class).getGrade());
      // The badge and label take no space when the product is out of stock.
      visibility = View.VISIBLE;
    } else {
      TypedValue typedValue = new TypedValue();
      this.activity.getTheme().resolveAttribute(R.attr.colorError, typedValue, true);
      MaterialTextView priceText = currentBinding.txtPrice;
      priceText.setTextColor(typedValue.data);
      // A fixed text in the error color replaces the price.
      priceText.setText("ناموجود");
      visibility = View.GONE;
    }
    // Both branches set visibility explicitly. This matters because a recycled row may have last
    // shown a product in the other stock state.
    currentBinding.cardGrade.setVisibility(visibility);
    currentBinding.txtToman.setVisibility(visibility);
    currentBinding.txtStore.setText(modelProduct.getSeller_name());
    currentBinding.txtName.setText(modelProduct.getName());
    View root = currentBinding.root;
    Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
    // A new listener with its own Ref.LongRef is made on each bind and replaces the one set on this
    // row before.
    ShopClickHandler clickHandler = new ShopClickHandler(this, 1, modelProduct);
    Ref.LongRef timer = new Ref.LongRef();
    root.setOnClickListener(new DebouncedClickListener(timer, 800, clickHandler));
    // The row animation is set on every bind, including rebinds of recycled rows.
    root.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_products));
  }

  @Override
  public final RowHolder onCreateViewHolder(RecyclerView p0) {
    Intrinsics.checkNotNullParameter(p0, "parent");
    View row = LayoutInflater.from(p0.getContext()).inflate(R.layout.row_products, p0, false);
    // Holds the id of the child looked up next, so the exception names the first missing one.
    int resourceId = R.id.cardGrade;
    MaterialCardView card =
        (MaterialCardView) ViewBindings.findChildViewById(row, R.id.cardGrade);
    if (card != null) {
      resourceId = R.id.cardStore;
      MaterialCardView store =
          (MaterialCardView) ViewBindings.findChildViewById(row, R.id.cardStore);
      if (store != null) {
        resourceId = R.id.imgCover;
        AppCompatImageView coverImage =
            (AppCompatImageView) ViewBindings.findChildViewById(row, R.id.imgCover);
        if (coverImage != null) {
          resourceId = R.id.txtGrade;
          MaterialTextView grade =
              (MaterialTextView) ViewBindings.findChildViewById(row, R.id.txtGrade);
          if (grade != null) {
            resourceId = R.id.txtName;
            MaterialTextView name =
                (MaterialTextView) ViewBindings.findChildViewById(row, R.id.txtName);
            if (name != null) {
              resourceId = R.id.txtPrice;
              MaterialTextView price =
                  (MaterialTextView) ViewBindings.findChildViewById(row, R.id.txtPrice);
              if (price != null) {
                resourceId = R.id.txtStore;
                MaterialTextView store2 =
                    (MaterialTextView) ViewBindings.findChildViewById(row, R.id.txtStore);
                if (store2 != null) {
                  resourceId = R.id.txtToman;
                  MaterialTextView toman =
                      (MaterialTextView) ViewBindings.findChildViewById(row, R.id.txtToman);
                  if (toman != null) {
                    // The inflated root is cast to MaterialCardView, so row_products must have
                    // that root type.
                    return new ProductHolder(
                        new ProductRowBinding(
                            (MaterialCardView) row,
                            card,
                            store,
                            coverImage,
                            grade,
                            name,
                            price,
                            store2,
                            toman));
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup. The message carries the resource's full name.
    String name = row.getResources().getResourceName(resourceId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void onViewRecycled(RowHolder p0) {
    ProductHolder holder = (ProductHolder) p0;
    Intrinsics.checkNotNullParameter(holder, "holder");
    com.bumptech.glide.RequestManager p2 = Glide.with(this.activity);
    AppCompatImageView imgCover =
        (AppCompatImageView) holder.binding.imgCover;
    p2.getClass();
    // Clearing cancels any pending load into imgCover and releases the image Glide set there. This
    // stops a late response for the previous product from landing on the row's next product.
    p2.clear(imgCover);
  }
}
