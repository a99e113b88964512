/*
 * A single-method contract; what supply returns is up to each implementer.
 */
package listener;

/** Supplies an object. */
public interface Listener {
    Object supply();
}
