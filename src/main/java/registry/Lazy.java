package registry;

/** A value made on first use. */
public interface Lazy {
}
