package loader;

/** The URL model class that loaders are looked up for (Glide's GlideUrl role). */
public final class UrlModel {
}
