/*
 * Holds the single constant PROTOCOL_ERROR, which is passed to Peer.close.
 */
package app.app.net;

/** HTTP/2 error codes a stream is closed with. */
public enum ErrorCode {
    PROTOCOL_ERROR
}
