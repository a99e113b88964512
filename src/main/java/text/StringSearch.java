package text;

/** StringUtils, under the name the order and configuration rows call it by. */
public final class StringSearch extends StringUtils {
    private StringSearch() {
    }
}
