/*
 * Records come from a shared pool rather than a new allocation on every layout pass.
 */
package app.payment.callbacks;

import androidx.core.util.Pools;

/** A row's layout info before and after a layout pass, with flags; records come from a pool. */
public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);
    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = pool.acquire();
        // An empty pool yields null, and a fresh record is made instead; the pool keeps at most 20
        // released records.
        return record != null ? record : new InfoRecord();
    }
}
