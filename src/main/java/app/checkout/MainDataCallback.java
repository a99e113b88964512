/*
 * Handles two network responses for MainActivity, chosen by kind. Kind 0 reads an item count and
 * sets the shop button's fade and scale animation. Any other kind parses one JSON object into
 * categories, products and videos, builds each list adapter and the product filter, stores them on
 * the activity, and closes the loading dialog. The option adapters get ListUpdateAction kinds 2 to
 * 4 and the filter gets kind 5, so later selections flow back through ListUpdateAction. On error,
 * kind 0 does nothing, while the other kinds show the error layout and wire the retry button to a
 * reload.
 */
package app.checkout;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import input.FieldTextWatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearSnapHelper;
import functions.SharedFunctions;

import network.ApiCallback;
import app.adapters.MediaAdapter;
import app.adapters.OptionAdapter;
import app.adapters.ProductAdapter;
import app.support.DebouncedClickListener;
import app.support.ProductFilter;
import kotlin.collections.CollectionsKt;
import errors.ApiError;
import heartbeat.AnimationCompat;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import com.google.gson.reflect.TypeToken;
import kotlin.text.StringsKt;
import ui.MainActivityBinding;

import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.models.ModelCat;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class MainDataCallback implements ApiCallback {

    /**
     * 0 selects the count response; every other value selects the full catalogue response, in both
     * onResponse and onError.
     */
    public final int kind;
    public final MainActivity activity;

    public MainDataCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String str) {
        // Any exception, checked ones included, leaves through sneakyThrow as the same throwable
        // rather than being wrapped.
        try {
            int kind = this.kind;
            MainActivity activity = this.activity;
            switch (kind) {
                case 0:
                    // The body is trimmed before parsing, so " 3\n" yields 3. An empty or
                    // non-numeric body throws NumberFormatException out of onResponse.
                    int totalItems = Integer.parseInt(StringsKt.trim(String.valueOf(str)).toString());
                    // A count of zero or below takes this branch and returns early; a count of 1
                    // or more falls through to the branch below.
                    if (totalItems <= 0) {
                        MainActivityBinding mainActivityBinding = activity.binding;
                        if (mainActivityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MaterialCardView materialCardView = mainActivityBinding.btnShop;
                        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.btnShop");
                        // animateFade gets true here and false in the positive branch; in this
                        // branch no scale animation is attached.
                        AnimationCompat.animateFade(materialCardView, true);
                        MainActivityBinding mainActivityBinding2 = activity.binding;
                        if (mainActivityBinding2 != null) {
                            mainActivityBinding2.btnShop.setAnimation(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    MainActivityBinding mainActivityBinding3 = activity.binding;
                    if (mainActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialCardView materialCardView2 = mainActivityBinding3.btnShop;
                    Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.btnShop");
                    AnimationCompat.animateFade(materialCardView2, false);
                    MainActivityBinding mainActivityBinding4 = activity.binding;
                    if (mainActivityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding4.btnShop.setAnimation(null);
                    MainActivityBinding mainActivityBinding5 = activity.binding;
                    if (mainActivityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialCardView materialCardView3 = mainActivityBinding5.btnShop;
                    Intrinsics.checkNotNullExpressionValue(materialCardView3, "binding.btnShop");
                    // Any running animation is cleared before the scale animation, loaded through
                    // the app-wide context, is attached.
                    materialCardView3.clearAnimation();
                    materialCardView3.setAnimation(AnimationUtils.loadAnimation(App.companion.getContext(), R.anim.anim_scale));
                    return;
                default:
                    // getString throws JSONException when any of the three keys is missing, so
                    // nothing below runs and the loading dialog stays open.
                    JSONObject jsonObject = new JSONObject(String.valueOf(str));
                    String categoriesJson = jsonObject.getString("categories");
                    String productsJson = jsonObject.getString("products");
                    String videosJson = jsonObject.getString("videos");
                    // LinearSnapHelper makes the video list settle with the nearest item centred
                    // after a scroll.
                    LinearSnapHelper videoSnapHelper = new LinearSnapHelper();
                    MainActivityBinding mainActivityBinding6 = activity.binding;
                    if (mainActivityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    videoSnapHelper.attachToRecyclerView(mainActivityBinding6.listVideos);
                    Object obj = new Gson().fromJson(videosJson, TypeToken.getParameterized(ArrayList.class, ModelVideo.class).getType());
                    Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(videos,T\u2026lVideo::class.java).type)");
                    ArrayList videoShe = (ArrayList) obj;
                    // The video adapter is stored first because the product adapter below reads
                    // its items list.
                    activity.adapterVideos = new MediaAdapter(activity, videoShe);
                    MainActivityBinding mainActivityBinding7 = activity.binding;
                    if (mainActivityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding7.listVideos.setAdapter(activity.adapterVideos);
                    Looper mainLooper = activity.getMainLooper();
                    // Runs the kind-1 runnable on the main looper 300 ms later.
                    new Handler(mainLooper).postDelayed(new MainActivityRunnable(activity, 1), 300L);
                    ListUpdateAction ListUpdateAction2 = new ListUpdateAction(activity, 2);
                    OptionAdapter option = new OptionAdapter(activity, ListUpdateAction2, 3);
                    activity.typesAdapter = option;
                    MainActivityBinding mainActivityBinding8 = activity.binding;
                    if (mainActivityBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding8.listTypes.setAdapter(option);
                    Object json = new Gson().fromJson(categoriesJson, TypeToken.getParameterized(ArrayList.class, ModelCat.class).getType());
                    ArrayList list = (ArrayList) json;
                    ModelCat modelCat = new ModelCat();
                    // An empty ModelCat is inserted at position 0 ahead of the parsed categories,
                    // so a response with 5 categories gives the adapter 6 entries.
                    list.add(0, modelCat);
                    ListUpdateAction ListUpdateAction3 = new ListUpdateAction(activity, 3);
                    // This category adapter is stored in activity.categoriesAdapter, and the price
                    // adapter below is stored in activity.pricesAdapter.
                    OptionAdapter optionAdapter = activity.categoriesAdapter = new OptionAdapter(activity, list, ListUpdateAction3, 0);
                    MainActivityBinding mainActivityBinding9 = activity.binding;
                    if (mainActivityBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding9.listCategories.setAdapter(optionAdapter);
                    ListUpdateAction ListUpdateAction4 = new ListUpdateAction(activity, 4);
                    OptionAdapter option2 = new OptionAdapter(activity, ListUpdateAction4, 1);
                    activity.pricesAdapter = option2;
                    MainActivityBinding mainActivityBinding10 = activity.binding;
                    if (mainActivityBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding10.listPrices.setAdapter(option2);
                    MainActivityBinding mainActivityBinding11 = activity.binding;
                    if (mainActivityBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = mainActivityBinding11.editSearch;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.editSearch");
                    FieldTextWatcher textWatcher = new FieldTextWatcher(1, activity);
                    textView.addTextChangedListener(textWatcher);
                    Object json2 = new Gson().fromJson(productsJson, TypeToken.getParameterized(ArrayList.class, ModelProduct.class).getType());
                    Intrinsics.checkNotNullExpressionValue(json2, "Gson().fromJson(products\u2026roduct::class.java).type)");
                    ArrayList arrayList = (ArrayList) json2;
                    ArrayList availableProducts = new ArrayList<>();
                    // Keeps products whose count is above zero, in parsed order; a count of 0 or
                    // below is left out.
                    for (Object obj2 : arrayList) {
                        boolean available = ((ModelProduct) obj2).getCount() > 0;
                        if (available) {
                            availableProducts.add(obj2);
                        }
                    }
                    // The kept products are copied and shuffled, so their order can differ from
                    // one load to the next.
                    List shuffled = CollectionsKt.toMutableList(availableProducts);
                    Collections.shuffle(shuffled);
                    SharedFunctions filter = SharedFunctions.IN_STOCK;
                    // Drops every product the filter matches, compacting the list in place.
                    IntIterator indices = new IntRange(0, CollectionsKt.getLastIndex(arrayList)).iterator();
                    // writeIndex counts the kept items and is also the next slot to fill. For [A,
                    // B, C, D] where only B matches, C moves to slot 1, D moves to slot 2, and
                    // writeIndex ends at 3. An empty list gives the range 0 to -1, so the loop
                    // never runs.
                    int writeIndex = 0;
                    while (indices.hasNext()) {
                        int nextInt = indices.nextInt();
                        Object obj3 = arrayList.get(nextInt);
                        Boolean bool = (Boolean) filter.isInStock(obj3);
                        if (!((Boolean) bool).booleanValue()) {
                            if (writeIndex != nextInt) {
                                arrayList.set(writeIndex, obj3);
                            }
                            writeIndex++;
                        }
                    }
                    // Trims the leftover tail from the end back down to writeIndex. In the
                    // example, one removal at index 3 leaves [A, C, D], and removing from the end
                    // means no elements need to shift.
                    if (writeIndex < arrayList.size()) {
                        int lastIndex = CollectionsKt.getLastIndex(arrayList);
                        if (writeIndex <= lastIndex) {
                            while (true) {
                                arrayList.remove(lastIndex);
                                if (lastIndex == writeIndex) {
                                    break;
                                }
                                --lastIndex;
                            }
                        }
                    }
                    // The shuffled products go in ahead of the remaining ones as a single insert
                    // at index 0.
                    arrayList.addAll(0, shuffled);
                    // A separate copy becomes activity.items and backs the product adapter.
                    ArrayList<ModelProduct> itemProducts = new ArrayList(arrayList);
                    activity.items = itemProducts;
                    MediaAdapter mediaAdapter = activity.adapterVideos;
                    if (mediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterVideos");
                        throw null;
                    }
                    ArrayList<ModelVideo> videos = mediaAdapter.items;
                    // The product adapter also receives the list held by the video adapter, not
                    // the freshly parsed one.
                    ProductAdapter productAdapter = activity.adapterProducts = new ProductAdapter(activity, itemProducts, videos);
                    MainActivityBinding mainActivityBinding12 = activity.binding;
                    if (mainActivityBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding12.listProduct.setAdapter(productAdapter);
                    ListUpdateAction listUpdateAction5 = new ListUpdateAction(activity, 5);
                    // The filter's callback is the kind-5 action, whose default branch diffs a new
                    // list into adapterProducts.
                    ProductFilter productFilter = new ProductFilter(listUpdateAction5);
                    activity.filterLaptops = productFilter;
                    // The filter starts with every product now in activity.items.
                    productFilter.products.addAll(activity.items);
                    Dialog dialog = activity.loadingDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // The dialog is cancelled only after every adapter is set, so an exception
                    // earlier in this branch leaves it open.
                    dialog.cancel();
                    MainActivityBinding mainActivityBinding16 = activity.binding;
                    if (mainActivityBinding16 != null) {
                        mainActivityBinding16.lottieView.cancelAnimation();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ApiError error) {
        // Kind 0 errors are ignored and leave the shop button unchanged.
        if (this.kind != 0) {
            MainActivity mainActivity = this.activity;
            Dialog dialog = mainActivity.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            // animateFade gets true for the main layout and false for the error layout.
            dialog.cancel();
            MainActivityBinding mainActivityBinding = mainActivity.binding;
            if (mainActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout coordinatorLayout = mainActivityBinding.layMain;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.layMain");
            AnimationCompat.animateFade(coordinatorLayout, true);
            MainActivityBinding mainActivityBinding2 = mainActivity.binding;
            if (mainActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat = mainActivityBinding2.layError;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layError");
            AnimationCompat.animateFade(linearLayoutCompat, false);
            MainActivityBinding mainActivityBinding3 = mainActivity.binding;
            if (mainActivityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View retryButton = mainActivityBinding3.btnRetry;
            Intrinsics.checkNotNullExpressionValue(retryButton, "binding.btnRetry");
            // Retry uses ListUpdateAction kind 1, which calls loadProducts. setOnClickListener
            // replaces any earlier listener, and each time this path runs a new LongRef and the
            // value 800 are passed to DebouncedClickListener.
            ListUpdateAction listUpdateAction = new ListUpdateAction(mainActivity, 1);
            Ref.LongRef clickReference = new Ref.LongRef();
            retryButton.setOnClickListener(new DebouncedClickListener(clickReference, 800, listUpdateAction));
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
