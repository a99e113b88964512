/*
 * Forwards every command unchanged to the wrapped executor, so commands run wherever and whenever
 * that executor runs them; it adds no queue or ordering of its own.
 */
package tasks;

import java.util.concurrent.Executor;

/** An executor that hands each command to another one. */
public final class CallbackExecutor implements Executor {
    public final Executor target;

    public CallbackExecutor(Executor target) {
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        target.execute(command);
    }
}
