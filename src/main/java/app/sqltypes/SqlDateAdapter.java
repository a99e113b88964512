/*
 * Converts between JSON strings and java.sql.Date values using the pattern MMM d, yyyy in the
 * default locale. JSON null maps to and from Java null.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL dates.
 */
public final class SqlDateAdapter extends TypeAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(3);

  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null is consumed so the reader moves past it, then null is returned.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String date = in.nextString();
    try {
      // SimpleDateFormat keeps mutable state and is not thread-safe, so parsing and formatting
      // share one lock on this adapter.
      synchronized (this) {
        long utilTime = format.parse(date).getTime();
        return new Date(utilTime);
      }
    } catch (ParseException e) {
      // The message includes the bad text and the JSON path, and the ParseException is kept as the
      // cause.
      throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.nullValue();
      return;
    }
    String dateFormatted;
    synchronized (this) {
      dateFormatted = format.format(date);
    }
    out.value(dateFormatted);
  }
}
