/*
 * Creates an ICU calendar in the Persian calendar for the fa_IR locale at the current moment and
 * copies its fields into public ints. Callers edit those ints, then call recalculate to write them
 * back and read timestamp.
 */
package dates;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

/**
 * A moment in the Persian (Jalali) calendar, now when made: set day, hour, minute or second, then
 * recalculate to get the timestamp (ms) of the changed date.
 */
public final class CalendarDate {
    private final Calendar calendar = Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
    public int year = calendar.get(Calendar.YEAR);
    /**
     * Comes from Calendar.MONTH, so it counts from 0 and the first month is 0.
     */
    public int month = calendar.get(Calendar.MONTH);
    public int day = calendar.get(Calendar.DAY_OF_MONTH);
    public int hour = calendar.get(Calendar.HOUR_OF_DAY);
    public int minute = calendar.get(Calendar.MINUTE);
    public int second = calendar.get(Calendar.SECOND);
    public long timestamp = calendar.getTimeInMillis();

    /** dateChanged: the year, month or day was set, not only the time of day. */
    public void recalculate(boolean dateChanged) {
        // Without dateChanged, edits to year, month and day are ignored and the calendar keeps its
        // date.
        if (dateChanged) {
            calendar.set(year, month, day);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // Milliseconds are zeroed, so timestamp always falls on a whole second.
        calendar.set(Calendar.MILLISECOND, 0);
        timestamp = calendar.getTimeInMillis();
    }
}
