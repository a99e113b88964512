/*
 * Base for activities. onCreate lets the window draw behind the system bars and attaches an
 * ApplyInsetsListener to the decor view. onResume forces the English locale on both the JVM
 * default and the resource configuration. Subclasses that call super get both behaviours.
 */
package app.checkout;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import callbacks.ApplyInsetsListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int NO_FLAGS;

    public Function2 biCallback;

    public Function1 callback;
    public final int[] location = new int[2];

    static {
        NO_FLAGS = 0;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing false lays the window out under the status and navigation bars, so listeners
            // such as the one set below must apply the insets.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        View decorView = getWindow().getDecorView();
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(28, this);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        Configuration config = getResources().getConfiguration();
        Locale locale = Locale.ENGLISH;
        // Locale.setDefault changes the process-wide default, so every later formatting call in
        // the app uses English. It is set again on each resume.
        Locale.setDefault(locale);
        config.setLocale(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // updateConfiguration applies the locale to this Resources object, so resources loaded
            // after this use it.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } else {
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

}
