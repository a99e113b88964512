/*
 * Robolectric tests for the product page: opening it from Home, the image gallery and pinch zoom,
 * the configurator fragment and its running total, the feature list, the support sheet, sharing,
 * and the buy flow with its checks. Every test resets the Backend fixture and clears UserSession
 * preferences, so no user is signed in. It then opens ProductViewActivity by product id through
 * open(), which waits until the configurator has loaded. Choices are made by tapping rows of the
 * configurator lists or dialogs. Results are read from view texts, started Intents,
 * FragmentSoltaLix.computeTotalPrice or Robolectric shadows. The helpers at the end build Intents
 * and two-finger touch events and check the blocked-buy animation.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.FinishPaymentActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.PlayVideoActivity;
import com.bradato.work.laptop313.act.ProductFacilityActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.act.SignInActivity;
import com.bradato.work.laptop313.fragment.FragmentSoltaLix;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelUsers;
import util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import app.support.UserSession;
import app.ui.dialog.ProductBottomSheet;
import app.ui.dialog.ShareConfigDialog;
import me.dratadex.fblur.rt.CoordinatorBlur;

/** The product page: load, gallery and zoom, configurator and its total, features, support, share, buy. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    @Before
    public void freshData() {
        Backend.reset();
        // Clearing the session's preferences leaves no user signed in, which the signed-out buy
        // test relies on; signIn() adds a user where one is needed.
        UserSession.preferences.edit().clear().commit();
        Ui.coinSound();
    }

    @Test
    public void homeTapOpensTheProductAndShowsIt() {
        // Home passes the product id as a string extra, which is why productIntent also takes a
        // string.
        Intent open = tapOnHome(5);
        assertEquals(ProductViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("p_id"));

        ProductViewActivity page = open(open);
        // currentProduct is a static field, so it reflects the page built last.
        assertEquals(5, ProductViewActivity.currentProduct.getId());
        assertEquals("Lenovo ThinkPad T480", Ui.text(page, R.id.txtProductName));
        assertEquals("18,400,000", Ui.text(page, R.id.txtTotalPrice));
        assertTrue(page.findViewById(R.id.chipShop).isEnabled());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.listImages)).getAdapter().getItemCount());
        assertEquals("Core i5-8350U", Ui.text(page, R.id.txtCpuName));
        assertEquals("Intel UHD Graphics", Ui.text(page, R.id.txtGpu1Name));
        // a single graphics option locks its card; no second graphics and empty H3/H4 hide theirs
        assertFalse(page.findViewById(R.id.cardBtnGraphic1).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.gpu1DropImage).getVisibility());
        assertTrue(page.findViewById(R.id.cardBtnCpu).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.card_graphic2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_hard2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.card_hard3).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.card_hard4).getVisibility());
        assertEquals("95", Ui.text(page, R.id.txtViewCount));
        // The seller chip puts a prefix before the seller name, so only the ending is compared.
        assertTrue(Ui.text(page, R.id.chipSellerName).endsWith(" فروشگاه لپ‌تاپ ۳۱۳"));
    }

    @Test
    public void galleryThumbnailsSwitchTheImageAndTheVideoEntryPlaysTheVideo() {
        // Product 6 has a video, so its gallery has three entries: row 0 is the video entry, and
        // the big image starts on the main product image.
        Intent open = tapOnHome(6);
        ProductViewActivity page = open(open);
        RecyclerView thumbs = page.findViewById(R.id.listImages);
        assertEquals(3, thumbs.getAdapter().getItemCount());
        assertTrue(shownImage(page).endsWith("/files/prod_laptop.png"));

        // Tapping an image thumbnail changes the Glide request on the big image and starts no
        // Activity.
        Ui.tap(Ui.row(thumbs, 2));
        assertTrue(shownImage(page).endsWith("/files/prod_detail.png"));

        // The video entry starts PlayVideoActivity and passes on, as its data extra, the same
        // video URL that Home put in the opening Intent.
        Ui.tap(Ui.row(thumbs, 0));
        Intent video = Ui.started();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(open.getStringExtra("video"), video.getStringExtra("data"));
        assertTrue(video.getStringExtra("data").contains("demo.mp4"));
    }

    @Test
    public void pinchLiftsTheImageIntoTheZoomAndReleaseBringsItBack() {
        // The pinch is aimed at the image's on-screen centre so that it lands on the image.
        ProductViewActivity page = open(productIntent("5"));
        View image = page.findViewById(R.id.imgProduct);
        ViewParent home = image.getParent();
        int[] at = new int[2];
        image.getLocationOnScreen(at);
        float x = at[0] + image.getWidth() / 2f;
        float y = at[1] + image.getHeight() / 2f;

        // Two moves with the fingers 40 and then 80 pixels apart: the spread doubles, so the image
        // scale reaches 2.
        page.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, x, y, 20));
        page.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, x, y, 40));
        // The zoom is a dialog that the image is moved into; the image's new parent holds the
        // dimmed backdrop as its first child.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotSame(home, image.getParent());
        assertEquals(2f, image.getScaleX(), 0.01f);
        assertTrue(((ViewGroup) image.getParent()).getChildAt(0).getAlpha() > 0f); // the dimmed backdrop

        // A one-pointer ACTION_UP ends the pinch; the return is polled, because the image is back
        // under its old parent at scale 1 only after the dialog has closed.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        Ui.until(() -> image.getParent() == home && !zoom.isShowing());
        assertEquals(1f, image.getScaleX(), 0.01f);
    }

    @Test
    public void choicesInTheConfiguratorUpdateTheTotal() {
        ProductViewActivity page = open(productIntent("5"));
        // Keeps the coin player from before the tap: a choice is expected to create a new player
        // and play it to completion.
        MediaPlayer before = AppUtils.coinPlayer;
        Ui.tap(page.findViewById(R.id.cardBtnCpu));
        Dialog cpus = ShadowDialog.getLatestDialog();
        assertTrue(cpus.isShowing());
        // Row 1 of the CPU dialog closes the dialog and adds 2,000,000 to the total, from
        // 18,400,000 to 20,400,000.
        Ui.tap(Ui.row(cpus.findViewById(R.id.list), 1));
        assertFalse(cpus.isShowing());
        assertNotSame(before, AppUtils.coinPlayer);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(AppUtils.coinPlayer).getState()); // the coin sound played
        assertEquals("Core i7-8650U", Ui.text(page, R.id.txtCpuName));
        Ui.until(() -> Ui.text(page, R.id.txtTotalPrice).equals("20,400,000"));

        RecyclerView rams = page.findViewById(R.id.listRam);
        assertEquals(4, rams.getAdapter().getItemCount());
        // RAM row 2 adds 1,100,000 more, giving 21,500,000.
        Ui.tap(Ui.row(rams, 2));
        Ui.until(() -> Ui.text(page, R.id.txtTotalPrice).equals("21,500,000"));
    }

    @Test
    public void graphicsCardChoiceFillsItsCardAndTheTotal() {
        ProductViewActivity page = open(productIntent("8"));
        assertEquals("Quadro T1000", Ui.text(page, R.id.txt_gpu2_name));
        // Picking row 1 from the second graphics dialog fills the card's name, memory type, size
        // and bus, and raises the total.
        Ui.tap(page.findViewById(R.id.card_btn_gpu2));
        Ui.tap(Ui.row(ShadowDialog.getLatestDialog().findViewById(R.id.list), 1));
        assertEquals("Quadro RTX 3000", Ui.text(page, R.id.txt_gpu2_name));
        assertEquals("GDDR6", Ui.text(page, R.id.txt_gpu2_type));
        assertEquals("6GB", Ui.text(page, R.id.txt_gpu2_size));
        assertEquals("192bit", Ui.text(page, R.id.txt_gpu2_bus));
        Ui.until(() -> Ui.text(page, R.id.txtTotalPrice).equals("35,000,000"));
    }

    @Test
    public void totalIsTheBasePriceAndEachChosenOption() {
        // product 11 (out of stock): its lone second graphics card (5.5M) is chosen from the start
        ProductViewActivity page = open(productIntent("11"));
        FragmentSoltaLix conf = conf(page);
        // Before any tap the total is the base 34,000,000 plus the preselected 5,500,000 card,
        // 39,500,000.
        assertEquals(34_000_000L + 5_500_000L, conf.computeTotalPrice());
        // Out of stock disables the buy chip, gives it a different label and hides the bottom
        // content.
        assertFalse(page.findViewById(R.id.chipShop).isEnabled());
        assertEquals("\u0645\u062d\u0635\u0648\u0644 \u0646\u0627\u0645\u0648\u062c\u0648\u062f", Ui.text(page, R.id.chipShop));
        assertEquals(View.GONE, page.findViewById(R.id.layContentBottom).getVisibility());

        Ui.tap(page.findViewById(R.id.cardBtnCpu));
        Ui.tap(Ui.row(ShadowDialog.getLatestDialog().findViewById(R.id.list), 1));
        Ui.tap(Ui.row(page.findViewById(R.id.listH2), 2));
        Ui.tap(Ui.row(page.findViewById(R.id.listH3), 1));
        Ui.tap(Ui.row(page.findViewById(R.id.listH4), 1));
        Ui.tap(Ui.row(page.findViewById(R.id.listRam), 2));
        // The terms follow the taps: the starting 39,500,000, then CPU 6,000,000, H2 1,900,000, H3
        // 2,300,000, H4 3,800,000 and RAM 2,400,000, 55,900,000 in all.
        assertEquals(39_500_000L + 6_000_000L + 1_900_000L + 2_300_000L + 3_800_000L + 2_400_000L, conf.computeTotalPrice());
        Ui.until(() -> Ui.text(page, R.id.txtTotalPrice).equals("55,900,000"));

        // RAM row 0 adds nothing: 55,900,000 − 2,400,000 = 53,500,000, so a new choice replaces
        // the old choice's price instead of adding to it.
        Ui.tap(Ui.row(page.findViewById(R.id.listRam), 0));
        Ui.until(() -> Ui.text(page, R.id.txtTotalPrice).equals("53,500,000"));
    }

    @Test
    public void infoCardOpensTheFeatureList() {
        ProductViewActivity page = open(productIntent("5"));
        Ui.tap(page.findViewById(R.id.cardProductInfo));
        Intent features = Ui.started();
        assertEquals(ProductFacilityActivity.class.getName(), features.getComponent().getClassName());

        // The features screen is built from the Intent that the info card started, so it receives
        // the product the way the app passes it.
        ProductFacilityActivity list = Robolectric.buildActivity(ProductFacilityActivity.class, features).setup().get();
        assertEquals("1.6 KG", Ui.text(list, R.id.txtWeight));
        assertEquals("14 Inches", Ui.text(list, R.id.txtDisSize));
        assertEquals("FULL HD", Ui.text(list, R.id.txtDisRes));
        // Present features show the tick icon and absent ones the close icon, compared by the
        // drawable's resource id.
        assertEquals(R.drawable.ic_tick_circle, icon(list, R.id.imgWifi));
        assertEquals(R.drawable.ic_close_circle, icon(list, R.id.imgTouch));
        assertEquals(R.drawable.ic_tick_circle, icon(list, R.id.imgDualBattery));
    }

    @Test
    public void supportChipBlursThePageUntilTheSheetCloses() {
        ProductViewActivity page = open(productIntent("5"));
        // The content view's first child is the blurring coordinator; its blurred flag is polled
        // rather than read at once after the tap.
        CoordinatorBlur root = (CoordinatorBlur) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        Ui.tap(page.findViewById(R.id.cardSupport));
        Ui.until(() -> root.blurred);
        ProductBottomSheet sheet = (ProductBottomSheet) page.getSupportFragmentManager().findFragmentByTag("bs");
        assertTrue(sheet.getDialog().isShowing());
        // The call button starts ACTION_DIAL with the support number as tel: data.
        Ui.tap(sheet.getDialog().findViewById(R.id.btnCall));
        Intent dial = Ui.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000000", dial.getDataString());

        // Dismissing the sheet clears the blur again.
        sheet.dismiss();
        Ui.until(() -> !root.blurred);
    }

    @Test
    public void shareSendsTheChosenConfigurationAsText() {
        ProductViewActivity page = open(productIntent("5"));
        // Only H1 row 2 is chosen, so the shared text lists the unchosen second disk and RAM with
        // their placeholder labels.
        Ui.tap(Ui.row(page.findViewById(R.id.listH1), 2));
        Ui.tap(page.findViewById(R.id.btnShare));
        ShareConfigDialog share = (ShareConfigDialog) page.getSupportFragmentManager().findFragmentByTag("bs");
        Ui.tap(share.getDialog().findViewById(R.id.btnSend));

        // Send wraps an ACTION_SEND text Intent in a chooser; the text is the product name
        // followed by one "key : value" line per configuration entry.
        Intent chooser = Ui.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Lenovo ThinkPad T480\nCPU : Core i5-8350U\nGPU1 : Intel UHD Graphics\nHard1 : SSD 512GB\n"
                + "Hard2 : بدون هارد\nRam : بدون رم", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void buySignedOutOffersSignIn() {
        ProductViewActivity page = open(productIntent("5"));
        Ui.tap(page.findViewById(R.id.chipShop));
        // Signed out, buy asks first, and the positive button leads to SignInActivity.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Ui.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(SignInActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void buySignedInWithDisksAndRamOpensThePayment() {
        signIn();
        ProductViewActivity page = open(productIntent("5"));
        Ui.tap(Ui.row(page.findViewById(R.id.listH1), 2));
        Ui.tap(Ui.row(page.findViewById(R.id.listH2), 1));
        Ui.tap(Ui.row(page.findViewById(R.id.listRam), 2));
        Ui.tap(page.findViewById(R.id.chipShop));

        Intent pay = Ui.started();
        assertEquals(FinishPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(20_240_000L, pay.getLongExtra("purchasePrice", 0));
        assertEquals(21_200_000L, pay.getLongExtra("paymentAmount", 0));
        assertEquals(1, pay.getIntExtra("isInstallment", -1));
        // The shop JSON names the product and each chosen option by id, while hardwareConfList is
        // the chosen configuration as key/value JSON.
        String shop = pay.getStringExtra("modelMakeShop");
        assertTrue(shop, shop.contains("\"product_id\":5") && shop.contains("\"cpu_id\":501")
                && shop.contains("\"h1_id\":522") && shop.contains("\"h2_id\":525") && shop.contains("\"ram_id\":532"));
        assertEquals("[{\"key\":\"CPU\",\"value\":\"Core i5-8350U\"},{\"key\":\"GPU1\",\"value\":\"Intel UHD Graphics\"},"
                + "{\"key\":\"Hard1\",\"value\":\"SSD 512GB\"},{\"key\":\"Hard2\",\"value\":\"HDD 1TB\"},"
                + "{\"key\":\"Ram\",\"value\":\"16GB DDR4\"}]", pay.getStringExtra("hardwareConfList"));
    }

    @Test
    public void buyNeedsFirstDiskThenTheOfferedSecondDiskThenRam() {
        signIn();
        // product 5 offers two second disks
        ProductViewActivity page = open(productIntent("5"));
        // With nothing chosen, the first disk card is the one that bounces; each later check moves
        // on to the next card once the earlier choice is made.
        assertBuyBlocked(page, R.id.card_hard1);
        Ui.tap(Ui.row(page.findViewById(R.id.listH1), 1));
        assertBuyBlocked(page, R.id.card_hard2);
        Ui.tap(Ui.row(page.findViewById(R.id.listH2), 2));
        assertBuyBlocked(page, R.id.card_ram);
        Ui.tap(Ui.row(page.findViewById(R.id.listRam), 1));
        // With all three chosen, buy goes through to the payment screen.
        Ui.tap(page.findViewById(R.id.chipShop));
        assertEquals(FinishPaymentActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void optionNameWithoutASpaceIsStyledWhole() {
        // product 13's RAM names have no space
        ProductViewActivity page = open(productIntent("13"));
        // Row 1's text is a Spanned; with no space to stop at, its StyleSpan ends at the end of
        // the text, offset 3.
        Spanned name = (Spanned) ((TextView) Ui.row(page.findViewById(R.id.listRam), 1).findViewById(R.id.txt)).getText();
        assertEquals("4GB", name.toString());
        assertEquals(3, name.getSpanEnd(name.getSpans(0, 3, StyleSpan.class)[0]));
    }

    // ---------------------------------------------------------------- helpers

    /** Home -> the product's row tapped: the Intent the app started. */
    private static Intent tapOnHome(int id) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.until(() -> home.adapterProducts != null);
        // Drains the activities Home started on its own, so that Ui.started afterwards returns the
        // product page's Intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget what Home started on its own
        }
        // Finds the row holding the product id; the loop has no end check, so the id must be on
        // Home's list.
        int position = 0;
        while (((ModelProduct) home.adapterProducts.products.get(position)).getId() != id) {
            position++;
        }
        Ui.tap(Ui.row(home.findViewById(R.id.listProduct), position));
        return Ui.started();
    }

    private static Intent productIntent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ProductViewActivity.class).putExtra("p_id", id);
    }

    /** The product page opened with the Intent, once the configurator has the product. */
    private static ProductViewActivity open(Intent intent) {
        // Waits for the RAM adapter and a non-empty total, so tests start with the product loaded
        // into the configurator.
        ProductViewActivity page = Robolectric.buildActivity(ProductViewActivity.class, intent).setup().get();
        Ui.until(() -> conf(page).adapterRam != null);
        Ui.until(() -> !Ui.text(page, R.id.txtTotalPrice).isEmpty());
        return page;
    }

    private static FragmentSoltaLix conf(ProductViewActivity page) {
        // The configurator is the fragment held in the fragmentConf container.
        return (FragmentSoltaLix) page.getSupportFragmentManager().findFragmentById(R.id.fragmentConf);
    }

    private static int icon(Activity screen, int id) {
        // Reads the resource the drawable was created from, through its Robolectric shadow.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The URL of the image Glide was last asked to show in the big image. */
    private static String shownImage(ProductViewActivity page) {
        // Glide keeps its request in the view's custom target tag. The request's text form holds
        // the URL after "[model=" (7 characters) up to the first comma. With no request the text
        // is "null", and substring throws.
        Object request = page.findViewById(R.id.imgProduct).getTag(R.id.glide_custom_view_target_tag);
        String text = String.valueOf(request);
        return text.substring(text.indexOf("[model=") + 7, text.indexOf(','));
    }

    private static MotionEvent pinch(int action, float x, float y, float half) {
        // Two pointers with ids 0 and 1, placed half to the left and half to the right of (x, y)
        // on one line, so the spread is twice half.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x - half;
        at[0].y = y;
        at[1].x = x + half;
        at[1].y = y;
        long now = SystemClock.uptimeMillis();
        // Pointer count 2; the remaining arguments are meta state, button state, precision 1 on
        // both axes, device id, edge flags, source and flags, all 0 apart from the precisions.
        return MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Signs in as user 1 with a name and phone; the tests that reach the payment screen sign in
     * through this.
     */
    private static void signIn() {
        ModelUsers user = new ModelUsers();
        user.setId(1);
        user.setName("Ali");
        user.setPhone("09121234567");
        UserSession.saveUser(user);
    }

    /**
     * Buy does not open the payment: it vibrates and bounces the missing card (the bounce ends at
     * rotation 0, so the cards are tilted first and only the bounced one comes back straight).
     */
    private static void assertBuyBlocked(ProductViewActivity page, int missingCard) {
        int[] cards = {R.id.card_hard1, R.id.card_hard2, R.id.card_ram};
        for (int card : cards) {
            page.findViewById(card).setRotation(7f);
        }
        ShadowVibrator vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
        // reset clears the earlier vibration, so each call waits for its own 100 ms pulse.
        vibrator.reset();
        Ui.tap(page.findViewById(R.id.chipShop));
        Ui.until(() -> vibrator.getMilliseconds() == 100L);
        Ui.until(() -> page.findViewById(missingCard).getRotation() == 0f);
        for (int card : cards) {
            // Only the missing card is back at 0; the rotations are then set straight again so the
            // next call starts from the same state.
            assertEquals(card == missingCard ? 0f : 7f, page.findViewById(card).getRotation(), 0f);
            page.findViewById(card).setRotation(0f);
        }
        // The blocked tap started no Activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
