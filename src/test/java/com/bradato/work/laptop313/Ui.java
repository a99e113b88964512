/*
 * Helpers that advance Robolectric's paused main looper for the UI tests. until polls a condition
 * while running looper time and giving background work real time; the other helpers build on it to
 * wait for started activities and list rows, read and type text, and tap views. The looper moves
 * only when these helpers run it, so work posted to it stays undone until one of them is called.
 */
package com.bradato.work.laptop313;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app's main thread the way a user's time passes, while its requests go to the stand-in. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void until(BooleanSupplier condition) {
        // A 20 s wall-clock cap, so a condition that never holds fails with an error instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Each round advances the looper's fake clock by 50 ms so timers fire, then sleeps 10
            // ms of real time so requests on other threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Backend.sleep(10);
        }
        // A final idle runs anything posted for the current time once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen or app the code starts, waiting for it. */
    public static Intent started() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so each start is handed out once.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text a screen shows in the view with the id. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types into the field with the id. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The list's row at the position, scrolled into view once the list has it. */
    public static View row(RecyclerView list, int position) {
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolling makes the list lay out and bind the row, which it does only for positions in
        // view.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the coin sound the screens play when a total changes load in this host. */
    public static void coinSound() {
        // Registers the coin resource URI with media info of 100 ms and no preparation delay, so
        // ShadowMediaPlayer can prepare it instead of failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bradato.work.laptop313/" + R.raw.coin_app),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** A tap, a second after the last one, as the screens ignore taps that follow each other closely. */
    public static void tap(View view) {
        // One second of fake time passes before the click, so a tap never lands close to the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs the work the click posted before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
