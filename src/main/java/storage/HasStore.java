/*
 * Declares the single accessor through which an owner hands out its Store.
 */
package storage;

/** An owner of a Store (StoreOwner); no screen reads it. */
public interface HasStore {
    Store getStore();
}
