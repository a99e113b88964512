/*
 * Holds one outcome; each synchronized setter stores its value and then flags completion, and
 * neither clears the other's field.
 */
package tasks;

/** A task's outcome: its result or its exception, once complete. */
public final class SimpleTask {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception error) {
        exception = error;
        complete = true;
    }
}
