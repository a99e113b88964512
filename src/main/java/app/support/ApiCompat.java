/*
 * Wraps platform calls that exist only on newer Android releases in static methods, so callers can
 * reach them after their own SDK-level checks. Each method makes one delegated call, and the
 * SdkExtensions methods report the extension level for the ad services module or for a base
 * release.
 */
package app.support;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import backpress.BackCallback;

public abstract class ApiCompat {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void getPackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded, so the call only tells, by throwing
        // NameNotFoundException, that the package is not installed.
        pm.getPackageInfo(packageName, flags);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getExtension30Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getExtension31Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getExtension33Version() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback onBackPressed) {
        // PRIORITY_OVERLAY ranks above the default priority, so this callback gets back events
        // before default-priority callbacks on the same dispatcher.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackPressed);
    }

    public static void registerPlatformBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackPressed) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackPressed);
    }
}
