package app.app.net;

/** An HTTP/2 stream handed to a connection's listener. */
public final class Stream {
}
