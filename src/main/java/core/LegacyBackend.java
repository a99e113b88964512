package core;

/** The backend for platform versions below 34. */
public final class LegacyBackend implements Backend {
}
