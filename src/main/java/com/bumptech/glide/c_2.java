package com.bumptech.glide;

import android.util.Log;

/** App-wide static helpers: B reports a new registration. */
public final class c_2 {
    private c_2() {
    }

    /** Reports a new account (title, details); there is no server to send it to, so it is logged. */
    public static void B(String title, String body) {
        Log.i("NewAccount", title + "\n" + body);
    }
}
