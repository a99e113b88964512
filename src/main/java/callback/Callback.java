/*
 * Has one method, so any lambda taking a Throwable can implement it.
 */
package callback;

/** Decides what happens to a throwable a background request threw (Glide's UncaughtThrowableStrategy role). */
public interface Callback {
    void handleThrowable(Throwable throwable);
}
