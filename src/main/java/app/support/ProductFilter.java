/*
 * Narrows the products list through four filters in a fixed order: type, category, price bucket,
 * then name query. The surviving list goes to the listener. Callers fill products and set the
 * filter fields, then call applyFilters. Each stage copies its result into temp and back into
 * candidates, so products itself is never changed.
 */
package app.support;

import com.bradato.work.laptop313.models.ModelProduct;

import java.util.ArrayList;
import java.util.Locale;

import app.checkout.ListUpdateAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ProductFilter {
    public final Function1 listener;
    public final ArrayList products;
    public String query;
    public int type;
    public int categoryId;
    /**
     * 0 keeps every price, and 1 to 6 pick the buckets in applyFilters. categoryId also starts at
     * 0, which keeps every category.
     */
    public int priceRange;

    public ProductFilter(ListUpdateAction listener) {
        this.listener = listener;

        this.products = new ArrayList();

        this.query = "";
        // -1 keeps every type, so a new filter with an empty query and zero category and price
        // passes all products through.
        this.type = -1;
    }

    public final void applyFilters() {
        ArrayList<ModelProduct> candidates = new ArrayList<>();
        candidates.addAll(products);
        ArrayList<ModelProduct> temp = new ArrayList<>();
        // -1 means any type
        if (type != -1) {
            ArrayList<ModelProduct> sameType = new ArrayList();
            for (ModelProduct product : candidates) {
                if (product.getType() == type) {
                    sameType.add(product);
                }
            }
            temp.addAll(sameType);
        } else {
            temp.addAll(candidates);
        }
        candidates.clear();
        candidates.addAll(temp);
        temp.clear();
        // 0 means any category
        if (categoryId == 0) {
            temp.addAll(candidates);
        } else {
            ArrayList<ModelProduct> sameCategory = new ArrayList();
            for (ModelProduct product : candidates) {
                // Category ids are compared as strings, so categoryId 7 keeps products whose id is
                // "7" but not "07".
                if (Intrinsics.areEqual(product.getCategory_id(), String.valueOf(categoryId))) {
                    sameCategory.add(product);
                }
            }
            temp.addAll(sameCategory);
        }
        candidates.clear();
        candidates.addAll(temp);
        temp.clear();
        // price buckets; any other value keeps every price
        switch (priceRange) {
            case 1:
                ArrayList<ModelProduct> below10m = new ArrayList();
                for (ModelProduct product : candidates) {
                    // Prices are parsed as whole numbers. A price that is not one, such as "12.5",
                    // makes parseLong throw NumberFormatException and ends applyFilters before the
                    // listener runs.
                    if (Long.parseLong(product.getPrice()) < 10000000L) {
                        below10m.add(product);
                    }
                }
                temp.addAll(below10m);
                break;
            case 2:
                ArrayList<ModelProduct> from10mTo15m = new ArrayList();
                for (ModelProduct product : candidates) {
                    long price = Long.parseLong(product.getPrice());
                    // The upper bound is exclusive at 15000001, so priceRange 2 keeps "12000000"
                    // and "15000000" but drops "15000001". Buckets 3 to 5 follow the same pattern.
                    if (10000000L <= price && price < 15000001L) {
                        from10mTo15m.add(product);
                    }
                }
                temp.addAll(from10mTo15m);
                break;
            case 3:
                ArrayList<ModelProduct> from15mTo20m = new ArrayList<>();
                for (ModelProduct product : candidates) {
                    long price = Long.parseLong(product.getPrice());
                    if (15000000L <= price && price < 20000001L) {
                        from15mTo20m.add(product);
                    }
                }
                temp.addAll(from15mTo20m);
                break;
            case 4:
                ArrayList<ModelProduct> from20mTo25m = new ArrayList<>();
                for (ModelProduct product : candidates) {
                    long price = Long.parseLong(product.getPrice());
                    if (20000000L <= price && price < 25000001L) {
                        from20mTo25m.add(product);
                    }
                }
                temp.addAll(from20mTo25m);
                break;
            case 5:
                ArrayList<ModelProduct> from25mTo30m = new ArrayList<>();
                for (ModelProduct product : candidates) {
                    long price = Long.parseLong(product.getPrice());
                    if (25000000L <= price && price < 30000001L) {
                        from25mTo30m.add(product);
                    }
                }
                temp.addAll(from25mTo30m);
                break;
            case 6:
                ArrayList<ModelProduct> above30m = new ArrayList();
                for (ModelProduct product : candidates) {
                    // Bucket 6 is strictly above 30000000, so a price of exactly 30000000 is kept
                    // only by bucket 5.
                    if (Long.parseLong(product.getPrice()) > 30000000L) {
                        above30m.add(product);
                    }
                }
                temp.addAll(above30m);
                break;
            default:
                temp.addAll(candidates);
                break;
        }
        candidates.clear();
        candidates.addAll(temp);
        temp.clear();
        // An empty query skips the name filter and keeps everything left.
        boolean noQuery = query.length() == 0;
        if (noQuery) {
            temp.addAll(candidates);
        } else if (!noQuery) {
            ArrayList<ModelProduct> matchingName = new ArrayList();
            for (ModelProduct product : candidates) {
                String name = product.getName();
                Locale locale = Locale.ROOT;
                // Both sides are lowercased with Locale.ROOT, so matching ignores case the same
                // way in any device locale. Query "Pro" keeps a product named "Book PRO 14".
                String productName = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(productName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String q = query.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(q, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (StringsKt.contains(productName, q, false)) {
                    matchingName.add(product);
                }
            }
            temp.addAll(matchingName);
        }
        candidates.clear();
        candidates.addAll(temp);
        // The listener gets a list created on this call, not products.
        listener.invoke(candidates);
    }
}
