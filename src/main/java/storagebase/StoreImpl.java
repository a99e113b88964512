package storagebase;

import storage.Store;

/** The store StoreOwner keeps; no screen reads it. */
public final class StoreImpl implements Store {
}
