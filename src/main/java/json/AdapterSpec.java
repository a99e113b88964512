/*
 * Instances differ only by kind; wrapped returns this same object and builds no new wrapper.
 */
package json;

/** One of the built-in adapters, by kind. */
public final class AdapterSpec implements BuiltInAdapter {
    public final int kind;

    public AdapterSpec(int kind) {
        this.kind = kind;
    }

    /** The null-safe form of this adapter: the spec itself, as no value ever reaches it. */
    public BuiltInAdapter wrapped() {
        return this;
    }
}
