package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value in a context's theme. */
public class ColorCompat {
    protected ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
