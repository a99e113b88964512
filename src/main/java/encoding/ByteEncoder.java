package encoding;

import okio.ByteString;

/** Base64 of a byte array, through okio. */
public final class ByteEncoder {
    public static final ByteEncoder INSTANCE = new ByteEncoder(new byte[0]);
    private final byte[] bytes;

    public ByteEncoder(byte[] bytes) {
        this.bytes = bytes;
    }

    public String encode() {
        return ByteString.of(bytes).base64();
    }
}
