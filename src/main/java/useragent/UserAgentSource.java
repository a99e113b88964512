/*
 * A single-method source of the user agent string that callers read on demand.
 */
package useragent;

/** Gives the user agent heartbeats are recorded under. */
public interface UserAgentSource {
    String getUserAgent();
}
