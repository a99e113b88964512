package app.support;

import storage.Key2;
import storage.Store;

import storagebase.StoreImpl;

public final class StoreOwner implements Key2 {
    public final StoreImpl store = new StoreImpl();

    @Override
    public final Store getStore() {
        return store;
    }
}
