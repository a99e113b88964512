package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads and writes the app's models as JSON, through Gson. */
public final class JsonParser {
    private final Gson gson = new Gson();

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object fromJsonAs(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public Object parse(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
