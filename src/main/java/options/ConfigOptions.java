package options;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Logs each HTTP call at logLevel (1 none, 2 basic, 3 headers, 4 body) through OkHttp's logger. */
public final class ConfigOptions implements Interceptor {
    public int logLevel = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.values()[logLevel - 1]);
        return logger.intercept(chain);
    }
}
