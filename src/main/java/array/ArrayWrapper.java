/*
 * Bundles a byte array with two bounds into one immutable value; the array reference is stored as
 * passed.
 */
package array;

/** A byte array with the offset and limit of the part in use. */
public final class ArrayWrapper {
    public final byte[] array;
    public final int offset;
    public final int limit;

    public ArrayWrapper(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
