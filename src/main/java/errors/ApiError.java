/*
 * Immutable: the message is fixed at construction and may be null.
 */
package errors;

/** A failed request: message holds the server's text, or the reason the server was not reached. */
public final class ApiError {
    public final String message;

    public ApiError(String message) {
        this.message = message;
    }
}
