package app.io;

/** A resource closed by the library lambda merged into ShopClickHandler (default kind); no screen uses it. */
public interface Resource {
    void close();
}
