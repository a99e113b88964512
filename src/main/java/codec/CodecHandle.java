package codec;

/** A started codec that a CodecFactory hands out. */
public interface CodecHandle {
}
