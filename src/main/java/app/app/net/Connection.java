package app.app.net;

import java.io.IOException;

/** The HTTP/2 connection whose listener tasks are merged into ListenerTask; no app job reaches it. */
public final class Connection {
    public Listener listener;
    public String connectionName;

    /** Told of the connection's changed settings and of its new streams. */
    public interface Listener {
        void onChanged(Connection connection, Stream stream);

        void onPeer(Peer peer) throws IOException;
    }
}
