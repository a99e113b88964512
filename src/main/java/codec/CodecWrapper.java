package codec;

import android.media.MediaCodec;

/** A CodecHandle holding a started MediaCodec. */
public final class CodecWrapper implements CodecHandle {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
