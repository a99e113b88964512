package app.app.net;

/** An HTTP/2 stream handed to a connection's listener; no app job reaches it. */
public final class Stream {
}
