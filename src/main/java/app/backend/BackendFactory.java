package app.backend;

import android.os.Build;

import core.Backend;
import core.LegacyBackend;
import factory.BaseBackendFactory;
import modern.ModernBackend;

public class BackendFactory extends BaseBackendFactory {
    // Known SDK versions below 34 get the legacy backend; unknown or newer ones the modern backend.
    @Override
    public final Backend createBackend() {
        // Read on every call, so a later change affects only backends created afterwards. For
        // example, 33 gives legacy, and 34 or null gives modern.
        Integer num = SdkLevel.sdkVersion;
        boolean useLegacy = true;
        if (num == null || num.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            useLegacy = false;
        }
        return useLegacy ? new LegacyBackend() : new ModernBackend();
    }
}
