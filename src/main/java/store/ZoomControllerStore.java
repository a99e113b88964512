/*
 * A static field shares one ZoomController among all callers, and the class cannot be
 * instantiated.
 */
package store;

import zoom.ZoomController;

/** Holds the one zoom controller the product screen's pinch handling keeps between touch events. */
public final class ZoomControllerStore {
    public static ZoomController zoomController;

    private ZoomControllerStore() {
    }
}
