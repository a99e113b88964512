/*
 * Single-method contract; close takes no arguments and declares no checked exception.
 */
package app.io;

/** A resource that ShopClickHandler's default kind closes. */
public interface Resource {
    void close();
}
