/*
 * Its one method ignores the int it receives and always returns null.
 */
package v9;

/** What FormActionLambda's case 9 hands an int to. */
public final class f_2 {
    public Object c(int value) {
        return null;
    }
}
