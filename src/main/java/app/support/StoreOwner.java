/*
 * Creates one StoreImpl with the owner and returns that same instance on every getStore call.
 */
package app.support;

import storage.HasStore;
import storage.Store;

import storagebase.StoreImpl;

public final class StoreOwner implements HasStore {
    public final StoreImpl store = new StoreImpl();

    @Override
    public final Store getStore() {
        return store;
    }
}
