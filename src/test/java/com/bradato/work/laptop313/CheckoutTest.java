/*
 * Drives the checkout screens under Robolectric against Backend. Each test opens
 * FinishPaymentActivity in one of two ways: through the real path from home to the product page
 * (buyFromHome), or from a hand-built Intent (checkout). It then taps controls through Ui and
 * checks the live total, the discount state, the Intents started and what Backend stored. The
 * installment tests build InstallmentActivity from the Intent the checkout started, or from
 * installmentIntent to use chosen prices. The gateway tests read the redirect of the pay URL and
 * let the package manager pick the activity that handles it. signedInWithSound runs first every
 * time, so every order and payment belongs to user 1 and to that run.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.act.InstallmentActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.act.VerifyPaymentActivity;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;
import com.bradato.work.laptop313.comp.ds.DiscreteScrollView;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;
import com.bradato.work.laptop313.models.ModelInstallment;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelUsers;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.adapters.MixedRowAdapter;
import app.adapters.ProductAdapter;
import app.support.UserSession;
import app.ui.dialog.StatusDialog;

/** Checkout: the live total, the discount code, pay now, the installment plans and order, and the gateway's return. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /** The product page's Buy for HP 250 G8 (product 2, sold in installments) with its first disk and RAM. */
    static final String PRODUCT = "{\"id\":2,\"name\":\"HP 250 G8\",\"seller_id\":2,\"installment\":1,"
            + "\"price\":\"10000000\",\"price_purchase\":\"11000000\",\"count\":3,"
            + "\"feature_image\":\"http://localhost:8313/files/prod_laptop.png\"}";
    /**
     * The modelMakeShop extra starts with an empty address, an empty postal code and city_id 0, so
     * fillAddress and pickCity each have something to change. send_type starts as the value that
     * cardBtnMaxim replaces. month_count is 1.
     */
    static final String MAKE_SHOP = "{\"address\":\"\",\"postal_code\":\"\",\"city_id\":0,\"user_id\":0,\"product_id\":2,"
            + "\"cpu_id\":201,\"g1_id\":211,\"g2_id\":0,\"h1_id\":221,\"h2_id\":0,\"h3_id\":0,\"h4_id\":0,\"ram_id\":231,"
            + "\"seller_id\":2,\"send_type\":\"ارسال رایگان\",\"os\":\"\",\"install_software\":\"0\",\"warranty\":0,"
            + "\"payment_callback_url\":\"return://payment\",\"discount_code\":\"\",\"cheque_number\":\"\",\"month_count\":1}";
    /**
     * Four key/value rows, which is why the product details list in the checkout shows four items.
     */
    static final String CONF = "[{\"key\":\"CPU\",\"value\":\"Core i5-1035G1\"},{\"key\":\"GPU1\",\"value\":\"Intel UHD Graphics\"},"
            + "{\"key\":\"Hard1\",\"value\":\"HDD 1TB\"},{\"key\":\"Ram\",\"value\":\"8GB DDR4\"}]";

    /**
     * Backend.reset runs before the user is saved, so ShopsActivity and /admin/last_payment see
     * only what this test created for user 1.
     */
    @Before
    public void signedInWithSound() {
        Backend.reset();
        Ui.coinSound();
        ModelUsers user = new ModelUsers();
        user.setId(1);
        user.setName("علی رضایی");
        user.setPhone("09121234567");
        UserSession.saveUser(user);
    }

    /**
     * Traced total: 10,000,000 base, plus 500,000 warranty gives 10,500,000. Other software adds
     * 50,000 for 10,550,000. Ubuntu then drops other software, back to 10,500,000. Choosing a city
     * on row 3 turns installments off until row 0 is chosen again.
     */
    @Test
    public void buyOpensCheckoutWhoseTotalFollowsTheChoices() {
        // Built from the Intent the product page started, so the extras are the app's own and not
        // the test's constants.
        FinishPaymentActivity checkout = Robolectric.buildActivity(FinishPaymentActivity.class, buyFromHome("HP 250 G8")).setup().get();
        assertEquals("HP 250 G8", Ui.text(checkout, R.id.txtProduct));
        assertEquals(4, ((RecyclerView) checkout.findViewById(R.id.listProductDetails)).getAdapter().getItemCount());
        assertEquals("+500,000 تومان", Ui.text(checkout, R.id.txtWarrantyPrice));
        assertEquals("10,000,000", Ui.text(checkout, R.id.txtTotalAmount));

        Ui.tap(checkout.findViewById(R.id.cardBtnWarranty));
        untilTotal(checkout, "10,500,000");
        // The other software card adds 50,000 on top of the warranty.
        Ui.tap(checkout.findViewById(R.id.cardBtnOtherSoft));
        untilTotal(checkout, "10,550,000");
        // Picking Ubuntu removes the other software charge and disables its card and checkbox, so
        // it can't be added back while Ubuntu is chosen.
        Ui.tap(checkout.findViewById(R.id.cardUbuntu));
        untilTotal(checkout, "10,500,000");
        assertFalse(checkout.binding.checkOtherSoft.isEnabled() || checkout.binding.cardBtnOtherSoft.isEnabled());
        assertEquals("لینوکس اوبونتو", checkout.osName);

        // Maxim shipping is a radio choice: it unchecks free shipping and writes its own send_type
        // into the order.
        Ui.tap(checkout.findViewById(R.id.cardBtnMaxim));
        assertTrue(checkout.binding.radioMaxim.isChecked() && !checkout.binding.radioFree.isChecked());
        assertEquals("ارسال ویژه", checkout.modelMakeShop.getSend_type());
        // Row 3 of the city sheet becomes city_id 4 with a 400,000 fare. Any city but row 0
        // disables the installment button, which is dimmed to alpha 0.5.
        pickCity(checkout, 3);
        assertEquals("شیراز", Ui.text(checkout, R.id.txtCity));
        assertEquals("کرایه : 400,000 تومان", Ui.text(checkout, R.id.txtFare));
        assertEquals(4, checkout.modelMakeShop.getCity_id());
        assertFalse(checkout.binding.btnInstallment.isEnabled());
        assertEquals(0.5f, checkout.binding.btnInstallment.getAlpha(), 0f);
        // Going back to row 0 enables installments again.
        pickCity(checkout, 0);
        assertTrue(checkout.binding.btnInstallment.isEnabled());
    }

    /**
     * SUMMER24 takes 1,000,000 off 10,000,000 for a total of 9,000,000. The same button then
     * becomes the remove button and locks the field until it is tapped again.
     */
    @Test
    public void discountCodeIsAppliedAndRemoved() {
        FinishPaymentActivity checkout = checkout(1);
        // spaces around the code are not part of it
        checkout.binding.editDiscount.setText(" SUMMER24 ");
        Ui.tap(checkout.binding.btnDiscount);
        // The discount comes back from the backend after the tap, so the test waits for the title
        // to show before reading the total.
        Ui.until(() -> checkout.binding.txtDiscountTitle.getVisibility() == View.VISIBLE);
        untilTotal(checkout, "9,000,000");
        assertEquals("تخفیف از طرف جشنواره تابستان", Ui.text(checkout, R.id.txtDiscountTitle));
        assertEquals("10,000,000 تومان با 1,000,000 تومان تخفیف", Ui.text(checkout, R.id.txtDiscountedNonePrice));
        assertEquals("حذف کد", checkout.binding.btnDiscount.getText().toString());
        assertFalse(checkout.binding.editDiscount.isEnabled());
        assertEquals("SUMMER24", checkout.discountCode);

        // A second tap on the same button removes the code: the total, the field, the button text
        // and discountCode all return to their first state.
        Ui.tap(checkout.binding.btnDiscount);
        untilTotal(checkout, "10,000,000");
        assertEquals(View.GONE, checkout.binding.txtDiscountTitle.getVisibility());
        assertEquals("اعمال کد", checkout.binding.btnDiscount.getText().toString());
        assertTrue(checkout.binding.editDiscount.isEnabled());
        assertEquals("", checkout.discountCode);
    }

    /**
     * With the warranty on, the gateway payment is 10,000,000 + 500,000 = 10,500,000 with kind
     * "full", because Pay now is not the installment route.
     */
    @Test
    public void payNowStoresTheOrderAndOpensTheGateway() {
        FinishPaymentActivity checkout = checkout(1);
        Ui.tap(checkout.binding.cardBtnWarranty);
        fillAddress(checkout);
        Ui.tap(checkout.binding.btnFinish);
        // gatewayPayment checks that the opened URL and Backend's last stored payment share one
        // authority before the amount is read.
        JsonObject payment = gatewayPayment(Ui.started());
        assertEquals(10_500_000L, payment.get("amount").getAsLong());
        assertEquals("full", payment.get("kind").getAsString());
    }

    /**
     * Installments need Maxim shipping (formChecksStopTheOrder shows the toast when it is missing)
     * and a filled address. The chosen plan turns into an order waiting on its cheque.
     */
    @Test
    public void installmentsGoFromThePlansToTheOrderCard() {
        FinishPaymentActivity checkout = checkout(1);
        fillAddress(checkout);
        Ui.tap(checkout.binding.cardBtnMaxim);
        Ui.tap(checkout.binding.btnInstallment);
        Intent plans = Ui.started();
        assertEquals(InstallmentActivity.class.getName(), plans.getComponent().getClassName());

        InstallmentActivity installment = Robolectric.buildActivity(InstallmentActivity.class, plans).setup().get();
        DiscreteScrollView list = installment.findViewById(R.id.list);
        // The plan cards are laid out asynchronously, so the test waits for a child before
        // counting.
        Ui.until(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the two-month plan. Its cheque of 6,050,000 is the figure the order card
        // shows later.
        list.smoothScrollToPosition(1);
        Ui.until(() -> list.getCurrentItem() == 1);
        ((TextView) installment.findViewById(R.id.editChequeNumber)).setText("1234567890123456");
        Ui.tap(installment.findViewById(R.id.btnFinish));
        // The status dialog shows only after the backend accepts the order, so the test polls for
        // it.
        Ui.until(() -> ShadowDialog.getLatestDialog() instanceof StatusDialog && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's home button starts MainActivity and finishes the installment screen.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnHome));
        assertEquals(MainActivity.class.getName(), Ui.started().getComponent().getClassName());
        assertTrue(installment.isFinishing());

        // A new ShopsActivity reads the orders of signed-in user 1, and the order just placed is
        // on row 0.
        ShopsActivity orders = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        View placed = Ui.row(orders.findViewById(R.id.list), 0);
        assertEquals("مبلغ چک : 6,050,000 تومان", Ui.text(placed, R.id.txtChequePrice));
        assertEquals("سفارش ثبت شد - درحال بررسی چک", Ui.text(placed, R.id.chipState));
    }

    /**
     * Three taps on the warranty turn it on, off and on, so 500,000 is counted once. Windows 7
     * after Ubuntu re-enables other software, which Ubuntu had disabled.
     */
    @Test
    public void totalCountsEachExtraOnceAndTakesTheDiscountOffThePaymentAmount() {
        FinishPaymentActivity checkout = checkout(1);
        Ui.tap(checkout.binding.cardBtnWarranty);
        Ui.tap(checkout.binding.cardBtnWarranty);
        Ui.tap(checkout.binding.cardBtnWarranty);
        untilTotal(checkout, "10,500,000");
        Ui.tap(checkout.binding.cardUbuntu);
        Ui.tap(checkout.binding.cardWin7);
        assertTrue(checkout.binding.cardBtnOtherSoft.isEnabled());
        assertEquals("ویندوز 7", checkout.osName);

        // WELCOME8 is 20%: 2,000,000 off 10,000,000, taken from the 10,500,000 total, gives
        // 8,500,000.
        checkout.binding.editDiscount.setText("WELCOME8");
        Ui.tap(checkout.binding.btnDiscount);
        // 20% of the payment amount (10,000,000), not of the total with its extras
        untilTotal(checkout, "8,500,000");
        assertEquals("10,500,000 تومان با 2,000,000 تومان تخفیف", Ui.text(checkout, R.id.txtDiscountedNonePrice));
    }

    /**
     * Codes that fail locally get the format error and never show the loading dialog, so no
     * request is made. A well-formed code is checked by the backend and the answer arrives as a
     * toast.
     */
    @Test
    public void discountCodeErrors() {
        FinishPaymentActivity checkout = checkout(1);
        TextInputLayout input = checkout.binding.inputDiscount;
        // Each of these is rejected: seven characters, nine characters, a dash, or Persian
        // letters, against the eight letters and digits of SUMMER24.
        for (String wrong : new String[]{"SUMMER2", "SUMMER245", "SUMM-R24", "کدتخفیف"}) {
            checkout.binding.editDiscount.setText(wrong);
            Ui.tap(checkout.binding.btnDiscount);
            assertEquals(wrong, "کد تخفیف صحیح نمی\u200c باشد", String.valueOf(input.getError()));
            assertFalse(checkout.loadingDialog.isShowing());
        }
        // Only spaces give the "enter a code" error and not the format error, so the input is
        // trimmed before it is validated.
        checkout.binding.editDiscount.setText("   ");
        Ui.tap(checkout.binding.btnDiscount);
        assertEquals("لطفا کد تخفیف را وارد نمایید", String.valueOf(input.getError()));

        // Well-formed but unknown to the backend. The loading dialog must close before the toast
        // can be read.
        checkout.binding.editDiscount.setText("ABCD1234");
        Ui.tap(checkout.binding.btnDiscount);
        Ui.until(() -> !checkout.loadingDialog.isShowing());
        assertEquals("کد تخفیف پیدا نشد", ShadowToast.getTextOfLatestToast());
        // Known but inactive. No discount is applied: discountedTotal stays 0, the total is
        // unchanged and the field stays editable.
        checkout.binding.editDiscount.setText("NOWRUZ23");
        Ui.tap(checkout.binding.btnDiscount);
        Ui.until(() -> "کد تخفیف فعال نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0L, checkout.discountedTotal);
        assertEquals("10,000,000", Ui.text(checkout, R.id.txtTotalAmount));
        assertTrue(checkout.binding.editDiscount.isEnabled());
    }

    /**
     * Every check here stops before any request or Intent: address, postal code, shipping for
     * installments, then the cheque number on the plans screen.
     */
    @Test
    public void formChecksStopTheOrder() {
        // With nothing filled in, the address is the first field checked.
        FinishPaymentActivity checkout = checkout(1);
        Ui.tap(checkout.binding.btnFinish);
        assertEquals("لطفا آدرس را به درستی وارد نمایید", String.valueOf(checkout.binding.inputAddres.getError()));
        // Only spaces count as no address, on the installment button as well.
        checkout.binding.editAddres.setText("   ");
        Ui.tap(checkout.binding.btnInstallment);
        assertEquals("لطفا آدرس را به درستی وارد نمایید", String.valueOf(checkout.binding.inputAddres.getError()));
        checkout.binding.editAddres.setText("تهران، خیابان آزادی");
        // Empty, nine-digit and eleven-digit postal codes are all rejected.
        for (String postal : new String[]{"", "123456789", "12345678901"}) {
            checkout.binding.editPost.setText(postal);
            Ui.tap(checkout.binding.btnFinish);
            assertEquals(postal, "کد پستی وارد شده اشتباه است", String.valueOf(checkout.binding.inputPost.getError()));
        }
        // Ten digits with spaces around them passes, so the failure that follows comes from the
        // shipping check.
        checkout.binding.editPost.setText(" 1234567890 ");
        Ui.tap(checkout.binding.btnInstallment);
        assertEquals("برای خرید قسطی ارسال با ماکسیم را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        // No started Intent is queued, so installments did not open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(checkout.loadingDialog.isShowing());

        // A fifteen-digit cheque number is rejected on the plans screen without showing the
        // loading dialog.
        InstallmentActivity installment = Robolectric.buildActivity(InstallmentActivity.class, installmentIntent(11_000_000L, 10_000_000L)).setup().get();
        ((TextView) installment.findViewById(R.id.editChequeNumber)).setText("123456789012345");
        Ui.tap(installment.findViewById(R.id.btnFinish));
        assertEquals("لطفا شماره صیادی چک را وارد کنید", String.valueOf(((TextInputLayout) installment.findViewById(R.id.inputChequeNumber)).getError()));
        assertFalse(installment.loadingDialog.isShowing());
    }

    /**
     * The asserted numbers fit this reading. Half of 11,000,001 is truncated to 5,500,000. Each
     * cheque adds 5% per month: 5,775,000, 6,050,000 and 6,325,000. The prepayment is 10,000,000 −
     * 5,500,000 = 4,500,000 for every plan.
     */
    @Test
    public void installmentPlansSplitHalfThePurchasePrice() {
        // Taken before the activity exists. Plan k's cheque date is 30·k days after creation, and
        // whole-day division drops the milliseconds in between.
        long before = System.currentTimeMillis();
        InstallmentActivity installment = Robolectric.buildActivity(InstallmentActivity.class, installmentIntent(11_000_001L, 10_000_000L)).setup().get();
        DiscreteScrollView list = installment.findViewById(R.id.list);
        // The plans are read from the adapter's items, in month order 1, 2, 3.
        ArrayList<?> plans = ((MixedRowAdapter) list.getAdapter()).items;
        long[] cheques = {5_775_000L, 6_050_000L, 6_325_000L};
        for (int k = 1; k <= 3; k++) {
            ModelInstallment plan = (ModelInstallment) plans.get(k - 1);
            assertEquals(k, plan.getMonthCount());
            assertEquals(cheques[k - 1], plan.getChequePrice());
            assertEquals(4_500_000L, plan.getPrepayment());
            long days = (plan.getChequeDate() - before) / 86_400_000L;
            assertEquals(30L * k, days);
        }
        Ui.until(() -> list.getChildCount() > 0);
        // The first card's total is the prepayment plus the cheque: 4,500,000 + 5,775,000 =
        // 10,275,000.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("10,275,000 تومان", ((TextView) first.findViewById(R.id.txtTotalPrice)).getText().toString());
        assertEquals("5,775,000", ((TextView) first.findViewById(R.id.txtChequePrice)).getText().toString());
        assertEquals("4,500,000", ((TextView) first.findViewById(R.id.txtPrepayment)).getText().toString());
    }

    /**
     * Backend marks the authority paid through its admin route before the redirect is followed, so
     * VerifyPaymentActivity finds a paid payment. The amount is 10,000,000 because payNow adds no
     * extras.
     */
    @Test
    public void paidReturnShowsTheOrder() {
        Uri pay = payNow();
        Backend.admin("POST", "/admin/pay?authority=" + pay.getQueryParameter("authority"), null);
        VerifyPaymentActivity result = Robolectric.buildActivity(VerifyPaymentActivity.class, gatewayReturn(pay)).setup().get();
        // The card fills in after verification finishes, so the test waits for it before reading
        // fields.
        Ui.until(() -> result.binding.cardData.getVisibility() == View.VISIBLE);
        assertEquals("پرداخت با موفقیت انجام شد", Ui.text(result, R.id.txtSuccess));
        assertEquals("10,000,000", Ui.text(result, R.id.txtAmount));
        assertEquals("HP 250 G8", Ui.text(result, R.id.txtProductName));
        // The date starts with a year of the form 14xx, followed by the time.
        assertTrue(Ui.text(result, R.id.txtDate).matches("14\\d\\d/\\d\\d?/\\d\\d? .+"));
        String reference = Ui.text(result, R.id.txtRefID);
        assertTrue(reference.matches("\\d{9}"));
        // Copy puts exactly the shown reference on the clipboard.
        Ui.tap(result.findViewById(R.id.btnCopyRefID));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(reference, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The order details open as the DialogFragment tagged "dpi". They show the same reference
        // and the state for paid orders.
        Ui.tap(result.findViewById(R.id.btnViewShop));
        DialogFragment details = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("dpi");
        assertEquals(reference, ((TextView) details.requireView().findViewById(R.id.txtPayID)).getText().toString());
        assertEquals("پرداخت انجام شد - در حال ارسال کالا", ((TextView) details.requireView().findViewById(R.id.txtState)).getText().toString());
        Ui.tap(result.findViewById(R.id.btnGoHome));
        assertEquals(MainActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    /**
     * Both returns fail. One is the redirect for a payment never marked paid. The other claims
     * Status=OK for that same unpaid authority, so the result rests on the backend and not on the
     * URL's status.
     */
    @Test
    public void unpaidOrRefusedReturnShowsTheFailure() {
        Uri pay = payNow();
        Intent refused = gatewayReturn(pay);
        // The copy keeps the component set by gatewayReturn and swaps only the data.
        Intent unpaid = new Intent(refused).setData(Uri.parse("return://payment?Status=OK&Authority=" + pay.getQueryParameter("authority")));
        for (Intent back : new Intent[]{refused, unpaid}) {
            VerifyPaymentActivity result = Robolectric.buildActivity(VerifyPaymentActivity.class, back).setup().get();
            // The home button shows once verification ends, so it serves as the signal to read the
            // result.
            Ui.until(() -> result.binding.btnGoHome.getVisibility() == View.VISIBLE);
            assertEquals(back.toString(), "پرداخت ناموفق بود", Ui.text(result, R.id.txtSuccess));
            assertEquals("پرداخت تایید نشد", Ui.text(result, R.id.txtTanks));
            assertEquals(View.GONE, result.binding.cardData.getVisibility());
            assertEquals(View.GONE, result.binding.progressBar.getVisibility());
            Ui.tap(result.binding.btnGoHome);
            assertEquals(MainActivity.class.getName(), Ui.started().getComponent().getClassName());
        }
    }

    /**
     * The prepayment scheme resolves to VerifyPrepaymentActivity through the manifest. With an
     * authority that no payment in this run has, it reports failure and closes its loading dialog.
     */
    @Test
    public void prepaymentReturnShowsItsResultAndGoesHome() {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("return://prepayment?Status=OK&Authority=A000000000000000"));
        assertEquals(VerifyPrepaymentActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        VerifyPrepaymentActivity result = Robolectric.buildActivity(VerifyPrepaymentActivity.class, back).setup().get();
        assertEquals("پرداخت انجام نشد", Ui.text(result, R.id.txtSuccess));
        assertFalse(result.loadingDialog.isShowing());
        Ui.tap(result.findViewById(R.id.btnGoHome));
        assertEquals(MainActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    /** Home, the product's row, its first disk and RAM, then Buy: the Intent the product page starts. */
    static Intent buyFromHome(String name) {
        // MainActivity loads the catalogue from Backend, so the list stays empty until the adapter
        // has rows.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView products = home.findViewById(R.id.listProduct);
        Ui.until(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        ArrayList<?> shown = ((ProductAdapter) products.getAdapter()).products;
        int position = 0;
        // A linear search by name. A name not in the catalogue ends in an
        // IndexOutOfBoundsException from get.
        while (!name.equals(((ModelProduct) shown.get(position)).getName())) {
            position++;
        }
        View row = Ui.row(products, position);
        Ui.tap(row);
        ProductViewActivity page = Robolectric.buildActivity(ProductViewActivity.class, Ui.started()).setup().get();
        FragmentSoltaLix conf = (FragmentSoltaLix) page.getSupportFragmentManager().findFragmentById(R.id.fragmentConf);
        // Child 1 of each list is tapped, so both must have at least two children first.
        Ui.until(() -> conf.binding.listFirst.getChildCount() > 1 && conf.binding.listFifth.getChildCount() > 1);
        Ui.tap(conf.binding.listFirst.getChildAt(1));
        Ui.tap(conf.binding.listFifth.getChildAt(1));
        // chipShop is Buy. The Intent it starts must target the checkout.
        Ui.tap(page.findViewById(R.id.chipShop));
        Intent buy = Ui.started();
        assertEquals(FinishPaymentActivity.class.getName(), buy.getComponent().getClassName());
        return buy;
    }

    /** The checkout as the product page's Buy opens it for HP 250 G8 (isInstallment as the product says). */
    static FinishPaymentActivity checkout(int isInstallment) {
        // The static product the checkout reads, set as the product page would leave it.
        ProductViewActivity.currentProduct = new Gson().fromJson(PRODUCT, ModelProduct.class);
        // purchasePrice and paymentAmount match PRODUCT's price_purchase and price. isInstallment
        // is passed as an int here.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), FinishPaymentActivity.class)
                .putExtra("purchasePrice", 11_000_000L).putExtra("isInstallment", isInstallment)
                .putExtra("modelMakeShop", MAKE_SHOP).putExtra("hardwareConfList", CONF)
                .putExtra("paymentAmount", 10_000_000L);
        return Robolectric.buildActivity(FinishPaymentActivity.class, buy).setup().get();
    }

    /**
     * Opens the plans screen directly with chosen prices, so the plan arithmetic can be tested
     * without going through checkout.
     */
    static Intent installmentIntent(long purchasePrice, long paymentAmount) {
        return new Intent(RuntimeEnvironment.getApplication(), InstallmentActivity.class)
                .putExtra("purchasePrice", purchasePrice).putExtra("isInstallment", true)
                .putExtra("modelMakeShop", MAKE_SHOP).putExtra("hardwareConfList", CONF)
                .putExtra("paymentAmount", paymentAmount);
    }

    /** Pay now on a filled-in checkout: the gateway page the app opens. */
    static Uri payNow() {
        // No extras are chosen, so the stored amount is the 10,000,000 base.
        FinishPaymentActivity checkout = checkout(1);
        fillAddress(checkout);
        Ui.tap(checkout.binding.btnFinish);
        return Ui.started().getData();
    }

    /** The gateway page the app opened, checked against the payment the backend stored for it. */
    static JsonObject gatewayPayment(Intent gateway) {
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        String authority = gateway.getData().getQueryParameter("authority");
        // The whole URI must match, so the gateway URL carries only the authority.
        assertEquals(Uri.parse(Backend.BASE + "/gateway/pay?authority=" + authority), gateway.getData());
        // Reading the backend's last payment confirms that the app stored the order before it
        // opened the gateway.
        JsonObject payment = new Gson().fromJson(Backend.admin("GET", "/admin/last_payment", null), JsonObject.class);
        assertEquals(authority, payment.get("authority").getAsString());
        return payment;
    }

    /** Where the gateway page sends the browser back to, as the Intent the system hands the app. */
    static Intent gatewayReturn(Uri pay) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(pay.toString()).openConnection();
            http.setInstanceFollowRedirects(false);
            Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(http.getHeaderField("Location")))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            // Resolving through the package manager checks the manifest's filter. If nothing
            // matches, resolveActivity returns null and the test fails right here.
            String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name;
            return back.setClassName(RuntimeEnvironment.getApplication(), screen);
        } catch (IOException e) {
            // Wrapped unchecked so callers don't declare IOException. A failed connection still
            // fails the test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The postal code has the ten digits the form check accepts.
     */
    static void fillAddress(FinishPaymentActivity checkout) {
        checkout.binding.editAddres.setText("تهران، خیابان آزادی، پلاک ۷");
        checkout.binding.editPost.setText("1415913311");
    }

    /**
     * The cities open as the fragment tagged "bc", whose root view is the RecyclerView. The helper
     * waits for the sheet to close so the choice is applied before the caller asserts.
     */
    static void pickCity(FinishPaymentActivity checkout, int row) {
        Ui.tap(checkout.binding.btnCities);
        DialogFragment sheet = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("bc");
        RecyclerView cities = (RecyclerView) sheet.getView();
        Ui.until(() -> cities.getChildCount() > row);
        Ui.tap(cities.getChildAt(row));
        Ui.until(() -> checkout.getSupportFragmentManager().findFragmentByTag("bc") == null);
    }

    /**
     * The total changes after taps and backend answers, so this polls the text until it matches
     * exactly, with grouping commas.
     */
    static void untilTotal(FinishPaymentActivity checkout, String total) {
        Ui.until(() -> total.equals(Ui.text(checkout, R.id.txtTotalAmount)));
    }
}
