package v9;

/** The receiver of a library lambda that R8 merged into FormActionLambda (case 9); no screen uses it. */
public final class f_2 {
    public Object c(int value) {
        return null;
    }
}
