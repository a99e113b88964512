/*
 * Holds only a kind number and carries no other state.
 */
package loader;

/** A loader that gives the model itself as its data (Glide's UnitModelLoader role). */
public final class PassThroughLoader implements Loader {
    public final int kind;

    public PassThroughLoader(int kind) {
        this.kind = kind;
    }
}
