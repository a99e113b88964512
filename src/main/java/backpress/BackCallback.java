package backpress;

import android.window.OnBackInvokedCallback;

/** A back callback the platform's dispatcher calls. */
public interface BackCallback extends OnBackInvokedCallback {
}
