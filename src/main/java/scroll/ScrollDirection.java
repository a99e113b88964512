/*
 * Each direction is an object, so callers never handle the sign arithmetic themselves.
 */
package scroll;

/** A scroll direction, which gives a distance its sign. */
public interface ScrollDirection {
    int applyTo(int delta);
}
