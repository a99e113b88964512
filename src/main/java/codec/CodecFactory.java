package codec;

import java.io.IOException;

/** Makes a started codec for a configuration (Media3's MediaCodecAdapter.Factory role). */
public interface CodecFactory {
    CodecHandle createAdapter(CodecConfig config) throws IOException;
}
