package app.sqltypes;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import json.ValueAdapter;
import jsonstream.TokenReader;
import jsonstream.TokenWriter;
import typeadapters.FactoryHolder;

/**
 * Type adapter that reads and writes SQL timestamp.
 */
public final class SqlTimestampAdapter extends ValueAdapter {

  public static final FactoryHolder FACTORY = new FactoryHolder(5);

  public final ValueAdapter delegate;

  public SqlTimestampAdapter(ValueAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object read(TokenReader in) throws MalformedURLException, UnknownHostException {
    // The delegate must return a java.util.Date or null; only the millisecond time carries over.
    Date date = (Date) delegate.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public final void write(TokenWriter out, Object value) throws IOException {
    Timestamp timestamp = (Timestamp) value;
    // Timestamp is a Date, so it goes to the delegate unchanged; a null value also goes to the
    // delegate.
    delegate.write(out, timestamp);
  }
}
