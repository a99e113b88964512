package o;

/** A sparse array that ResponseHandler clears and scans. */
public final class h_2 {
    /** The mark of a deleted slot. */
    public static final Object y = new Object();
    public Object[] w = new Object[0];
    /** Whether deleted slots wait to be compacted. */
    public boolean u;

    /** Clears the array. */
    public void b() {
        w = new Object[0];
        u = false;
    }

    /** The number of slots. */
    public int g() {
        return w.length;
    }

    /** The value at index. */
    public Object h(int index) {
        return w[index];
    }
}
