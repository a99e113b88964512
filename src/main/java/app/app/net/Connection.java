/*
 * Plain holder of a listener and a name with no behavior; the listener is assigned from outside
 * and is null until then.
 */
package app.app.net;

import java.io.IOException;

/** An HTTP/2 connection with its name and the listener that ListenerTask tells of changes and failed streams. */
public final class Connection {
    public Listener listener;
    public String connectionName;

    /** Told of the connection's changed settings and of its new streams. */
    public interface Listener {
        void onChanged(Connection connection, Stream stream);

        void onPeer(Peer peer) throws IOException;
    }
}
