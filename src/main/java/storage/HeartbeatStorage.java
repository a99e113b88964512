/*
 * Keeps, per user agent, the local days on which record was called, plus the day a heartbeat was
 * last sent, in a private preferences file keyed by the given name. Callers check shouldSend and
 * call markSent after sending; record adds days, readAll gathers them, and clearAll drops them
 * while keeping the last-sent day.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import heartbeat.HeartbeatEntry;
import heartbeat.HeartbeatStore;
import inject.Provider;

/** Heartbeats kept in shared preferences; as a Provider it hands out itself. */
public final class HeartbeatStorage implements Provider, HeartbeatStore {
    private static final String LAST_SENT = "last-sent";
    private final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    @Override
    public Object get() {
        return this;
    }

    /** True when no heartbeat was sent yet on the day of ms. */
    @Override
    public boolean shouldSend(long ms) {
        // Before anything is sent the stored value is null, equals returns false, and the result
        // is true.
        return !day(ms).equals(preferences.getString(LAST_SENT, null));
    }

    @Override
    public void markSent() {
        // Uses the current time, not a caller's ms, so the stored day is always today's.
        preferences.edit().putString(LAST_SENT, day(System.currentTimeMillis())).apply();
    }

    @Override
    public void record(String agent, long ms) {
        // Edits a copy because the set from getStringSet must not be changed in place; being a
        // Set, a second call on the same day adds nothing.
        Set<String> dates = new HashSet<>(preferences.getStringSet(agent, new HashSet<>()));
        dates.add(day(ms));
        preferences.edit().putStringSet(agent, dates).apply();
    }

    @Override
    public ArrayList readAll() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Only set values hold an agent's days; the last-sent day is a String and is skipped.
            if (entry.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>((Set<String>) entry.getValue())));
            }
        }
        return entries;
    }

    @Override
    public void clearAll() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            // Keeping LAST_SENT means shouldSend stays false for the rest of the day after a
            // clear.
            if (!LAST_SENT.equals(key)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    private static String day(long ms) {
        // A new formatter per call because SimpleDateFormat is not thread-safe; it uses the
        // default time zone, so days are local.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }
}
