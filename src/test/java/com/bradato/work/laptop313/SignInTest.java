/*
 * Exercises the sign-in screen reached from Home's account button, against the test backend that
 * issues SMS codes and creates accounts. Each test starts signed out on a fresh screen. The
 * helpers chain the usual path: tickPrivacy, then requestCode types a phone and waits for the code
 * dialog tagged dvp, smsCode reads the expected code from the backend's admin endpoint, and
 * enterCode submits it. A phone with no account gets the sign-up dialog tagged dsu. Dialogs are
 * looked up by tag only after the looper has run, because they are added asynchronously.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.SignInActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.support.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from Home's account button: privacy, the SMS code, the code check and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private SignInActivity signIn;

    @Before
    public void signedOutAtSignIn() {
        Backend.reset();
        // Clearing the session preferences drops any signed-in user and the last SMS send time,
        // which would otherwise start the resend wait.
        UserSession.preferences.edit().clear().commit();
        // Granting RECEIVE_SMS up front lets a code request go ahead without a permission prompt;
        // the denial test revokes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(home.findViewById(R.id.btnAccount));
        // The account button of a signed-out Home must lead to the sign-in screen.
        Intent next = Ui.started();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
    }

    @Test
    public void privacyAcceptTicksTheBoxAndEnablesVerify() {
        // Verify starts disabled until privacy is accepted.
        assertFalse(signIn.findViewById(R.id.btnVerify).isEnabled());
        Ui.tap(signIn.findViewById(R.id.btnPrivacy));
        // The privacy dialog is tagged dp and is waited for until its view exists.
        DialogFragment privacy = dialog("dp");
        View accept = privacy.requireView().findViewById(R.id.btnAccept);
        assertEquals(View.VISIBLE, accept.getVisibility());
        Ui.tap(accept);
        assertTrue(((CheckBox) signIn.findViewById(R.id.checkPrivacy)).isChecked());
        assertTrue(signIn.findViewById(R.id.btnVerify).isEnabled());
        // Accepting also dismisses the dialog, so no fragment with its tag remains.
        assertNull(signIn.getSupportFragmentManager().findFragmentByTag("dp"));
    }

    @Test
    public void rightCodeOfKnownUserOpensTheAccount() {
        // user 2: no other test signs this user in, so the topic below comes from this sign-in
        DialogFragment code = requestCode("09351234567");
        // The code dialog's title names the phone the code was sent to.
        assertTrue(Ui.text(code.requireView(), R.id.txtTitle).contains("09351234567"));
        enterCode(code, smsCode("09351234567"));
        Intent next = Ui.started();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signIn.isFinishing());
        // The backend's known user for this phone is id 2.
        assertEquals(2, UserSession.getUser().getId());
        assertEquals("sara_a", UserSession.getUser().getUsername());
        // A code sign-in keeps no password preference in the session.
        assertFalse(UserSession.preferences.contains("password"));
        // Sign-in subscribes to the push topic named by the user id, here 2.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("2"));
    }

    @Test
    public void unknownPhoneSignsUpAndOpensTheAccount() {
        enterCode(requestCode("09120002222"), smsCode("09120002222"));
        DialogFragment signUp = dialog("dsu");
        View form = signUp.requireView();
        // The sign-up form is pre-filled with the phone whose code was just verified.
        assertEquals("09120002222", Ui.text(form, R.id.txtPhone));
        // the shortest name the form accepts
        Ui.type(form, R.id.editName, "رضا");
        Ui.type(form, R.id.editUsername, "rez");
        Ui.type(form, R.id.editPassword, "123456");
        Ui.tap(form.findViewById(R.id.btnSignUp));
        Intent next = Ui.started();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // A newly created account gets an id greater than 3.
        assertTrue(UserSession.getUser().getId() > 3);
        assertEquals("rez", UserSession.getUser().getUsername());
        assertEquals("09120002222", UserSession.getUser().getPhone());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        // The account screen shows the name typed in the sign-up form.
        assertEquals("رضا", Ui.text(account.getWindow().getDecorView(), R.id.txtName));
    }

    @Test
    public void phoneMustMatchThePattern() {
        tickPrivacy();
        // Each sample breaks one part of the pattern: 0912123456 has ten digits, 09512345678 has a
        // prefix the form rejects, 9121234567 lacks the leading zero, and 0912abc4567 contains
        // letters.
        for (String wrong : new String[] {"0912123456", "09512345678", "9121234567", "0912abc4567"}) {
            Ui.type(signIn.getWindow().getDecorView(), R.id.editPhone, wrong);
            Ui.tap(signIn.findViewById(R.id.btnVerify));
            // The sample is passed as the assertion message, so a failure names the phone that
            // slipped through.
            assertNotNull(wrong, ((TextInputLayout) signIn.findViewById(R.id.inputPhone)).getError());
            assertNull(wrong, signIn.getSupportFragmentManager().findFragmentByTag("dvp"));
        }
    }

    @Test
    public void smsPermissionIsAskedAndItsDenialReported() {
        // The denial replaces the grant made in @Before for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECEIVE_SMS);
        tickPrivacy();
        Ui.type(signIn.getWindow().getDecorView(), R.id.editPhone, "09120008888");
        Ui.tap(signIn.findViewById(R.id.btnVerify));
        ShadowActivity.PermissionsRequest asked = shadowOf(signIn).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECEIVE_SMS}, asked.requestedPermissions);
        // Robolectric does not answer permission requests on its own, so the callback is called
        // directly with a denial.
        signIn.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        // The loading dialog shown during the request is closed again after the denial.
        assertFalse(signIn.loadingDialog.isShowing());
        assertNull(signIn.getSupportFragmentManager().findFragmentByTag("dvp"));
    }

    @Test
    public void aSecondRequestWaitsForTheResendTime() {
        DialogFragment first = requestCode("09120003333");
        first.dismiss();
        Ui.tap(signIn.findViewById(R.id.btnVerify));
        String toast = ShadowToast.getTextOfLatestToast();
        // Strips every non-digit from the toast to get the remaining seconds; a code sent moments
        // ago should leave between 111 and 120 of the 120-second wait.
        int seconds = Integer.parseInt(toast.replaceAll("\\D", ""));
        assertTrue(toast, seconds > 110 && seconds <= 120);
        assertNull(signIn.getSupportFragmentManager().findFragmentByTag("dvp"));

        // Backdating last_sms_date by 121 s puts it just past the 120 s window, so the next tap
        // sends a code again.
        UserSession.preferences.edit().putLong("last_sms_date", System.currentTimeMillis() - 121_000).commit();
        Ui.tap(signIn.findViewById(R.id.btnVerify));
        // A new dialog instance proves a second request went through.
        assertNotSame(first, dialog("dvp"));
    }

    @Test
    public void wrongCodeIsReported() {
        DialogFragment code = requestCode("09121234567");
        String right = smsCode("09121234567");
        // Picks a five-digit code that surely differs from the right one: 10000, or 10001 when the
        // right code is 10000.
        enterCode(code, right.equals("10000") ? "10001" : "10000");
        Ui.until(() -> ((TextInputLayout) code.requireView().findViewById(R.id.inputCode)).getError() != null);
        // After a wrong code the dialog stays open and no screen is started.
        assertTrue(code.isAdded());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signUpFormChecksEachField() {
        enterCode(requestCode("09120004444"), smsCode("09120004444"));
        View form = dialog("dsu").requireView();
        // Each row holds a name, a username, a password and the id name of the layout expected to
        // show an error: a name that is too short, Latin or holds a Persian digit, a blank
        // username, and an empty password.
        String[][] cases = {
                {"رض", "reza_a", "secret1", "inputName"},
                {"Reza", "reza_a", "secret1", "inputName"},
                {"رضا۲", "reza_a", "secret1", "inputName"},
                {"رضا احمدی", " ", "secret1", "inputUsername"},
                {"رضا احمدی", "reza_a", "", "inputPassword"},
        };
        for (String[] c : cases) {
            Ui.type(form, R.id.editName, c[0]);
            Ui.type(form, R.id.editUsername, c[1]);
            Ui.type(form, R.id.editPassword, c[2]);
            Ui.tap(form.findViewById(R.id.btnSignUp));
            // Resolves the layout id from its name at run time, since the cases are stored as
            // strings.
            int wrong = form.getResources().getIdentifier(c[3], "id", form.getContext().getPackageName());
            assertNotNull(String.join(" ", c), ((TextInputLayout) form.findViewById(wrong)).getError());
            // A rejected form leaves the button enabled, so the user can correct the field and
            // send again.
            assertTrue(form.findViewById(R.id.btnSignUp).isEnabled());
        }
        // Id 0 means no user was stored in the session.
        assertEquals(0, UserSession.getUser().getId());
    }

    @Test
    public void refusedSignUpCanBeSentAgain() {
        enterCode(requestCode("09120007777"), smsCode("09120007777"));
        View form = dialog("dsu").requireView();
        Ui.type(form, R.id.editName, "رضا احمدی");
        Ui.type(form, R.id.editUsername, "ali_r");
        Ui.type(form, R.id.editPassword, "secret1");
        Ui.tap(form.findViewById(R.id.btnSignUp));
        // The button re-enabling marks the end of the refused request; the backend turns down the
        // username ali_r.
        Ui.until(() -> form.findViewById(R.id.btnSignUp).isEnabled());
        assertEquals("عدم ارتباط با سرور", ShadowToast.getTextOfLatestToast());
        // With another username the same form is sent again and succeeds.
        Ui.type(form, R.id.editUsername, "reza_a");
        Ui.tap(form.findViewById(R.id.btnSignUp));
        assertEquals(AccountActivity.class.getName(), Ui.started().getComponent().getClassName());
    }

    @Test
    public void failedSendIsReported() {
        // Credentials the backend does not accept make the code request fail.
        App.basicAuth = "Basic bm90OnZhbGlk";
        tickPrivacy();
        Ui.type(signIn.getWindow().getDecorView(), R.id.editPhone, "09120005555");
        Ui.tap(signIn.findViewById(R.id.btnVerify));
        // Waits for the app's send-failed toast.
        Ui.until(() -> "متاسفانه کد ارسال نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.loadingDialog.isShowing());
        assertNull(signIn.getSupportFragmentManager().findFragmentByTag("dvp"));
    }

    private void tickPrivacy() {
        // Ticks the privacy box directly; while it is unticked Verify stays disabled.
        signIn.findViewById(R.id.checkPrivacy).performClick();
    }

    private DialogFragment requestCode(String phone) {
        tickPrivacy();
        Ui.type(signIn.getWindow().getDecorView(), R.id.editPhone, phone);
        Ui.tap(signIn.findViewById(R.id.btnVerify));
        return dialog("dvp");
    }

    private static String smsCode(String phone) {
        // The backend's admin endpoint returns the code it generated for the phone.
        return Backend.admin("GET", "/admin/sms_code?phone=" + phone, null);
    }

    private static void enterCode(DialogFragment dialog, String code) {
        Ui.type(dialog.requireView(), R.id.editCode, code);
        Ui.tap(dialog.requireView().findViewById(R.id.btnCheck));
    }

    private DialogFragment dialog(String tag) {
        // A one-element array lets the lambda hand back the fragment it found.
        Fragment[] found = new Fragment[1];
        // Waits for the view as well as the tag, since requireView throws until the dialog has
        // created its view.
        Ui.until(() -> (found[0] = signIn.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return (DialogFragment) found[0];
    }
}
