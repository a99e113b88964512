/*
 * Single-method interface; closing takes both the error code and the IOException that caused it.
 */
package app.app.net;

import java.io.IOException;

/** The HTTP/2 stream a listener failed on; ListenerTask closes it with an error code. */
public interface Peer {
    void close(ErrorCode code, IOException cause) throws IOException;
}
