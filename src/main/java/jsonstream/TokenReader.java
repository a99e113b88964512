package jsonstream;

/** Reads JSON tokens one at a time (Gson's JsonReader role). */
public interface TokenReader {
    /** The next token's kind; 9 is a null. */
    int peekToken();

    void readNull();

    String readString();

    String getPath(boolean previous);
}
