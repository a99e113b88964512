/*
 * Rejects a null listener with a NullPointerException whose message is "listener"; requireListener
 * simply calls checkListener, so both act the same.
 */
package support;

/** Checks made on a zoom listener taken from its list before it is called. */
public final class ListenerSupport {
    private ListenerSupport() {
    }

    public static void checkListener(Object listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
    }

    public static void requireListener(Object listener) {
        checkListener(listener);
    }
}
