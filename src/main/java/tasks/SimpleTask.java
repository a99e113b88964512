package tasks;

import java.util.ArrayList;
import java.util.List;

/** A task's outcome and the listeners waiting for it; flushListeners hands a finished outcome on. */
public final class SimpleTask {
    public final List<TaskListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        flushListeners();
    }

    public void setException(Exception error) {
        synchronized (this) {
            exception = error;
            complete = true;
        }
        flushListeners();
    }

    public void flushListeners() {
        List<TaskListener> waiting;
        synchronized (this) {
            if (!complete) {
                return;
            }
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}
