package styles;

import com.bradato.work.laptop313.R;

/** Styleable attribute sets of the app's custom views. */
public final class HeartbeatEntry {
    /** LinearSeekbar: index 0 is the progress fill colour. */
    public static final int[] linearSeekbarAttrs = R.styleable.LinearSeekbar;

    private HeartbeatEntry() {
    }
}
