/*
 * Pairs a kind code with the object it targets; both are fixed at construction and read by other
 * code.
 */
package adapters;

/** Hands an EncodedLoader's models to a target, by kind. */
public final class ModelAdapter {
    public final int kind;
    public final Object target;

    public ModelAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
