/*
 * Walks the app from its launcher and prints what each screen shows, as a single Robolectric test.
 * start() builds SplashActivity, then loops: nextScreen() lets the current screen work until it
 * starts another activity or four seconds pass, print() dumps the screen's visible text, and the
 * next activity is built from the captured intent. The walk stops when no screen starts, when an
 * intent names no component, or after ten steps.
 */
package com.bradato.work.laptop313;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradato.work.laptop313.act.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start in its host (README: run it with -Dtest=AppStart): the Application the
 * manifest names, then the launcher activity, then each screen it opens, printing each screen and
 * the texts it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ten-step cap ends the walk even if screens keep opening one another.
        for (int step = 0; step < 10; step++) {
            // The wait comes before printing, so asynchronously loaded text has had time to
            // appear.
            Intent next = nextScreen();
            print(screen);
            if (next == null) {
                return;
            }
            // An intent with no component targets another app, so it is printed and the walk ends.
            if (next.getComponent() == null) {
                System.out.println("== opens " + next);
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets the screen work for a few seconds and returns the screen it started, if any. */
    private static Intent nextScreen() {
        long until = System.currentTimeMillis() + 4000;
        Intent next = null;
        // Polls every 50 ms and returns as soon as one started activity is seen, or null after
        // four seconds.
        while (next == null && System.currentTimeMillis() < until) {
            try {
                // Ui.until gives pending work a turn before each check.
                Ui.until(() -> true);
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than swallowed.
                Thread.currentThread().interrupt();
            }
            // getNextStartedActivity removes the intent it returns, so each started screen is seen
            // only once.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so only text actually shown is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
