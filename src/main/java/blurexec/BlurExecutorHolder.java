/*
 * Keeps a single BlurExecutor; the private constructor stops instantiation.
 */
package blurexec;

/** The one BlurExecutor. */
public final class BlurExecutorHolder {
    public static final BlurExecutor INSTANCE = new BlurExecutor();

    private BlurExecutorHolder() {
    }
}
