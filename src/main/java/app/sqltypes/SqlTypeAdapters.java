/*
 * Probes once for java.sql.Date and exposes the three SQL adapter factories only when that class
 * is found; otherwise all three are null.
 */
package app.sqltypes;

import typeadapters.FactoryHolder;

/**
 * Type adapter factories for {@code java.sql} types; null when those classes are missing.
 */
public abstract class SqlTypeAdapters {

  public static final boolean SQL_AVAILABLE;

  static {
    boolean available;
    try {
      Class.forName("java.sql.Date");
      available = true;
    } catch (ClassNotFoundException e) {
      available = false;
    }
    SQL_AVAILABLE = available;
  }

  public static FactoryHolder DATE_FACTORY;
  public static FactoryHolder TIME_FACTORY;
  public static final FactoryHolder TIMESTAMP_FACTORY;

  static {
    DATE_FACTORY = SQL_AVAILABLE ? SqlDateAdapter.FACTORY : null;
    TIME_FACTORY = SQL_AVAILABLE ? SqlTimeAdapter.FACTORY : null;
    TIMESTAMP_FACTORY = SQL_AVAILABLE ? SqlTimestampAdapter.FACTORY : null;
  }
}
