package resources;

/** ColorCompat, under the name the home screen calls it by. */
public final class ResourceColors extends compat.ColorCompat {
    private ResourceColors() {
    }
}
