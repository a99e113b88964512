package app.util;

/** A value shared with a lambda. */
public final class Box {
    public Object value;
}
