/*
 * Answers a module's local and remote version numbers for a context; the remote lookup also takes
 * a forceStaging flag.
 */
package version;

import android.content.Context;

/** Tells the local and the remote version of a module (Dynamite's VersionPolicy.IVersions role). */
public interface VersionSource {
    int getLocalVersion(Context context, String module);

    int getRemoteVersion(Context context, String module, boolean forceStaging);
}
