package app.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonFormatException;
import json.ValueAdapter;
import jsonstream.TokenReader;
import jsonstream.TokenWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL dates.
 */
public final class SqlDateAdapter extends ValueAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(3);

  /**
   * No Locale is given, so month names follow the default locale; text written under one locale
   * may not parse under another.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(TokenReader in) {
    // token 9 means the next value is a null
    if (in.peekToken() == 9) {
      in.readNull();
      return null;
    }
    String date = in.readString();
    try {
      // SimpleDateFormat is not thread-safe and this one format is shared, so parsing and
      // formatting both lock on the adapter.
      synchronized (this) {
        long utilTime = format.parse(date).getTime();
        return new Date(utilTime);
      }
    } catch (ParseException e) {
      // The message keeps the raw input and the reader path.
      throw new JsonFormatException("Failed parsing '" + date + "' as SQL Date; at path " + in.getPath(true), e);
    }
  }

  @Override
  public final void write(TokenWriter out, Object value) throws IOException {
    Date date = (Date) value;
    if (date == null) {
      out.writeNull();
      return;
    }
    String dateFormatted;
    synchronized (this) {
      dateFormatted = format.format(date);
    }
    out.writeString(dateFormatted);
  }
}
