/*
 * build is given the registry for its lookups; reset takes no argument.
 */
package loader;

/** Builds a loader from the registry and lets it go again (Glide's ModelLoaderFactory role). */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void reset();
}
