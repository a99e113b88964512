package app.checkout;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.view.ViewInsetsHelper;
import app.view.ViewTags;
import app.view.WindowApi30;
import app.view.WindowApiLegacy;
import callbacks.ApplyInsetsListener;
import functions.SingleArgFunction;
import functions.TwoArgFunction;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Base for the app's screens. It draws edge to edge and forces an English locale on every resume.
 */
public abstract class BaseActivity extends compat.BaseActivity {
    public static final int NO_FLAGS;

    public TwoArgFunction biCallback;

    public SingleArgFunction callback;
    public final int[] location = new int[2];

    static {
        NO_FLAGS = 0;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Window window = getWindow();
        // Turning off decor fitting lets content draw behind the system bars, and the insets
        // listener on the decor view then supplies the padding. API 30 and above use the newer
        // window call.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.setDecorFitsSystemWindows(window, false);
        } else {
            WindowApiLegacy.setDecorFitsSystemWindows(window, false);
        }

        View decorView = getWindow().getDecorView();
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(28, this);
        WeakHashMap weakHashMap = ViewTags.tagMap;
        ViewInsetsHelper.setApplyInsets(decorView, insetsListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Locale.setDefault changes the default for the whole process, so any formatting that uses
        // the default locale follows English after the first resume.
        Configuration config = getResources().getConfiguration();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        config.setLocale(locale);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            createConfigurationContext(config);
        } else {
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

}
