/*
 * Each implementation decides whether get returns a fresh value or the same one every time.
 */
package inject;

/** Hands out a value when asked. */
public interface Provider {
    Object get();
}
