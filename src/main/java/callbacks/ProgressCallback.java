/*
 * Takes no value, so the listener must read the current progress itself.
 */
package callbacks;

/** Told when an animation's progress changes. */
public interface ProgressCallback {
    void onProgressChanged();
}
