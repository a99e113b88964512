/*
 * Holds only the kind number it was built with; the value never changes after construction.
 */
package factories;

/** Makes executors of one kind. */
public final class ExecutorFactory {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }
}
