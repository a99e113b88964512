package app.sync;

/** The monitor ShopClickHandler's default kind holds while it closes a resource. */
public final class Lock {
}
