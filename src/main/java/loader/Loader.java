package loader;

/** A model loader (Glide's ModelLoader role). */
public interface Loader {
}
