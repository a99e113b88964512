/*
 * A Callable whose kind picks the work: kind 0 drains the controller's heartbeat store into a
 * gzipped, Base64-encoded JSON string, kind 1 records the current user agent with the current
 * time, and any other kind wraps target in a LazyTask. Kinds 0 and 1 lock the controller while
 * using the store, the same lock getStatusCode takes.
 */
package heartbeat;

import android.util.Base64OutputStream;

import registry.Lazy;
import registry.LazyTask;
import registry.ModelRegistry;

import useragent.UserAgentSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    /**
     * target must be a HeartbeatController for kinds 0 and 1 and a Lazy otherwise; another type
     * fails with ClassCastException in call.
     */
    public final int kind;
    public final Object target;

    public HeartbeatTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void updateStore() {
        HeartbeatController controller = (HeartbeatController) this.target;
        synchronized (controller) {
            HeartbeatStore store = (HeartbeatStore) controller.storage.get();
            long currentTimeMillis = System.currentTimeMillis();
            store.record(((UserAgentSource) controller.userAgent.get()).getUserAgent(), currentTimeMillis);
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatController controller = (HeartbeatController) this.target;
                // Reading and clearing under one lock keeps a record made by another thread from
                // landing between the read and the clear and being dropped unsent.
                synchronized (controller) {
                    HeartbeatStore store = (HeartbeatStore) controller.storage.get();
                    ArrayList list = store.readAll();
                    store.clearAll();
                    JSONArray heartbeats = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) list.get(i);
                        JSONObject entryJson = new JSONObject();
                        entryJson.put("agent", entry.agent);
                        // The payload takes the form
                        // {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}; an empty store
                        // gives an empty heartbeats array.
                        entryJson.put("dates", new JSONArray(entry.dates));
                        heartbeats.put(entryJson);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", heartbeats);
                    payload.put("version", "2");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // 11 is NO_PADDING (1) | NO_WRAP (2) | URL_SAFE (8): URL-safe output with no
                    // padding and no line breaks.
                    Base64OutputStream base64Stream = new Base64OutputStream(bytes, 11);
                    try {
                        // The gzip stream writes into the Base64 stream, which writes into bytes.
                        // Gzip is closed first so its trailer passes through Base64 before
                        // Base64's close flushes the last characters; on failure each stream is
                        // still closed and close errors are kept as suppressed.
                        GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream);
                        try {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable error) {
                            try {
                                gzipStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        gzipStream.close();
                    } catch (Throwable error) {
                        try {
                            base64Stream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    base64Stream.close();
                    // Base64 output is ASCII, so decoding it as UTF-8 gives the encoded text
                    // exactly.
                    return bytes.toString("UTF-8");
                }
            case 1:
                updateStore();
                return null;
            default:
                // Only wraps the Lazy; nothing is resolved here.
                Lazy lazy = (Lazy) this.target;
                HashMap hashMap = ModelRegistry.models;
                return new LazyTask(lazy);
        }
    }
}
