/*
 * Subclasses supply createBackend, the one step that picks which Backend a feature gets.
 */
package factory;

import core.Backend;

/** Makes the backend a feature runs on. */
public abstract class BaseBackendFactory {
    public abstract Backend createBackend();
}
