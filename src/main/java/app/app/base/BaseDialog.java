/*
 * Base for the app's themed dialogs.
 */
package app.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** The app's plain dialogs: a Dialog that knows the screen it was opened on. */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Only an Activity context is recorded as owner; any other context, such as an application
        // context, leaves the owner unset.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }
}
