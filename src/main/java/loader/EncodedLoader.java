/*
 * Pairs a kind number with the ModelAdapter it reads through; both are fixed at construction.
 */
package loader;

import adapters.ModelAdapter;

/** A loader that reads its data through a ModelAdapter. */
public final class EncodedLoader implements Loader {
    public final int kind;
    public final ModelAdapter adapter;

    public EncodedLoader(int kind, ModelAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
