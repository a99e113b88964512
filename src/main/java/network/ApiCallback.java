package network;

import errors.ApiError;

/** Receives a request's outcome on the main thread. */
public interface ApiCallback {
    /**
     * ApiCall invokes exactly one of these two methods for each send.
     */
    void onResponse(String body);

    void onError(ApiError anError);
}
