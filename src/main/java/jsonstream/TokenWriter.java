package jsonstream;

import java.io.IOException;

/** Writes JSON tokens (Gson's JsonWriter role). */
public interface TokenWriter {
    void writeNull() throws IOException;

    void writeString(String value) throws IOException;
}
