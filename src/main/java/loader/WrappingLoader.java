/*
 * Keeps the inner loader it delegates to and a kind that selects the model type; both are fixed at
 * construction.
 */
package loader;

/** A loader that hands its models on to another loader; kind 0 takes Uri models, kind 1 URL models. */
public final class WrappingLoader implements Loader {
    public final Loader wrapped;
    public final int kind;

    public WrappingLoader(Loader wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
