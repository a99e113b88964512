package json;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import jsonstream.TokenReader;
import jsonstream.TokenWriter;

/** Reads one kind of value from JSON tokens and writes it back (Gson's TypeAdapter role). */
public abstract class ValueAdapter {
    public abstract Object read(TokenReader in) throws MalformedURLException, UnknownHostException;

    public abstract void write(TokenWriter out, Object value) throws IOException;
}
