package app.encoding;

import android.view.View;

/** A layout's view binding: gives the layout's root view. */
public interface Encoder {
    View getRoot();
}
