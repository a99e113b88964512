/*
 * Keeps heartbeat records in a store that the storage provider supplies. getStatusCode decides on
 * the caller's thread whether a heartbeat is due and marks it sent; flushHeartbeats queues a kind
 * 1 HeartbeatTask that records the current user agent, and getHeartbeatPayload queues a kind 0
 * task that drains the store into an encoded payload. The tasks run on the given executor and,
 * like getStatusCode, lock the controller while using the store, so the store is used by one of
 * them at a time.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import inject.Provider;
import storage.HeartbeatStorage;
import tasks.SimpleTask;
import util.AppUtils;
import androidx.core.os.UserManagerCompat;

public final class HeartbeatController implements HeartbeatSource, HeartbeatCleaner {
    public final Provider storage;
    public final Set agents;
    public final Executor executor;
    public final Provider userAgent;
    public final Context context;

    public HeartbeatController(Context context, String extra, Set set, Provider userAgentProvider, Executor executor) {
        HeartbeatStorage storageProvider = new HeartbeatStorage(context, extra);
        this.storage = storageProvider;
        this.agents = set;
        this.executor = executor;
        this.userAgent = userAgentProvider;
        this.context = context;
    }

    /**
     * The check and the mark happen under the controller lock, so a concurrent caller sees the
     * mark: 3 means due and now marked, 1 means not due.
     */
    public final synchronized int getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStore store = (HeartbeatStore) this.storage.get();
        if (store.shouldSend(currentTimeMillis)) {
            store.markSent();
            return 3;
        }
        return 1;
    }

    public final SimpleTask getHeartbeatPayload() {
        // The kind 0 task, which reads and clears the store, is queued only when UserManagerCompat
        // reports the user unlocked.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return AppUtils.forResult("");
        }
        HeartbeatTask callable = new HeartbeatTask(0, this);
        return AppUtils.call(this.executor, callable);
    }

    /**
     * Does nothing when no agents are registered or the user is locked; otherwise records the user
     * agent on the executor, and the resulting task is discarded.
     */
    public final void flushHeartbeats() {
        if (this.agents.size() <= 0) {
            AppUtils.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            AppUtils.forResult(null);
        } else {
            HeartbeatTask callable = new HeartbeatTask(1, this);
            AppUtils.call(this.executor, callable);
        }
    }
}
