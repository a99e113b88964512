package app.sync;

/** The monitor held by the library lambda merged into ShopClickHandler (default kind); no screen uses it. */
public final class Lock {
}
