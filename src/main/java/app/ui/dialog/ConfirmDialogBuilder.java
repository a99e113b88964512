/*
 * Collects the dialog's texts in mutable fields, then builds and shows a Material alert in a
 * single call; changing the fields after display does not affect a dialog already shown.
 */
package app.ui.dialog;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

/** A plain yes/no dialog: set title, message and confirmText, then display; confirming runs onConfirm with the dialog. */
public final class ConfirmDialogBuilder {
    public final Activity activity;
    public final Function1 onConfirm;
    public String title = "";
    public String message = "";
    public String confirmText = "تایید";

    public ConfirmDialogBuilder(Activity activity, Function1 onConfirm) {
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    public void display() {
        // Only the positive button has a handler; the negative one passes null, so it only closes
        // the dialog.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (dialog, which) -> onConfirm.invoke(dialog))
                .setNegativeButton("انصراف", null)
                .show();
    }
}
