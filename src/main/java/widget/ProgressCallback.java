package widget;

/** The listener a LinearSeekbar reports its drags to (the video screen's PlayVideoCallback). */
public interface ProgressCallback {
}
