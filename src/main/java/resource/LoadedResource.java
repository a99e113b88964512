/*
 * get returns the held object as a plain Object, so callers cast it.
 */
package resource;

/** A loaded resource (Glide's Resource role). */
public interface LoadedResource {
    Object get();
}
