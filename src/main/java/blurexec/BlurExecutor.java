/*
 * A shared fixed pool with one thread fewer than the processor count, but at least one; 8 cores
 * give 7 threads.
 */
package blurexec;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background threads blur jobs run on. */
public final class BlurExecutor {
    public static final int POOL_SIZE = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(POOL_SIZE);
}
