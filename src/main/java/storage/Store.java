package storage;

/** A store that StoreOwner hands out; no screen reads it. */
public interface Store {
}
