/*
 * Stores the two types, the adapter and the kind number it was built with; the choice between the
 * types is made outside this class.
 */
package typeadapters;

import json.BuiltInAdapter;

/** Hands out adapter for either of two types (kind 0: a primitive and its wrapper; kind 1: a class and its subclass). */
public final class PairTypeFactory {
    public final Class first;
    public final Class second;
    public final BuiltInAdapter adapter;
    public final int kind;

    public PairTypeFactory(Class first, Class second, BuiltInAdapter adapter, int kind) {
        this.first = first;
        this.second = second;
        this.adapter = adapter;
        this.kind = kind;
    }
}
