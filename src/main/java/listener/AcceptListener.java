/*
 * onAccepted only forwards to invoke, so implementers write invoke alone.
 */
package listener;

import kotlin.jvm.functions.Function0;

/** What the privacy dialog runs when its text is accepted: a function of no argument. */
public interface AcceptListener extends Function0 {
    default void onAccepted() {
        invoke();
    }
}
