/*
 * Serves four callbacks through one class, with kind choosing both the branch and how target and
 * data are cast. Kinds 0 to 2 are view clicks forwarded to handleClick: 0 submits an installment
 * purchase from InstallmentActivity, 1 opens a product from ProductAdapter, and 2 plays a video
 * from MediaAdapter. Any other kind is an IOException callback that closes a Resource while
 * holding a Lock. Because target and data are plain Objects, each kind relies on the constructor
 * having been given the matching types, or the casts throw ClassCastException.
 */
package app.checkout;

import android.content.Intent;
import bindings.EightViewBinding;
import android.view.View;

import app.adapters.MediaAdapter;
import app.adapters.ProductAdapter;
import app.io.Resource;
import network.ApiCall;
import network.ApiRequest;
import app.sync.Lock;
import app.ui.dialog.LoadingDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.act.InstallmentActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.PlayVideoActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.comp.ds.DiscreteScrollView;
import com.bradato.work.laptop313.models.ModelInstallment;
import com.bradato.work.laptop313.models.ModelMakeShop;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; selects the branch in invoke and again in handleClick.
     */
    public final int kind;
    /**
     * Cast per kind to InstallmentActivity, ProductAdapter, MediaAdapter or Lock.
     */
    public final Object target;
    /**
     * Cast per kind to the installment ArrayList, ModelProduct, ModelVideo or Resource.
     */
    public final Object data;

    public ShopClickHandler(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            case 2:
                handleClick((View) obj);
                break;
            default:
                // The exception must be non-null, but its content is not used; the branch only
                // closes the resource.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                Lock lock = (Lock) this.target;
                Resource resource = (Resource) this.data;
                // The close runs inside a synchronized block on the lock, so it cannot overlap
                // other code that synchronizes on the same Lock object.
                synchronized (lock) {
                    resource.close();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                InstallmentActivity installmentActivity = (InstallmentActivity) this.target;
                EightViewBinding installmentBinding = installmentActivity.binding;
                if (installmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = String.valueOf(((TextInputEditText) installmentBinding.d).getText());
                // Input shorter than 16 characters gets an error and nothing is sent; only the
                // minimum length is checked, so longer input passes as it is.
                if (obj.length() < 16) {
                    EightViewBinding installmentBinding2 = installmentActivity.binding;
                    if (installmentBinding2 != null) {
                        ((TextInputLayout) installmentBinding2.e).setError("لطفا شماره صیادی چک را وارد کنید");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ArrayList arrayList = (ArrayList) this.data;
                EightViewBinding installmentBinding3 = installmentActivity.binding;
                if (installmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The month count comes from the entry of data at the DiscreteScrollView's current
                // item, so data must line up with the scroller's items; an index past its end
                // throws.
                int monthCount = ((ModelInstallment) arrayList.get(((DiscreteScrollView) installmentBinding3.g).getCurrentItem()))
                        .getMonthCount();
                ModelMakeShop modelMakeShop2 = installmentActivity.modelMakeShop;
                if (modelMakeShop2 != null) {
                    // The cheque number and month count are both written onto modelMakeShop before
                    // it is serialized, so the request carries them.
                    modelMakeShop2.setCheque_number(obj);
                    ModelMakeShop modelMakeShop3 = installmentActivity.modelMakeShop;
                    if (modelMakeShop3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                        throw null;
                    }
                    modelMakeShop3.setMonth_count(monthCount);
                    LoadingDialog loadingDialog = installmentActivity.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                    String add_new_shop_i = AppCompanion.getCorePath().getUser().getShop().getAdd_new_shop_i();
                    ApiRequest apiRequest = new ApiRequest(add_new_shop_i);
                    Gson gson = new Gson();
                    ModelMakeShop modelMakeShop4 = installmentActivity.modelMakeShop;
                    if (modelMakeShop4 != null) {
                        // The whole modelMakeShop is sent as one Gson JSON string in the data
                        // parameter with request method code 4, and the reply goes to
                        // ApiReplyHandler kind 2 on the same activity.
                        apiRequest.params.put("data", gson.toJson(modelMakeShop4));
                        apiRequest.method = 4;
                        new ApiCall(apiRequest).enqueue(new network.ApiReplyHandler(2, installmentActivity));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("modelMakeShop");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ProductAdapter productAdapter = (ProductAdapter) this.target;
                Intent intent = new Intent(productAdapter.activity, ProductViewActivity.class);
                ModelProduct modelProduct = (ModelProduct) this.data;
                String valueOf = String.valueOf(modelProduct.getId());
                // Searches the adapter's videos for the first one whose product_id equals the
                // product id as a string; a match adds that video as JSON under the extra video,
                // and no match leaves that extra out.
                Iterator it = productAdapter.videos.iterator();
                Object obj2 = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((ModelVideo) next).getProduct_id(), valueOf)) {
                        obj2 = next;
                        break;
                    }
                }
                ModelVideo modelVideo = (ModelVideo) obj2;
                if (modelVideo != null) {
                    intent.putExtra("video", new Gson().toJson(modelVideo));
                }
                // p_id is always put, as the product id converted to a string.
                intent.putExtra("p_id", String.valueOf(modelProduct.getId()));
                productAdapter.activity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                Intent intent2 = new Intent(mediaAdapter.context, PlayVideoActivity.class);
                Gson gson2 = new Gson();
                ModelVideo modelVideo2 = (ModelVideo) this.data;
                // The video itself goes as JSON under the extra data.
                intent2.putExtra("data", gson2.toJson(modelVideo2));
                Gson gson3 = new Gson();
                // mediaAdapter.context is cast to MainActivity, so this branch works only when the
                // adapter was created with that activity.
                MainActivity mainActivity = (MainActivity) mediaAdapter.context;
                ProductAdapter productAdapter2 = mainActivity.adapterProducts;
                if (productAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterProducts");
                    throw null;
                }
                String product_name = modelVideo2.getProduct_name();
                // A null product name on the video throws here, before any products are matched.
                Intrinsics.checkNotNull(product_name);
                // products whose name matches the video's product name, ignoring case
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = productAdapter2.products.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    String name = ((ModelProduct) next2).getName();
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase2 = product_name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                        arrayList3.add(next2);
                    }
                }
                // arrayList2 receives every match, so the extra is an empty JSON array when
                // nothing matches; e.g. a video product name "Laptop X" matches "laptop x" but not
                // "Laptop X2".
                arrayList2.addAll(arrayList3);
                intent2.putExtra("listProducts", gson3.toJson(arrayList2));
                mainActivity.startActivity(intent2);
                return;
        }
    }
}
