package text;

import kotlin.text.StringsKt;

/** Kotlin's string functions, under the names the screens call. */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
