package options;

/** The options a load runs with (Glide's Options role). */
public final class LoadOptions {
}
