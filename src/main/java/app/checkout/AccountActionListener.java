/*
 * Click listener for the account screen: the index set at construction picks one action per
 * button. The actions are opening ShopsActivity, showing a privacy dialog with a do-nothing
 * callback, opening the dialer, opening one of two web links, or showing a confirmation dialog.
 * Each branch checks the activity for null, starts one Intent or shows one dialog, and returns.
 */
package app.checkout;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import listeners.DialogAnswer;

import app.ui.dialog.ConfirmDialogBuilder;
import app.ui.dialog.PrivacyDialogFragment;
import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.act.ShopsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionListener implements View.OnClickListener {
    /**
     * Values 0 to 4 pick fixed actions, and any other value falls through to the confirmation
     * dialog.
     */
    public final int index;

    public final AccountActivity activity;

    public AccountActionListener(AccountActivity accountActivity, int i) {
        this.index = i;
        this.activity = accountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        AccountActivity activity = this.activity;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ShopsActivity starts in the current task. No flag is set here, unlike the
                // external intents below.
                activity.startActivity(new Intent(activity, ShopsActivity.class));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ConstantLambda.NO_OP only returns Unit, so whatever the dialog passes back
                // through it has no effect here.
                new PrivacyDialogFragment(true, ConstantLambda.NO_OP).show(activity.getSupportFragmentManager(), "dp");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ACTION_DIAL only fills the number into a dialer and does not place the call, so
                // no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:00000000000"));
                // The target app starts in its own task. The link branches below use the same flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With no setPackage, the system picks whichever app handles the link, or shows a
                // chooser if several can.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://instagram.com/example_shop"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same as the branch above with another link, this one using the http scheme
                // rather than https.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/example_channel"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // What happens on confirm is left to the DialogAnswer instance built from the activity.
                // The texts are set before display() so they show when it opens.
                ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(activity, new DialogAnswer(1, activity));
                dialog.title = "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc";
                dialog.message = "\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0647\u0633\u062a\u06cc\u062f \u061f";
                dialog.confirmText = "\u062e\u0631\u0648\u062c";
                dialog.display();
                return;
            }
        }
    }
}
