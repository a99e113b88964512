package json;

/** A built-in adapter that a type factory hands out. */
public interface BuiltInAdapter {
}
