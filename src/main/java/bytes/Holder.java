/*
 * A process-wide slot that starts empty and can be read or swapped atomically from any thread.
 */
package bytes;

import java.util.concurrent.atomic.AtomicReference;

/** A shared slot for a reusable byte buffer. */
public final class Holder {
    public static final AtomicReference bufferRef = new AtomicReference();

    private Holder() {
    }
}
