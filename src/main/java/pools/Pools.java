/*
 * Only one instance exists, because the constructor is private.
 */
package pools;

/** The shared default pool. */
public final class Pools {
    public static final Pools DEFAULT = new Pools();

    private Pools() {
    }
}
