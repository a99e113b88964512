/*
 * Turns each request's reply into a change on the screen that sent it. kind says which request it
 * was, and target holds that screen, cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException. Both methods run on the main thread, which lets them update views and
 * start activities directly. Most branches first close the screen's loading dialog. On success
 * they then fill views from the parsed body or start the next activity. On failure they show a
 * short toast or the screen's failure state.
 */
package network;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.act.InstallmentActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.NotFoundActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.act.SplashActivity;
import com.bradato.work.laptop313.act.UpdateActivity;
import com.bradato.work.laptop313.act.VerifyPaymentActivity;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;
import com.bradato.work.laptop313.models.ModelDiscount;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelShop;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.checkout.ShopItemClickListener;
import app.checkout.ShopsScreenUpdater;
import app.shop.ui.ShopAdapter;
import app.ui.dialog.CheckoutDialogFragment;
import app.ui.dialog.StatusDialog;
import databinding.ActivityAccountBinding;
import com.google.gson.reflect.TypeToken;

import errors.ApiError;
import network.ApiCallback;

/**
 * The replies of the screens' requests, told apart by kind: 0 the account's discount summary,
 * 1 a cash order (its payment page), 2 an installment order, 3 the product page's product, 4 the
 * user's orders, 5 the splash screen's update check, 6 an order's payment check, 7 the prepayment
 * check, 8 a prepayment (its payment page).
 */
public final class ApiReplyHandler implements ApiCallback {
    public final int kind;
    /**
     * Held strongly until the reply arrives, so the screen stays reachable while its request is in
     * flight.
     */
    public final Object target;

