/*
 * Click handler for the privacy dialog's controls. PrivacyDialogFragment builds one instance per
 * control, and the int decides whether accepting is reported before the dialog closes.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    // 0: close the dialog; any other value: notify the callback, then close
    public final int mode;
    public final PrivacyDialogFragment dialog;
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
            }
            break;
            default: {
                // The callback runs before dismiss(). If callback is null, this line throws and
                // the dialog stays open.
                dialog.callback.onAccepted();
                dialog.dismiss();
            }
        }
    }

    public DialogClickListener(PrivacyDialogFragment privacyDialogFragment, int mode) {
        this.mode = mode;
        dialog = privacyDialogFragment;
    }
}
