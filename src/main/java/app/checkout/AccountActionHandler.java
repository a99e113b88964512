/*
 * Handles the account screen's callbacks, with the mode fixed at construction choosing the
 * behaviour. invoke sends View clicks to handleClick, window Insets to a padding update on the
 * content layout, and Strings to applyInput. Mode 4 and any unlisted click mode open an
 * EditAccountDialog that is given a new handler in mode 3 or 5. The dialog's result therefore
 * comes back through applyInput, which writes it to the text view, to the activity's currentUser
 * and to UserSession.preferences.
 */
package app.checkout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bradato.work.laptop313.act.AccountActivity;

import app.ui.dialog.EditAccountDialog;
import app.ui.dialog.StatusDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Lambda;
import app.support.UserSession;
import kotlin.text.StringsKt;
import databinding.ActivityAccountBinding;
import kotlin.Unit;
import util.AppUtils;

/**
 * The mode picks one branch in each of invoke, handleClick and applyInput. The object passed to
 * invoke must have the type that branch casts to, otherwise a ClassCastException is thrown.
 */
public final class AccountActionHandler extends Lambda implements Function1 {
    public final int mode;

    public final AccountActivity activity;

    public AccountActionHandler(AccountActivity accountActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Modes 0, 1 and 4, and any unlisted mode, take a View. Mode 2 takes Insets, and modes 3
        // and 5 take the String returned by the edit dialog. Every branch returns Unit.INSTANCE,
        // which is what a Function1 called from Kotlin expects.
        switch (this.mode) {
            case 0:
                handleClick((View) obj);
                return unitValue;
            case 1:
                handleClick((View) obj);
                return unitValue;
            case 2:
                Insets insets = (Insets) obj;
                Intrinsics.checkNotNullParameter(insets, "it");
                ActivityAccountBinding accountBinding = this.activity.binding;
                // binding is a late-set property of the activity. Until it is assigned, this
                // throws UninitializedPropertyAccessException rather than a NullPointerException.
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layContent = accountBinding.layContent;
                Intrinsics.checkNotNullExpressionValue(layContent, "layContent");
                int paddingStart = layContent.getPaddingStart();
                int paddingEnd = layContent.getPaddingEnd();
                // Only top and bottom come from the insets, and start and end keep their current
                // padding. For example, insets of top 63 and bottom 42 on a layout padded 16 at
                // start and end give padding 16, 63, 16, 42.
                layContent.setPaddingRelative(paddingStart, insets.top, paddingEnd, insets.bottom);
                return unitValue;
            case 3:
                applyInput((String) obj);
                return unitValue;
            case 4:
                handleClick((View) obj);
                return unitValue;
            case 5:
                applyInput((String) obj);
                return unitValue;
            default:
                handleClick((View) obj);
                return unitValue;
        }
    }

    public final void handleClick(View view) {
        int i = this.mode;
        AccountActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                new StatusDialog(activity, 0).display();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ActivityAccountBinding accountBinding = activity.binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // contains runs with ignoreCase false. When the button's current label holds the
                // fixed text, the click loads the discount and no chat link is opened. So the
                // label's text decides what this button does.
                if (StringsKt.contains(accountBinding.btnRequestForDiscount.getText().toString(), "\u062a\u0644\u0627\u0634", false)) {
                    activity.loadDiscount();
                    return;
                }
                // The first messenger package is tried before the second, and setPackage keeps
                // each link inside that app. If AppUtils.isInstalled is false for both, only a short
                // toast is shown.
                if (AppUtils.isInstalled(activity, "ir.eitaa.messenger")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://eitaa.com/example_admin"));
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setPackage("ir.eitaa.messenger");
                    activity.startActivity(intent2);
                    return;
                }
                if (AppUtils.isInstalled(activity, "org.telegram.messenger")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_admin"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("org.telegram.messenger");
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, "\u0644\u0637\u0641\u0627 \u0627\u06cc\u062a\u0627 \u06cc\u0627 \u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // Mode 4 edits the phone. The dialog starts from the current phone and gets a
                // mode-3 handler, so the entered text reaches applyInput's phone branch. It uses
                // the same fragment tag as the name dialog below.
                new EditAccountDialog(true, activity.currentUser.getPhone(), new AccountActionHandler(activity, 3)).show(activity.getSupportFragmentManager(), "dea");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Every other mode edits the name the same way, passing false as the first dialog
                // argument and a mode-5 handler that routes the result to applyInput's name
                // branch.
                new EditAccountDialog(false, activity.currentUser.getName(), new AccountActionHandler(activity, 5)).show(activity.getSupportFragmentManager(), "dea");
                return;
        }
    }

    /**
     * Mode 3 stores a phone, and any other mode stores a name. In each case the text view, then
     * currentUser, then the preference key are updated. The string is stored as given with no
     * check, and apply() writes the preference asynchronously.
     */
    public final void applyInput(String str) {
        int i = this.mode;
        AccountActivity accountActivity = this.activity;
        switch (i) {
            case 3: {
                Intrinsics.checkNotNullParameter(str, "it");
                ActivityAccountBinding accountBinding = accountActivity.binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                accountBinding.txtPhone.setText(str);
                accountActivity.currentUser.setPhone(str);
                UserSession.preferences.edit().putString("phone", str).apply();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                ActivityAccountBinding accountBinding = accountActivity.binding;
                if (accountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                accountBinding.txtName.setText(str);
                accountActivity.currentUser.setName(str);
                UserSession.preferences.edit().putString("name", str).apply();
                return;
            }
        }
    }
}
