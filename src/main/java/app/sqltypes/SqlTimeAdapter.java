package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonstream.TokenReader;
import jsonstream.TokenWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL times.
 */
public final class SqlTimeAdapter extends ValueAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(4);

  /**
   * 12-hour clock with AM/PM marker, e.g. "01:05:09 PM"; no date fields, so a parsed value falls
   * on 1 Jan 1970.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Object read(TokenReader in) {
    // token 9 means the next value is a null
    if (in.peekToken() == 9) {
      in.readNull();
      return null;
    }
    String date = in.readString();
    try {
      // Same lock as in write: the shared SimpleDateFormat is not thread-safe.
      synchronized (this) {
        Date parsedDate = format.parse(date);
        return new Time(parsedDate.getTime());
      }
    } catch (ParseException e) {
      // The message keeps the raw input and the reader path.
      throw new JsonFormatException("Failed parsing '" + date + "' as SQL Time; at path " + in.getPath(true), e);
    }
  }

  @Override
  public final void write(TokenWriter out, Object value) throws IOException {
    Time time = (Time) value;
    if (time == null) {
      out.writeNull();
      return;
    }
    String timeFormatted;
    synchronized (this) {
      timeFormatted = format.format(time);
    }
    out.writeString(timeFormatted);
  }
}
