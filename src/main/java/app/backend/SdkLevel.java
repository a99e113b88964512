/*
 * Static holder with no instances; the field is null until some caller assigns it.
 */
package app.backend;

/** The platform's SDK level when it is known, else null. */
public final class SdkLevel {
    public static Integer sdkVersion;

    private SdkLevel() {
    }
}
