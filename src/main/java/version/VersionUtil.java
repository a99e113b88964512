/*
 * Static counterparts of VersionSource's two lookups; both ignore every argument and always return
 * 0, so local and remote versions always compare equal.
 */
package version;

import android.content.Context;

/** Module versions: this app ships no loadable modules, so each version is 0 (none). */
public final class VersionUtil {
    private VersionUtil() {
    }

    public static int getLocalVersion(Context context, String module) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String module, boolean forceStaging) {
        return 0;
    }
}
