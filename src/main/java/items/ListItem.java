/*
 * Keeps the keyframe list by reference as a raw List; it is never copied.
 */
package items;

import java.util.List;

/** A keyframe animation built over a list of keyframes. */
public final class ListItem {
    public final List keyframes;

    public ListItem(List keyframes) {
        this.keyframes = keyframes;
    }
}
