package va;

/** The receiver of a library lambda that R8 merged into FormActionLambda (default case); no screen uses it. */
public final class j_2 {
    public boolean G;
}
