/*
 * Picks a CompareResult for a named module, reading that module's versions through the
 * VersionSource it is given.
 */
package version;

import android.content.Context;

import compare.CompareResult;

/** Chooses between the local and the remote version of a module (Dynamite's VersionPolicy role). */
public interface VersionPolicy {
    CompareResult select(Context context, String module, VersionSource source);
}
