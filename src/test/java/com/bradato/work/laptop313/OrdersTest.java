/*
 * Robolectric tests for the signed-in user's orders screen and the order details dialog, run
 * against the Backend test fixture, which is reset before each test. Each test signs a user in
 * through UserSession, builds ShopsActivity, waits with Ui.until for the asynchronous load, then
 * reads row or dialog texts. The static helpers work together: order() builds order JSON shaped as
 * the backend sends it, show() parses that JSON with Gson into ModelShop and opens
 * CheckoutDialogFragment under a tag, and details() waits until the dialog under that tag has a
 * view.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;
import com.bradato.work.laptop313.comp.stp.StepView;
import com.bradato.work.laptop313.models.ModelShop;
import com.bradato.work.laptop313.models.ModelUsers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.support.UserSession;
import app.ui.dialog.CheckoutDialogFragment;

/** My orders: the list, the empty list, an order's details and its prepayment. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000), used to place order dates relative to now.
     */
    static final long DAY = 86_400_000L;

    @Before
    public void freshData() {
        // Each test starts from the fixture data with user 1 signed in; a test that needs another
        // user signs in again, which replaces this session.
        Backend.reset();
        signIn(1);
    }

    @Test
    public void ordersButtonListsTheUsersOrders() {
        // Home's orders button is expected to start ShopsActivity, and the started Intent is then
        // built for real, so the screen opens the way the app opens it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(home.findViewById(R.id.btnShop));
        Intent open = Ui.started();
        assertEquals(ShopsActivity.class.getName(), open.getComponent().getClassName());
        ShopsActivity orders = Robolectric.buildActivity(ShopsActivity.class, open).setup().get();
        // Right after setup the loading dialog is the latest dialog, so the list arrives
        // asynchronously and has to be awaited.
        assertSame(orders.loadingDialog, ShadowDialog.getLatestDialog());
        RecyclerView list = orders.findViewById(R.id.list);
        // Polls until the adapter exists and the empty layout is hidden, which signals that user
        // 1's orders have arrived; the loading dialog is then expected to be closed.
        Ui.until(() -> orders.shopAdapter != null && orders.findViewById(R.id.layEmpty).getVisibility() == View.GONE);
        assertFalse(orders.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, orders.shopAdapter.getItemCount());

        // Row 0 is an installment order: it shows the cheque price and labels the amount as
        // prepayment, both with thousands separators.
        View installment = Ui.row(list, 0);
        assertEquals("چک تایید شد - در انتظار پرداخت", Ui.text(installment, R.id.chipState));
        assertEquals("پرداخت اقساطی", Ui.text(installment, R.id.txtIsInstallment));
        assertEquals("مبلغ چک : 11,132,000 تومان", Ui.text(installment, R.id.txtChequePrice));
        assertEquals("پیش پرداخت : 11,080,000 تومان", Ui.text(installment, R.id.txtAmount));
        assertEquals("Lenovo ThinkPad T480", Ui.text(installment, R.id.txtProductName));
        assertEquals("فروشگاه فروشگاه لپ‌تاپ ۳۱۳", Ui.text(installment, R.id.txtSellerName));
        assertEquals("پرداخت انجام شد - در حال ارسال کالا", Ui.text(Ui.row(list, 1), R.id.chipState));
        // A cash order hides the cheque price line and shows the bare amount without the
        // prepayment label.
        View cash = Ui.row(list, 2);
        assertEquals("سفارش تکمیل شد", Ui.text(cash, R.id.chipState));
        assertEquals("پرداخت نقدی", Ui.text(cash, R.id.txtIsInstallment));
        assertEquals(View.GONE, cash.findViewById(R.id.txtChequePrice).getVisibility());
        assertEquals("17,010,000 تومان", Ui.text(cash, R.id.txtAmount));
        assertEquals("Asus VivoBook 15", Ui.text(cash, R.id.txtProductName));
    }

    @Test
    public void userWithoutOrdersSeesTheEmptyLayout() {
        // User 3 has no orders in the fixture data, so the list hides, the empty layout shows and
        // the adapter holds zero items.
        signIn(3);
        ShopsActivity orders = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        Ui.until(() -> orders.shopAdapter != null && orders.findViewById(R.id.list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.layEmpty).getVisibility());
        assertEquals(0, orders.shopAdapter.getItemCount());
    }

    @Test
    public void orderRowOpensItsDetails() {
        // The order is 9.5 days old: 30 warranty days minus 9.5 leaves 20.5, which rounds up to
        // the 21 days asserted below.
        long date = System.currentTimeMillis() - 10 * DAY + DAY / 2;
        // Stores order 90 through the fixture's admin endpoint; its pure amount of 21,234,567
        // gives the 1,061,725 warranty price asserted below, which shows that row 0 is this order.
        Backend.admin("POST", "/admin/put?table=orders", order(90, date, 21_234_567L));
        ShopsActivity orders = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.list);
        Ui.tap(Ui.row(list, 0));
        View details = details(orders);

        // The fixture's state 2 is shown as the third of five steps and keeps the prepayment
        // button visible.
        StepView steps = details.findViewById(R.id.stepper);
        assertEquals(5, steps.getStepCount());
        assertEquals(3, steps.currentStep);
        assertEquals("چک تایید شد - در انتظار پرداخت", Ui.text(details, R.id.txtState));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnPrepayment).getVisibility());
        // 22,212,000 equals the prepayment of 11,080,000 plus the cheque of 11,132,000, not the
        // order's amount field of 22,260,000.
        assertEquals("22,212,000 تومان", Ui.text(details, R.id.txtFinalAmount));
        assertEquals("11,080,000 تومان", Ui.text(details, R.id.txtPrepayment));
        assertEquals("11,132,000 تومان (2 ماهه)", Ui.text(details, R.id.txtChequeAMonthCount));
        assertEquals("1234567890123456", Ui.text(details, R.id.txtChequeNumber));
        assertEquals("1,000,000- تومان", Ui.text(details, R.id.txtDiscountPrice));
        assertEquals("1,061,725+ تومان", Ui.text(details, R.id.txtWarrantyPrice));
        assertEquals("21 روز گارانتی", Ui.text(details, R.id.txtWarranty));
        assertEquals("لینوکس اوبونتو", Ui.text(details, R.id.txtOS));
        // The software JSON says no software, so the text shows the none label and the software
        // layout is hidden.
        assertEquals("ندارد", Ui.text(details, R.id.txtInstallSoftware));
        assertEquals(View.GONE, details.findViewById(R.id.laySoftware).getVisibility());
        assertEquals("ارسال ویژه", Ui.text(details, R.id.txtSendType));
        assertEquals("350,000 تومان", Ui.text(details, R.id.txtCarRental));
        assertEquals("اصفهان", Ui.text(details, R.id.txtCityName));
        assertEquals("اصفهان، خیابان چهارباغ، کوچه ۵", Ui.text(details, R.id.txtAddress));
        assertEquals("8174673441", Ui.text(details, R.id.txtPostalCode));
        // The configuration list has one row per key/value entry in product_details, five in all.
        assertEquals(5, ((RecyclerView) details.findViewById(R.id.listSoltaLix)).getAdapter().getItemCount());
    }

    @Test
    public void prepaymentPayOpensTheGateway() {
        // With user 1 signed in, row 0 is an order of shop 3 that is awaiting prepayment, so its
        // details show the pay button.
        ShopsActivity orders = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.list);
        Ui.tap(Ui.row(list, 0));
        Ui.tap(details(orders).findViewById(R.id.btnPrepayment));
        Intent gateway = Ui.started();
        // CheckoutTest's helpers read the payment JSON and the return Intent out of the gateway
        // Intent; the amount is the order's prepayment, and the return leads to
        // VerifyPrepaymentActivity.
        JsonObject payment = CheckoutTest.gatewayPayment(gateway);
        assertEquals("prepayment", payment.get("kind").getAsString());
        assertEquals(3, payment.get("shop_id").getAsInt());
        assertEquals(11_080_000L, payment.get("amount").getAsLong());
        assertEquals(VerifyPrepaymentActivity.class.getName(), CheckoutTest.gatewayReturn(gateway.getData()).getComponent().getClassName());
    }

    @Test
    public void warrantyRowsFollowTheOrderDate() {
        long now = System.currentTimeMillis();
        // A host screen for the dialogs; each order is shown under its own tag, so details() finds
        // that order's dialog and not an earlier one.
        ShopsActivity host = Robolectric.buildActivity(ShopsActivity.class).setup().get();
        // days left count 30 days from the order, rounded up; the price is 5% of the pure amount's whole hundreds
        View expired = show(host, "w1", order(91, now - 31 * DAY - DAY / 24, 1_234_567L));
        assertEquals("گارانتی به پایان رسیده", Ui.text(expired, R.id.txtWarranty));
        // 1,234,567 has whole hundreds of 1,234,500, and 5% of that is 61,725.
        assertEquals("61,725+ تومان", Ui.text(expired, R.id.txtWarrantyPrice));
        // An order just over 30 days old still reads one day left, while one just over 31 days old
        // reads as expired; 999 has whole hundreds of 900, and 5% of that is 45.
        View lastDay = show(host, "w2", order(91, now - 30 * DAY - DAY / 24, 999L));
        assertEquals("1 روز گارانتی", Ui.text(lastDay, R.id.txtWarranty));
        assertEquals("45+ تومان", Ui.text(lastDay, R.id.txtWarrantyPrice));
        // A brand-new order gets the full 30 days; 5% of 21,200,000 is 1,060,000.
        View fresh = show(host, "w3", order(91, now, 21_200_000L));
        assertEquals("30 روز گارانتی", Ui.text(fresh, R.id.txtWarranty));
        assertEquals("1,060,000+ تومان", Ui.text(fresh, R.id.txtWarrantyPrice));
        // Swaps the millisecond date for a text date: the date is shown as given, and the warranty
        // line falls back to the no-warranty label.
        View datedText = show(host, "w4", order(91, 0, 21_200_000L).replace("\"date\":\"0\"", "\"date\":\"1403/04/01\""));
        assertEquals("بدون گارانتی", Ui.text(datedText, R.id.txtWarranty));
        assertEquals("1403/04/01", Ui.text(datedText, R.id.txtDate));
        // A warranty flag of 0 gives the no-warranty label and hides the whole warranty layout.
        View without = show(host, "w5", order(91, now, 21_200_000L).replace("\"warranty\":1", "\"warranty\":0"));
        assertEquals("بدون گارانتی", Ui.text(without, R.id.txtWarranty));
        assertEquals(View.GONE, without.findViewById(R.id.layWarranty).getVisibility());
    }

    /** User 1's installment order #3 (cheque approved, prepayment due) under another id, date and pure amount, with a discount. */
    static String order(int id, long date, long pureAmount) {
        // software and product_details are JSON strings nested inside the JSON, hence the double
        // escaping; the date is a quoted string of milliseconds, which the warranty test's
        // replace() calls match on.
        return "{\"id\":" + id + ",\"user_id\":1,\"product_id\":5,\"software\":\"{\\\"os\\\":\\\"لینوکس اوبونتو\\\",\\\"software\\\":\\\"no\\\"}\","
                + "\"name\":\"علی رضایی\",\"seller_id\":1,\"seller_name\":\"فروشگاه لپ‌تاپ ۳۱۳\",\"warranty\":1,\"installment\":1,"
                + "\"month_count\":2,\"cheque_price\":11132000,\"prepayment\":11080000,\"phone\":\"09121234567\","
                + "\"product_image\":\"/files/prod_laptop.png\",\"product_name\":\"Lenovo ThinkPad T480\","
                + "\"product_details\":\"[{\\\"key\\\":\\\"CPU\\\",\\\"value\\\":\\\"Core i5-8350U\\\"},{\\\"key\\\":\\\"GPU1\\\",\\\"value\\\":\\\"Intel UHD Graphics\\\"},"
                + "{\\\"key\\\":\\\"Hard1\\\",\\\"value\\\":\\\"SSD 512GB\\\"},{\\\"key\\\":\\\"Hard2\\\",\\\"value\\\":\\\"HDD 1TB\\\"},{\\\"key\\\":\\\"Ram\\\",\\\"value\\\":\\\"16GB DDR4\\\"}]\","
                + "\"amount\":22260000,\"pure_amount\":" + pureAmount + ",\"state\":2,\"address\":\"اصفهان، خیابان چهارباغ، کوچه ۵\","
                + "\"postal_code\":\"8174673441\",\"city\":\"اصفهان\",\"amount_car\":350000,\"cheque_number\":\"1234567890123456\","
                + "\"pay_id\":\"\",\"discount_code\":\"SUMMER24\",\"discount_price\":1000000,\"send_type\":\"ارسال ویژه\","
                + "\"date\":\"" + date + "\"}";
    }

    /** The order details dialog the screen shows, once it is up. */
    static View details(FragmentActivity screen) {
        return details(screen, "dpi");
    }

    /**
     * Polls until the fragment under the tag is a CheckoutDialogFragment whose view has been
     * created, then returns that view; if the tag never appears, Ui.until keeps waiting.
     */
    static View details(FragmentActivity screen, String tag) {
        Ui.until(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof CheckoutDialogFragment
                && screen.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** The order details of the order (JSON as the backend sends it), shown over the screen. */
    static View show(FragmentActivity screen, String tag, String order) {
        // Gson maps the backend JSON straight into ModelShop; the dialog is shown on the screen's
        // fragment manager and then awaited.
        new CheckoutDialogFragment(new Gson().fromJson(order, ModelShop.class)).show(screen.getSupportFragmentManager(), tag);
        return details(screen, tag);
    }

    /**
     * Saves a session user with only the id set; the orders screen lists the orders of whichever
     * user this session holds.
     */
    static void signIn(int id) {
        ModelUsers user = new ModelUsers();
        user.setId(id);
        UserSession.saveUser(user);
    }
}
