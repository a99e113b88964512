/*
 * Holds two coordinate ranges and a mode in public fields, which the user sets before calling
 * matches.
 */
package common;

/** The parent's and a child's bounds that ResponseHandler fills in, and the mode of the test. */
public final class BoundsCheck {
    public int boundsStart;
    public int boundsEnd;
    public int start;
    public int end;
    public int mode;

    /** Whether the child lies within the bounds as the mode asks: never, so none is reported. */
    public boolean matches() {
        return false;
    }
}
