package tasks;

import java.util.concurrent.Executor;

import common.TokenKey;

/** Runs a continuation on the executor once its task succeeds, and completes the result task with its value. */
public final class TaskListener {
    public final Executor executor;
    public final TokenKey continuation;
    public final SimpleTask result;

    public TaskListener(Executor executor, TokenKey continuation, SimpleTask result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(SimpleTask task) {
        if (task.exception != null) {
            result.setException(task.exception);
            return;
        }
        executor.execute(() -> {
            try {
                result.setResult(continuation.then(task.result));
            } catch (Exception e) {
                result.setException(e);
            }
        });
    }
}
