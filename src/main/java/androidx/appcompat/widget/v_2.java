package androidx.appcompat.widget;

import android.view.View;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.bradato.work.laptop313.App;

import java.io.File;

/**
 * Two roles, by kind: 5 the sign-in screen's view binding (b root, c to g its views); 7 the
 * video cache (h a SimpleCache in the app's cache dir, g a CacheDataSource.Factory over HTTP).
 */
public final class v_2 {
    public final int a;
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public Object g;
    public SimpleCache h;

    public v_2(View root, View c, View d, View e, View f, View g, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public v_2(int kind) {
        this.a = kind;
        this.h = new SimpleCache(new File(App.appContext.getCacheDir(), "video"),
                new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                new StandaloneDatabaseProvider(App.appContext));
        this.g = new CacheDataSource.Factory().setCache(h)
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
    }

    /** Releases the video cache. */
    public void v() {
        h.release();
    }
}
