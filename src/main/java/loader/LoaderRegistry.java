/*
 * Lookup takes both a model class and a data class, passed as raw Class values.
 */
package loader;

/** Finds the loader for a model class and a data class (Glide's MultiModelLoaderFactory role). */
public interface LoaderRegistry {
    Loader loaderFor(Class modelClass, Class dataClass);
}
