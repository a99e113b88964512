/*
 * One raw map for the whole process; the private constructor leaves nothing to instantiate.
 */
package registry;

import java.util.HashMap;

/** The registered models, by key. */
public final class ModelRegistry {
    public static final HashMap models = new HashMap();

    private ModelRegistry() {
    }
}
