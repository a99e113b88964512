/*
 * Robolectric tests that drive the account screen end to end against the local test backend. Each
 * test signs a user in through UserSession, taps Home's account button to get the launching
 * Intent, builds AccountActivity from it, and then taps views and waits with Ui.until for
 * asynchronous loads. Backend.admin inserts rows and reads sent verification codes, and the
 * @Before reset keeps tests independent. Dialogs are found by fragment tag: "dea" for the edit
 * form, "dvp" for code entry and "dp" for privacy.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.ShopsActivity;
import com.bradato.work.laptop313.act.SignInActivity;
import com.bradato.work.laptop313.models.ModelUsers;
import com.google.android.material.textfield.TextInputLayout;

import app.support.UserSession;
import app.ui.dialog.StatusDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screen reached from Home's account button: discount, edits, links and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Set by open() or directly by a test; every helper that reads the screen goes through it.
     */
    private AccountActivity account;

    /**
     * Reloading the backend's data before each test keeps one test's changes, such as an edited
     * phone or an inserted order, out of the next.
     */
    @Before
    public void freshData() {
        Backend.reset();
    }

    @Test
    public void showsTheUserAndTheirDiscount() {
        // today is 4 Khordad 1403 (25 May 2024): the shipped order of 18 May is last month's, one of
        // 22 May (1 Khordad) is this month's
        SystemClock.setCurrentTimeMillis(1716638400000L);
        Intent next = fromHome(1, "علی رضایی", "09121234567");
        // This inserted order is dated in the current Persian month, so it alone makes up this
        // month's 2,000,000; the count of 2 and the all-time 12,165,000 also include orders
        // already in the backend's data.
        Backend.admin("POST", "/admin/put?table=orders", "{\"id\":50,\"user_id\":2,\"product_id\":1,\"amount\":2000000,"
                + "\"state\":3,\"discount_code\":\"ALI12345\",\"date\":\"1716379200000\"}");
        // The activity is built only after the insert, so its first discount load already sees the
        // new order.
        account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        View screen = discountShown();
        assertEquals("علی رضایی", Ui.text(screen, R.id.txtName));
        assertEquals("09121234567", Ui.text(screen, R.id.txtPhone));
        // The version text is the app's version name with a leading "v".
        assertEquals("v4.4.10", Ui.text(screen, R.id.txtVerName));
        assertEquals("کد همکاری علی", Ui.text(screen, R.id.txtCodeName));
        assertEquals("ALI12345", Ui.text(screen, R.id.txtDiscountCode));
        assertEquals("2 بار استفاده شده", Ui.text(screen, R.id.txtCount));
        assertEquals("این ماه: 2,000,000 تومان", Ui.text(screen, R.id.txtMonthPrice));
        assertEquals("از ابتدا: 12,165,000 تومان", Ui.text(screen, R.id.txtTotalPrice));
        // With a discount code present, both the request button and the txtBoragh view stay
        // hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btnRequestForDiscount).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.txtBoragh).getVisibility());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(discountShown().findViewById(R.id.btnCopyDiscount));
        ClipboardManager clipboard = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ALI12345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کد تخفیف کپی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutDiscountTheRequestButtonOpensAMessenger() {
        // This user has no discount code in the backend data, so the request button shows instead
        // of the discount layout.
        open(3, "محمد کریمی", "09131112233");
        View request = account.findViewById(R.id.btnRequestForDiscount);
        Ui.until(() -> request.getVisibility() == View.VISIBLE);
        assertEquals("درخواست کد تخفیف", ((TextView) request).getText().toString());
        assertEquals(View.GONE, account.findViewById(R.id.layHavDiscount).getVisibility());

        Ui.tap(request);
        // With neither messenger installed, the tap only shows a toast and starts nothing.
        assertEquals("لطفا ایتا یا تلگرام رو نصب کنید", ShadowToast.getTextOfLatestToast());
        install("org.telegram.messenger");
        Ui.tap(request);
        // With only Telegram installed, the intent targets Telegram's package and the admin's
        // Telegram link.
        Intent telegram = Ui.started();
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertEquals(Uri.parse("https://t.me/example_admin"), telegram.getData());
        install("ir.eitaa.messenger");
        Ui.tap(request);
        // With both messengers installed, Eitaa is chosen over Telegram.
        Intent eitaa = Ui.started();
        assertEquals("ir.eitaa.messenger", eitaa.getPackage());
        assertEquals(Uri.parse("https://eitaa.com/example_admin"), eitaa.getData());
    }

    @Test
    public void discountErrorOffersRetryWhichReloads() {
        // The real credentials are saved so they can be restored before the retry.
        String auth = App.basicAuth;
        // A different Authorization value makes the discount request fail, which turns the request
        // button into a retry button.
        App.basicAuth = "Basic bm90OnZhbGlk";
        open(1, "علی رضایی", "09121234567");
        View retry = account.findViewById(R.id.btnRequestForDiscount);
        Ui.until(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("تلاش مجدد", ((TextView) retry).getText().toString());

        // Credentials are restored before the tap, so the reload triggered by retry succeeds.
        App.basicAuth = auth;
        Ui.tap(retry);
        assertEquals("ALI12345", Ui.text(discountShown(), R.id.txtDiscountCode));
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void infoAndPrivacyDialogsOpen() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnWhatIsBoragh));
        assertTrue(ShadowDialog.getLatestDialog() instanceof StatusDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The status dialog is dismissed first so that the privacy dialog checked next is the only
        // one open.
        ShadowDialog.getLatestDialog().dismiss();

        Ui.tap(account.findViewById(R.id.btnPrivacy));
        View privacy = dialog("dp").requireView();
        // Opened from the account screen, the privacy dialog hides its accept button.
        assertEquals(View.GONE, privacy.findViewById(R.id.btnAccept).getVisibility());
    }

    @Test
    public void editPhoneVerifiesTheNewNumber() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnPhone));
        View form = dialog("dea").requireView();
        assertEquals("09121234567", Ui.text(form, R.id.edit));
        Ui.type(form, R.id.edit, "09120006666");
        Ui.tap(form.findViewById(R.id.btnDone));
        View code = dialog("dvp").requireView();
        // The code is read from the backend's admin hook for the new number, the same code the app
        // asked it to send.
        Ui.type(code, R.id.editCode, Backend.admin("GET", "/admin/sms_code?phone=09120006666", null));
        Ui.tap(code.findViewById(R.id.btnCheck));
        // The screen updates asynchronously after the check, so the test waits for the new number
        // instead of asserting at once.
        Ui.until(() -> "09120006666".equals(Ui.text(account.getWindow().getDecorView(), R.id.txtPhone)));
        assertEquals("ویرایش با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        assertEquals("09120006666", UserSession.getUser().getPhone());
        // A successful edit also closes the edit form.
        assertNull(account.getSupportFragmentManager().findFragmentByTag("dea"));
    }

    @Test
    public void editPhoneRefusesAWrongSameOrTakenNumber() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnPhone));
        View form = dialog("dea").requireView();
        TextInputLayout input = form.findViewById(R.id.input);
        // A number one digit short, one digit long, and the current number padded with spaces are
        // all rejected locally, each leaving an error on the input.
        for (String wrong : new String[] {"0912000666", "091200066667", " 09121234567 "}) {
            Ui.type(form, R.id.edit, wrong);
            Ui.tap(form.findViewById(R.id.btnDone));
            assertNotNull(wrong, input.getError());
        }
        Ui.type(form, R.id.edit, "09351234567");
        Ui.tap(form.findViewById(R.id.btnDone));
        // A registered number passes the local checks, and the error comes back from the server
        // later, hence the wait.
        Ui.until(() -> input.getError() != null);
        assertEquals("این شماره قبلا ثبت شده است", input.getError().toString());
        // On that failure no code-entry dialog opens and the stored phone stays unchanged.
        assertNull(account.getSupportFragmentManager().findFragmentByTag("dvp"));
        assertEquals("09121234567", UserSession.getUser().getPhone());
    }

    @Test
    public void editNameUpdatesScreenAndStoredUser() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnName));
        View form = dialog("dea").requireView();
        assertEquals("علی رضایی", Ui.text(form, R.id.edit));
        Ui.type(form, R.id.edit, "علی رضوی");
        Ui.tap(form.findViewById(R.id.btnDone));
        Ui.until(() -> "علی رضوی".equals(Ui.text(account.getWindow().getDecorView(), R.id.txtName)));
        assertEquals("علی رضوی", UserSession.getUser().getName());
        assertEquals("ویرایش با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editNameFollowsTheNameRule() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnName));
        View form = dialog("dea").requireView();
        TextInputLayout input = form.findViewById(R.id.input);
        // Rejected names: two letters, the same padded with spaces, Latin letters, one containing
        // a Persian digit, and one with a hyphen.
        for (String wrong : new String[] {"عل", " عل ", "Ali", "علی۲", "علی-رضا"}) {
            Ui.type(form, R.id.edit, wrong);
            Ui.tap(form.findViewById(R.id.btnDone));
            assertNotNull(wrong, input.getError());
        }
    }

    @Test
    public void ordersCallInstagramAndTelegram() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnShops));
        // Ui.started returns the intent each tap launched, so every button is checked one after
        // another on the same screen.
        assertEquals(ShopsActivity.class.getName(), Ui.started().getComponent().getClassName());
        Ui.tap(account.findViewById(R.id.btnCall));
        Intent call = Ui.started();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:00000000000"), call.getData());
        Ui.tap(account.findViewById(R.id.btnInstagram));
        assertEquals(Uri.parse("https://instagram.com/example_shop"), Ui.started().getData());
        Ui.tap(account.findViewById(R.id.btnTelegram));
        assertEquals(Uri.parse("http://t.me/example_channel"), Ui.started().getData());
    }

    @Test
    public void logOutLeavesHomeSignedOut() {
        open(1, "علی رضایی", "09121234567");
        Ui.tap(account.findViewById(R.id.btnLogout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog's positive button signs out and finishes the account screen.
        Ui.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(account.isFinishing());
        // Signing out leaves a stored user with id 0 and an empty phone rather than no user at
        // all.
        assertEquals(0, UserSession.getUser().getId());
        assertEquals("", UserSession.getUser().getPhone());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh Home built after sign-out sends the account button to sign-in rather than to the
        // account screen.
        Ui.tap(home.findViewById(R.id.btnAccount));
        assertEquals(SignInActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    /** Signs the user in, then opens the account from Home's account button. */
    private void open(int id, String name, String phone) {
        account = Robolectric.buildActivity(AccountActivity.class, fromHome(id, name, phone)).setup().get();
    }

    /** Signs the user in and taps Home's account button; returns the Intent it starts. */
    private static Intent fromHome(int id, String name, String phone) {
        ModelUsers user = new ModelUsers();
        user.setId(id);
        user.setName(name);
        user.setPhone(phone);
        UserSession.saveUser(user);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(home.findViewById(R.id.btnAccount));
        Intent next = Ui.started();
        // The account button must lead to AccountActivity; any other target fails here rather than
        // in the calling test.
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private View discountShown() {
        View screen = account.getWindow().getDecorView();
        // Waits until the discount layout is shown, then requires the loading dialog to be gone as
        // well.
        Ui.until(() -> screen.findViewById(R.id.layHavDiscount).getVisibility() == View.VISIBLE);
        assertFalse(account.loadingDialog.isShowing());
        return screen;
    }

    private DialogFragment dialog(String tag) {
        Fragment[] found = new Fragment[1];
        // The fragment is stored through a one-element array because the lambda cannot assign a
        // local variable; the wait also requires its view, since requireView would fail before the
        // view exists.
        Ui.until(() -> (found[0] = account.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return (DialogFragment) found[0];
    }

    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Robolectric's package manager then reports the package as installed to the app's package
        // lookups.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }
}
