/*
 * Holds a single public boolean flag G, false until something sets it.
 */
package va;

/** What FormActionLambda's default case marks: G is set true. */
public final class j_2 {
    public boolean G;
}
