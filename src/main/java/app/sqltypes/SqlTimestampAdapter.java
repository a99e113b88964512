/*
 * Reads and writes java.sql.Timestamp by passing the work to another adapter for java.util.Date.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL timestamp.
 */
public final class SqlTimestampAdapter extends TypeAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(5);

  public final TypeAdapter delegate;

  public SqlTimestampAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    Date date = (Date) delegate.read(in);
    // The delegate's Date becomes a Timestamp with the same milliseconds; a null from the delegate
    // stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    Timestamp timestamp = (Timestamp) value;
    // A Timestamp is a java.util.Date, so it is handed to the delegate unchanged.
    delegate.write(out, timestamp);
  }
}
