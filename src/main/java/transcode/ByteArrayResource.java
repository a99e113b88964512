/*
 * Wraps a byte array as a loaded resource; get returns that same array, not a copy.
 */
package transcode;

import resource.LoadedResource;

/** A loaded resource holding bytes. */
public final class ByteArrayResource implements LoadedResource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