    public ApiReplyHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String body) {
        switch (kind) {
            // The body is parsed twice: once into ModelDiscount for the title and code, and once
            // as a raw JsonObject for the count and the two price totals.
            case 0: {
                // The user's discount code and what it brought in: show it, and Copy copies the code.
                AccountActivity activity = (AccountActivity) target;
                // Most branches use cancel here; only kind 3 uses dismiss.
                activity.loadingDialog.cancel();
                ActivityAccountBinding binding = activity.binding;
                ModelDiscount discount = new Gson().fromJson(body, ModelDiscount.class);
                JsonObject stats = new Gson().fromJson(body, JsonObject.class);
                binding.txtBoragh.setVisibility(View.GONE);
                binding.txtCodeName.setText(discount.getTitle());
                binding.txtDiscountCode.setText(discount.getCode());
                // count is read as a whole number, for example 12, and placed before the fixed
                // label text. The two prices go through AppCompanion.formatPrice as strings before
                // their labels are added.
                binding.txtCount.setText(stats.get("count").getAsLong() + " بار استفاده شده");
                binding.txtMonthPrice.setText("این ماه: " + AppCompanion.formatPrice(stats.get("month_price").getAsString()) + " تومان");
                binding.txtTotalPrice.setText("از ابتدا: " + AppCompanion.formatPrice(stats.get("total_price").getAsString()) + " تومان");
                binding.btnCopyDiscount.setOnClickListener(new ShopItemClickListener(activity, 0, discount));
                // The discount block becomes visible only after every field is filled, so it never
                // appears half empty.
                binding.layHavDiscount.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // The order is stored: open the gateway's payment page (it returns to return://payment).
                FinishPaymentActivity activity = (FinishPaymentActivity) target;
                activity.loadingDialog.cancel();
                // The body is used as a URL as it stands. Uri.parse does not validate it, and
                // startActivity throws ActivityNotFoundException if nothing can view it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body)));
                return;
            }
            case 2: {
                // The installment order is stored: show the success card.
                InstallmentActivity activity = (InstallmentActivity) target;
                // Nothing is read from the body; any 2xx reply counts as success.
                activity.loadingDialog.cancel();
                new StatusDialog(activity, 1).display();
                return;
            }
            case 3: {
                // The product: it becomes the current one, the page shows it and the configurator
                // gets its option lists.
                ProductViewActivity activity = (ProductViewActivity) target;
                activity.loadingDialog.dismiss();
                ModelProduct product = new Gson().fromJson(body, ModelProduct.class);
                // currentProduct is static and is set before bindProduct, so anything that reads
                // it during binding already sees the new product.
                ProductViewActivity.currentProduct = product;
                activity.bindProduct(product);
                FragmentSoltaLix conf = (FragmentSoltaLix) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentConf);
                // If the body is not a JSON object, the JSONException goes to this handler's own
                // onError. For kind 3 that opens the not-found page and finishes this screen, even
                // though the product is already bound.
                try {
                    conf.bindProductData(new JSONObject(body), activity.getShareIds());
                } catch (JSONException e) {
                    onError(new ApiError(e.getMessage()));
                }
                return;
            }
            case 4: {
                // The user's orders: list them; true tells the updater to show the empty layout.
                ShopsActivity activity = (ShopsActivity) target;
                activity.loadingDialog.cancel();
                // TypeToken.getParameterized keeps the ModelShop element type. With plain
                // ArrayList.class, erasure would leave Gson building maps instead of ModelShop
                // objects.
                ArrayList<ModelShop> shops = (ArrayList<ModelShop>) new Gson().fromJson(body, TypeToken.getParameterized(ArrayList.class, ModelShop.class).getType());
                ShopsScreenUpdater updater = new ShopsScreenUpdater(activity, 1);
                // The adapter is stored on the activity before the list receives it, so other code
                // on the screen can reach the same instance.
                activity.shopAdapter = new ShopAdapter(activity, shops, updater);
                activity.binding.list.setAdapter(activity.shopAdapter);
                // Runs after the adapter is attached; a reply of 0 orders passes true.
                updater.invoke(shops.isEmpty());
                return;
            }
            case 5: {
                // Newer versions listed: offer the update; none: go on to the home screen.
                SplashActivity splash = (SplashActivity) target;
                boolean newer;
                try {
                    // A body that is not a JSON array, or is malformed, counts as no update. An
                    // empty array also has length 0 and leads home, while one or more entries open
                    // UpdateActivity with the raw body as the versions extra.
                    newer = new JSONArray(body).length() > 0;
                } catch (JSONException e) {
                    newer = false;
                }
                Intent next = newer
                        ? new Intent(splash, UpdateActivity.class).putExtra("versions", body)
                        : new Intent(splash, MainActivity.class);
                splash.startActivity(next);
                // finish removes the splash screen, so Back from the next screen does not return
                // to it.
                splash.finish();
                return;
            }
            case 6: {
                // The paid order: show its amount, reference, date and product.
                VerifyPaymentActivity activity = (VerifyPaymentActivity) target;
                // modelShop is assigned before showResult, so it is already in place when the
                // result is shown. The second argument is 1 on this path and 0 on the failure
                // path.
                activity.modelShop = new Gson().fromJson(body, ModelShop.class);
                activity.showResult("از خرید شما سپاسگزاریم", 1);
                return;
            }
            case 7:
                ((VerifyPrepaymentActivity) target).loadingDialog.cancel();
                return;
            case 8: {
                // The prepayment's payment page (it returns to return://prepayment).
                CheckoutDialogFragment dialog = (CheckoutDialogFragment) target;
                dialog.loadingDialog.cancel();
                dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body)));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onError(ApiError error) {
        switch (kind) {
            case 0: {
                // No code yet: offer to request one; any other failure: the same button retries.
                AccountActivity activity = (AccountActivity) target;
                activity.loadingDialog.cancel();
                activity.binding.txtBoragh.setVisibility(View.GONE);
                activity.binding.btnRequestForDiscount.setText(
                        String.valueOf(error.message).contains("no discount") ? "درخواست کد تخفیف" : "تلاش مجدد");
                activity.binding.btnRequestForDiscount.setVisibility(View.VISIBLE);
                return;
            }
            // Kinds 1, 2, 4 and 8 handle failure alike: they close the loading dialog and show the
            // same short toast, and the screen stays open.
            case 1: {
                FinishPaymentActivity activity = (FinishPaymentActivity) target;
                activity.loadingDialog.cancel();
                Toast.makeText(activity, "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                InstallmentActivity activity = (InstallmentActivity) target;
                activity.loadingDialog.cancel();
                Toast.makeText(activity, "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // No such product (or no reply): the not-found page takes the product page's place.
                ProductViewActivity activity = (ProductViewActivity) target;
                activity.loadingDialog.dismiss();
                activity.startActivity(new Intent(activity, NotFoundActivity.class));
                activity.finish();
                return;
            }
            case 4:
                ((ShopsActivity) target).loadingDialog.cancel();
                Toast.makeText((ShopsActivity) target, "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                return;
            case 5: {
                // Without the update check the app still starts; the home screen reports its own errors.
                SplashActivity splash = (SplashActivity) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
            }
            case 6:
                // Not paid, unknown or unreachable: the failure result.
                ((VerifyPaymentActivity) target).showResult("پرداخت تایید نشد", 0);
                return;
            case 7: {
                VerifyPrepaymentActivity activity = (VerifyPrepaymentActivity) target;
                activity.loadingDialog.cancel();
                // Only the fixed string "retry" is passed; the error's message is not.
                activity.showResult("retry");
                return;
            }
            case 8: {
                CheckoutDialogFragment dialog = (CheckoutDialogFragment) target;
                dialog.loadingDialog.cancel();
                // requireContext throws if the fragment is no longer attached when the failure
                // arrives.
                Toast.makeText(dialog.requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kinds outside 0 to 8 ignore both outcomes.
            default:
                return;
        }
    }
}
