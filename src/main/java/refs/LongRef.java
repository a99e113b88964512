package refs;

/** A mutable long shared between a listener and its owner (the last click time). */
public final class LongRef {
    public long value;
}
