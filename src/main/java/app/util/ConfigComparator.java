/*
 * Compares two configuration entries by the natural order of their keys, for sorting a list; kind
 * picks the model class both arguments are cast to.
 */
package app.util;

import java.util.Comparator;

import com.bradato.work.laptop313.models.ModelConfig;
import com.bradato.work.laptop313.models.ModelConfigShare;

/**
 * Orders a chosen configuration by its keys (CPU, GPU1, GPU2, Hard1..Hard4, Ram), by kind: 6 a
 * ModelConfig list, 7 a ModelConfigShare list.
 */
public final class ConfigComparator implements Comparator<Object> {
    public final int kind;

    public ConfigComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 6:
                return ((ModelConfig) first).getKey().compareTo(((ModelConfig) second).getKey());
            // Every kind other than 6 casts both arguments to ModelConfigShare, so a list must
            // hold only one of the two classes.
            default:
                return ((ModelConfigShare) first).getKey().compareTo(((ModelConfigShare) second).getKey());
        }
    }
}
