package compat;

/** ColorCompat, under the name the shops list calls it by. */
public final class ColorLookup extends ColorCompat {
    private ColorLookup() {
    }
}
