/*
 * Mutable holder of one int position, changed in place.
 */
package app.payment.callbacks;

/** A row position waiting for an update, which ResponseHandler shifts when rows move. */
public final class PendingUpdate {
    public int position;
}
