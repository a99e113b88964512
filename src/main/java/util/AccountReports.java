/*
 * Writes registration reports to the Android log under one tag; the class cannot be instantiated.
 */
package util;

import android.util.Log;

/** Reports of new registrations. */
public final class AccountReports {
    private AccountReports() {
    }

    /** Reports a new account (title, details); there is no server to send it to, so it is logged. */
    public static void reportNewAccount(String title, String body) {
        // Title and body are joined with a newline into one info-level log entry.
        Log.i("NewAccount", title + "\n" + body);
    }
}
