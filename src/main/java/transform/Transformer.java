/*
 * Declares a single mapping from one long to another.
 */
package transform;

/** Maps one long value to another. */
public interface Transformer {
    long transform(long value);
}
