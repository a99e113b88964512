/*
 * Routes a tap to one dialog, chosen by kind, and casts target to the dialog class that kind
 * expects. Kinds 10 and 11 only dismiss their dialog. Kind 12 dismisses the status dialog, starts
 * the home activity from the dialog's owner activity, then finishes that activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradato.work.laptop313.act.MainActivity;

import app.ui.dialog.CheckoutDialogFragment;
import app.ui.dialog.EditAccountDialog;
import app.ui.dialog.StatusDialog;

/**
 * Taps in the app's dialogs, by kind: 10 closes the account edit dialog, 11 the order details,
 * 12 goes home from the installment card.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 10 to 12 makes the tap do nothing.
        switch (kind) {
            case 10:
                ((EditAccountDialog) target).dismiss();
                return;
            case 11:
                ((CheckoutDialogFragment) target).dismiss();
                return;
            case 12: {
                StatusDialog dialog = (StatusDialog) target;
                // The owner activity is read before the dialog is dismissed; it is the context
                // that starts the home screen. Finishing it afterwards takes it off the back
                // stack, so back does not return to it.
                Activity host = dialog.getOwnerActivity();
                dialog.dismiss();
                host.startActivity(new Intent(host, MainActivity.class));
                host.finish();
                return;
            }
            default:
                return;
        }
    }
}
