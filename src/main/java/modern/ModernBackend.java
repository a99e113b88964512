package modern;

import core.Backend;

/** The backend for platform version 34 and later. */
public final class ModernBackend implements Backend {
}
