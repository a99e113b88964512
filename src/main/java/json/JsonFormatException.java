package json;

import com.google.gson.JsonParseException;

/** JSON text that does not hold the value asked for (Gson's JsonSyntaxException, a JsonParseException). */
public final class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
