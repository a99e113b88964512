/*
 * Wraps one ApiRequest and posts it asynchronously over OkHttp, then hands the outcome back
 * through an ApiCallback. execute, enqueue and callApi all route to send, so each returns before
 * the reply arrives. The body is read and the response closed on OkHttp's worker thread. The
 * result is then posted through a Handler on the main looper, so callbacks may touch views.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.bradato.work.laptop313.App;

import java.io.IOException;
import java.util.Map;

import config.ConfigHolder;
import errors.ApiError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends an ApiRequest: its params form-encoded in a POST with the Authorization header
 * App.basicAuth, over the client App set up. The body of a 2xx reply goes to onResponse, anything
 * else to onError with the server's text; both on the main thread.
 */
public final class ApiCall {
    /**
     * Created once and shared by all calls; posting through it is what moves every callback onto
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final ApiRequest request;

    public ApiCall(ApiRequest request) {
        this.request = request;
    }

    public void execute(ApiCallback callback) {
        send(callback);
    }

    public void enqueue(ApiCallback callback) {
        send(callback);
    }

    public void callApi(ApiCallback callback) {
        send(callback);
    }

    public void send(ApiCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // HashMap iteration order is unspecified, so the order of the form fields on the wire is
        // unspecified as well.
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        Request.Builder http = new Request.Builder().post(form.build()).header("Authorization", App.basicAuth).tag(request.tag);
        // Request.Builder.url throws IllegalArgumentException for a malformed URL, such as one
        // without an http or https scheme. That failure reaches onError on the main thread, and no
        // request is sent.
        try {
            http.url(request.url);
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callback.onError(new ApiError(e.getMessage())));
            return;
        }
        ConfigHolder.load().newCall(http.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(new ApiError(String.valueOf(e))));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before close, because closing releases it; isSuccessful means a
                // status from 200 to 299.
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                response.close();
                MAIN.post(() -> {
                    if (ok) {
                        callback.onResponse(body);
                    } else {
                        // A 404 with an empty body reports the HTTP reason phrase, such as Not
                        // Found; a non-empty body is passed on as the server's text.
                        callback.onError(new ApiError(body.isEmpty() ? response.message() : body));
                    }
                });
            }
        });
    }
}
