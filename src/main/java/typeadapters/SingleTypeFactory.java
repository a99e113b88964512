/*
 * Stores one type, its adapter and a kind number; no type matching is done here, the values are
 * only kept.
 */
package typeadapters;

import json.BuiltInAdapter;

/** Hands out adapter for type (kind 0: that exact type; kind 1: it and its subtypes). */
public final class SingleTypeFactory {
    public final Class type;
    public final BuiltInAdapter adapter;
    public final int kind;

    public SingleTypeFactory(Class type, BuiltInAdapter adapter, int kind) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
    }
}
