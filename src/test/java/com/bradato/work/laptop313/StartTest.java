/*
 * Checks the app's start: SplashActivity asks the backend for versions and opens either Home or,
 * when a newer version is listed, UpdateActivity with that list. Backend data is reset before each
 * test, so a version added by one test does not reach another. The download helper builds the
 * update screen from a hand-made versions extra, taps Download and returns the Intent that is
 * started, which the last two tests compare without and with the store package installed.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.SplashActivity;
import com.bradato.work.laptop313.act.UpdateActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: splash, update check, then Home or the Update screen and its Download button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshData() {
        Backend.reset();
    }

    @Test
    public void startsAtHomeWhenNoNewerVersion() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Ui.started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // On the path to Home the splash also subscribes to the general push topic l3SN.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("l3SN"));
    }

    @Test
    public void startsAtUpdateWhenBackendListsNewerVersion() {
        // Adds version 37 for platform droid through the admin endpoint; the splash treats it as
        // newer than the installed build.
        Backend.admin("POST", "/admin/put?table=versions",
                "{\"id\":37,\"version_code\":37,\"version_name\":\"4.5.0\",\"news\":\"faster checkout\",\"platform\":\"droid\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = Ui.started();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());

        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        RecyclerView list = update.findViewById(R.id.listVersions);
        // The version list fills asynchronously, so the test waits for its one row.
        Ui.until(() -> list.getChildCount() == 1);
        // The version name is shown with a V prefix.
        assertEquals("V4.5.0", ((TextView) list.getChildAt(0).findViewById(R.id.txtVerName)).getText().toString());
        assertEquals("faster checkout", ((TextView) list.getChildAt(0).findViewById(R.id.txtNewFeatures)).getText().toString());
    }

    @Test
    public void downloadOpensTheLinkWithoutAStoreApp() {
        Intent download = download();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Without the store package the link opens through a plain ACTION_VIEW.
        assertEquals(Uri.parse("https://shop.example/download/app.apk"), download.getData());
    }

    @Test
    public void downloadOpensTheStoreAppWhenInstalled() {
        PackageInfo store = new PackageInfo();
        // This is the store package the update screen looks for.
        store.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Intent download = download();
        assertEquals("ir.mservices.market", download.getPackage());
        // With that package installed the download becomes a market details URI for this app's id,
        // aimed at that package.
        assertEquals(Uri.parse("market://details?id=com.bradato.work.laptop313"), download.getData());
    }

    private static Intent download() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("versions", "[{\"id\":37,\"version_code\":37,\"version_name\":\"4.5.0\",\"news\":\"n\"}]");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, open).setup().get();
        Ui.tap(update.findViewById(R.id.btnDownload));
        return Ui.started();
    }
}
