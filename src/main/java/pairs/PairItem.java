/*
 * Both fields are mutable and stay null until filled; Header and Extractor are nested so that a
 * mask's parts stay together.
 */
package pairs;

import java.util.List;

/** A mask: its path keyframes (header.entries) and its opacity (extractor). */
public final class PairItem {
    public Header header;
    public Extractor extractor;

    /** Holds the keyframe entries. */
    public static final class Header {
        public List entries;
    }

    /** Produces the animation for a value. */
    public interface Extractor {
        Object extract();
    }
}
