/*
 * Has one method, so a lambda or method reference can supply the container.
 */
package cache;

/** Creates a new empty container. */
public interface Cache {
    Object create();
}
