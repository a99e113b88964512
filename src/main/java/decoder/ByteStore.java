/*
 * Exposes its encoded bytes as a public ByteBuffer, which is null until assigned.
 */
package decoder;

import java.nio.ByteBuffer;

/** A decoder holding the encoded bytes it reads. */
public final class ByteStore {
    public ByteBuffer data;
}
