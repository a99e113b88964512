/*
 * Holds the lazy value it was given; the reference never changes.
 */
package registry;

/** Wraps a lazy value. */
public final class LazyTask {
    public final Lazy lazy;

    public LazyTask(Lazy lazy) {
        this.lazy = lazy;
    }
}
