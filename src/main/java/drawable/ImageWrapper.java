/*
 * Plain public fields link the wrapper to State, State to FrameLoader, and FrameLoader to an
 * untyped decoder; each may be null.
 */
package drawable;

/** An animated image (Glide's GifDrawable role): its state holds the frame loader and that the decoder. */
public final class ImageWrapper {
    public State state;

    /** The drawable's shared state. */
    public static final class State {
        public FrameLoader frameLoader;
    }

    /** Loads the frames with a decoder. */
    public static final class FrameLoader {
        public Object decoder;
    }
}
