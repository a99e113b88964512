/*
 * Serves two separate roles, chosen by constructor. The seven-argument constructor stores a
 * sign-in screen's views. The kind-only constructor builds an on-disk video cache and a data
 * source factory that reads through it over HTTP.
 */
package bindings;

import android.view.View;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.bradato.work.laptop313.App;

import java.io.File;

/**
 * Two roles, by kind: 5 the sign-in screen's view binding (its root, c to g its views); 7 the
 * video cache (a SimpleCache in the app's cache dir, g a CacheDataSource.Factory over HTTP).
 */
public final class SignInBindingOrVideoCache {
    public final int kind;
    public View root;
    public View c;
    public View d;
    public View e;
    public View f;
    public Object g;
    public SimpleCache cache;

    public SignInBindingOrVideoCache(View root, View c, View d, View e, View f, View g, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public SignInBindingOrVideoCache(int kind) {
        this.kind = kind;
        // Cached video goes in a "video" folder under the app's cache directory and is evicted
        // least recently used past 100 × 1024 × 1024 = 104,857,600 bytes. App.appContext must
        // already be set.
        this.cache = new SimpleCache(new File(App.appContext.getCacheDir(), "video"),
                new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                new StandaloneDatabaseProvider(App.appContext));
        // Reads are served from the cache when present and otherwise fetched over HTTP.
        this.g = new CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
    }

    /** Releases the video cache. */
    public void release() {
        // Only valid for an instance built with the kind-only constructor, since only that one
        // sets cache.
        cache.release();
    }
}
