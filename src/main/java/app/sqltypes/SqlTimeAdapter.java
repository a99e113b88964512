/*
 * Converts between JSON strings and java.sql.Time values using a 12-hour pattern with seconds and
 * an AM/PM marker. JSON null maps to and from Java null, and unparseable text becomes a
 * JsonSyntaxException.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL times.
 */
public final class SqlTimeAdapter extends TypeAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(4);

  /**
   * Only time-of-day fields are in the pattern, so the day part of a parsed Time comes from the
   * parser's defaults; the marker text follows the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String date = in.nextString();
    try {
      synchronized (this) {
        Date parsedDate = format.parse(date);
        return new Time(parsedDate.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + date + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Time time = (Time) value;
    if (time == null) {
      out.nullValue();
      return;
    }
    String timeFormatted;
    // Takes the same lock as read, since one SimpleDateFormat serves both directions.
    synchronized (this) {
      timeFormatted = format.format(time);
    }
    out.value(timeFormatted);
  }
}
