package collect;

import java.util.LinkedHashMap;

/** A map in insertion order (Gson's LinkedTreeMap role); a LinkedHashMap keeps null values. */
public final class Collection2 extends LinkedHashMap {
    public final boolean allowNullValues;

    public Collection2(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }
}
