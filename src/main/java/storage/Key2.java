package storage;

/** An owner of a Store (StoreOwner); no screen reads it. */
public interface Key2 {
    Store getStore();
}
