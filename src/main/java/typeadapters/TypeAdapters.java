/*
 * Builds, once at class initialization, a fixed set of adapter factories, each binding one class
 * (or a primitive type together with its wrapper class) to one AdapterSpec, plus several specs
 * exposed on their own. Static fields and both static blocks run in textual order on first use of
 * the class, so an initializer sees only the fields declared above it already set. Most factories
 * go through newFactory or newPairFactory, which pass 0 as the final constructor argument. Three
 * are built directly with 1 instead.
 */
package typeadapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

import json.AdapterSpec;
import com.google.gson.JsonElement;
import json.BuiltInAdapter;

/**
 * Abstract with only static members, so it is never instantiated and callers read the fields
 * directly.
 */
public abstract class TypeAdapters {

  public static final SingleTypeFactory classFactory =
      newFactory(Class.class, new AdapterSpec(11).wrapped());
  public static final SingleTypeFactory bitSetFactory =
      newFactory(BitSet.class, new AdapterSpec(21).wrapped());
  public static final AdapterSpec nullableAdapterSpec = new AdapterSpec(23);
  /**
   * Pair factories take the primitive TYPE first and the wrapper class second, so boolean and
   * Boolean share one adapter instance.
   */
  public static final PairTypeFactory booleanFactory =
      newPairFactory(Boolean.TYPE, Boolean.class, new AdapterSpec(22));
  public static final PairTypeFactory byteFactory =
      newPairFactory(Byte.TYPE, Byte.class, new AdapterSpec(24));
  public static final PairTypeFactory shortFactory =
      newPairFactory(Short.TYPE, Short.class, new AdapterSpec(25));
  public static final PairTypeFactory integerFactory =
      newPairFactory(Integer.TYPE, Integer.class, new AdapterSpec(26));
  public static final SingleTypeFactory atomicIntegerFactory =
      newFactory(AtomicInteger.class, new AdapterSpec(27).wrapped());
  public static final SingleTypeFactory atomicBooleanFactory =
      newFactory(AtomicBoolean.class, new AdapterSpec(28).wrapped());
  public static final SingleTypeFactory atomicIntegerArrayFactory =
      newFactory(AtomicIntegerArray.class, new AdapterSpec(1).wrapped());
  public static final AdapterSpec collectionAdapterSpec = new AdapterSpec(2);

  static {
    // Constructed without keeping a reference.
    new AdapterSpec(3);
    // Like the spec above it, this is built in textual order between the collectionAdapterSpec and
    // characterFactory initializers, so both constructions happen at that point of class
    // initialization.
    new AdapterSpec(4);
  }

  public static final PairTypeFactory characterFactory =
      newPairFactory(Character.TYPE, Character.class, new AdapterSpec(5));
  /**
   * These are blank finals: the static block below must assign each exactly once, or the class
   * does not compile.
   */
  public static final AdapterSpec nullAdapterSpec;
  public static final AdapterSpec reflectiveAdapterSpec;
  public static final AdapterSpec objectAdapterSpec;
  public static final SingleTypeFactory stringFactory;

  static {
    // Kept local, so the string spec is reachable only through stringFactory; it is still created
    // before the three specs assigned after it.
    AdapterSpec stringAdapterSpec = new AdapterSpec(6);
    nullAdapterSpec = new AdapterSpec(7);
    reflectiveAdapterSpec = new AdapterSpec(8);
    objectAdapterSpec = new AdapterSpec(9);
    stringFactory = newFactory(String.class, stringAdapterSpec);
  }

  public static final SingleTypeFactory stringBuilderFactory =
      newFactory(StringBuilder.class, new AdapterSpec(10));
  public static final SingleTypeFactory stringBufferFactory =
      newFactory(StringBuffer.class, new AdapterSpec(12));
  public static final SingleTypeFactory urlFactory =
      newFactory(URL.class, new AdapterSpec(13));
  public static final SingleTypeFactory uriFactory =
      newFactory(URI.class, new AdapterSpec(14));
  /**
   * Built directly with 1 as the last argument, where newFactory would pass 0; calendarFactory and
   * jsonElementFactory are the other two built this way.
   */
  public static final SingleTypeFactory inetAddressFactory =
      new SingleTypeFactory(InetAddress.class, new AdapterSpec(15), 1);
  public static final SingleTypeFactory uuidFactory =
      newFactory(UUID.class, new AdapterSpec(16));
  public static final SingleTypeFactory currencyFactory =
      newFactory(Currency.class, new AdapterSpec(17).wrapped());
  /**
   * Pairs a class with its subclass, rather than a primitive with its wrapper.
   */
  public static final PairTypeFactory calendarFactory =
      new PairTypeFactory(Calendar.class, GregorianCalendar.class, new AdapterSpec(18), 1);
  public static final SingleTypeFactory localeFactory =
      newFactory(Locale.class, new AdapterSpec(19));
  public static final AdapterSpec jsonElementAdapterSpec = new AdapterSpec(20);
  /**
   * Shares its adapter instance with the public jsonElementAdapterSpec above, so both refer to one
   * object.
   */
  public static final SingleTypeFactory jsonElementFactory =
      new SingleTypeFactory(JsonElement.class, jsonElementAdapterSpec, 1);
  public static final FactoryHolder defaultFactoryHolder = new FactoryHolder(2);

  /**
   * AdapterSpec values, wrapped or not, are passed here, so they must be BuiltInAdapter instances.
   */
  public static SingleTypeFactory newFactory(Class clazz, BuiltInAdapter typeAdapter) {
    return new SingleTypeFactory(clazz, typeAdapter, 0);
  }

  public static PairTypeFactory newPairFactory(Class unboxed, Class boxed, BuiltInAdapter typeAdapter) {
    return new PairTypeFactory(unboxed, boxed, typeAdapter, 0);
  }
}
