package common;

/** The bounds the RecyclerView code merged into ResponseHandler fills in before its test; no app job runs that test. */
public final class BoundsCheck {
    public int boundsStart;
    public int boundsEnd;
    public int start;
    public int end;
    public int mode;

    /** No app job asks, so no view is ever reported inside the bounds. */
    public boolean matches() {
        return false;
    }
}
