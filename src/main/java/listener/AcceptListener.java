package listener;

import functions.DismissBlurCallback;

/** What the privacy dialog runs when its text is accepted: a function of no argument. */
public interface AcceptListener extends DismissBlurCallback {
    default void onAccepted() {
        invoke();
    }
}
