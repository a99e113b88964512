/*
 * Tells DiffUtil how an old and a new product list differ, so only rows that were added, removed
 * or changed are updated.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.bradato.work.laptop313.models.ModelProduct;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductDiffCallback extends DiffUtil.Callback {
  public final List newItems;

  public final List oldItems;

  public ProductDiffCallback(ArrayList arrayList, List newList) {
    Intrinsics.checkNotNullParameter(arrayList, "oldList");
    Intrinsics.checkNotNullParameter(newList, "newList");
    this.oldItems = arrayList;
    this.newItems = newList;
  }

  @Override
  public final int getOldListSize() {
    return this.oldItems.size();
  }

  @Override
  public final int getNewListSize() {
    return this.newItems.size();
  }

  /**
   * Contents match when ModelProduct.equals holds, compared through a null-safe equality check.
   */
  public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return Intrinsics.areEqual(
        (ModelProduct) this.oldItems.get(oldItemPosition),
        (ModelProduct) this.newItems.get(newItemPosition));
  }

  /**
   * Two products count as the same item exactly when their hashCode values are equal.
   */
  public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return ((ModelProduct) this.oldItems.get(oldItemPosition)).hashCode()
        == ((ModelProduct) this.newItems.get(newItemPosition)).hashCode();
  }
}
