/*
 * Keeps ProgressDrawable's complete flag in step with whether progress equals exactly 1.0f, and
 * invalidates the drawable only when that flag flips.
 */
package app.progress;

import callbacks.ProgressCallback;

public final class ProgressListener implements ProgressCallback {
    public final ProgressDrawable owner;

    public ProgressListener(ProgressDrawable progressDrawable) {
        this.owner = progressDrawable;
    }

    @Override
    public final void onProgressChanged() {
        ProgressDrawable progressDrawable = this.owner;
        boolean isComplete = progressDrawable.progressState.getProgress() == 1.0f;
        // Example: 0.5 then 1.0 flips false to true and redraws; a second 1.0 does nothing.
        if (isComplete != progressDrawable.complete) {
            progressDrawable.complete = isComplete;
            progressDrawable.drawable.invalidateSelf();
        }
    }
}
