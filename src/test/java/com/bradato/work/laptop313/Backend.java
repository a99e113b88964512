/*
 * Sends HTTP calls to the local backend's admin hooks for tests. admin() retries connection
 * failures for up to 30 seconds, since the server may still be starting, but fails at once on an
 * HTTP error status. reset() is the call tests make before each run.
 */
package com.bradato.work.laptop313;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The tests' side of the backend stand-in, which the build starts on port 8313. */
public final class Backend {
    public static final String BASE = "http://localhost:8313";

    private Backend() {
    }

    /** Calls an admin hook of the stand-in; returns the body. */
    public static String admin(String method, String path, String body) {
        // The deadline covers only connection-level IOExceptions; an HTTP error ends the call
        // immediately.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(BASE + path).openConnection();
                http.setRequestMethod(method);
                if (body != null) {
                    // Output is enabled only when there is a body, so bodiless calls send no
                    // request content.
                    http.setDoOutput(true);
                    try (OutputStream out = http.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = http.getResponseCode();
                // Statuses of 400 and above carry their body on the error stream, which is read so
                // it can go into the exception message.
                try (InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream()) {
                    // The error stream can be null, in which case the body is taken as empty.
                    String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (code >= 400) {
                        // IllegalStateException is not an IOException, so this escapes the retry
                        // loop rather than being retried.
                        throw new IllegalStateException(path + " -> " + code + " " + text);
                    }
                    return text;
                }
            } catch (IOException notUpYet) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("backend stand-in not reachable", notUpYet);
                }
                // Retries every 200 ms until the 30 s deadline passes, then wraps the last
                // failure.
                sleep(200);
            }
        }
    }

    /** Reloads the stand-in's data files and forgets codes and payments. */
    public static void reset() {
        admin("POST", "/admin/reset", null);
    }

    /**
     * Restores the interrupt flag instead of throwing, so a retry loop that calls it keeps
     * running.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
