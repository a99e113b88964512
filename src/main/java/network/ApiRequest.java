/*
 * Collects what ApiCall needs for one POST. Only url is fixed at construction; the rest is filled
 * in afterwards.
 */
package network;

import java.util.HashMap;

/** A request to one backend URL: its form parameters and tag. */
public final class ApiRequest {
    public final String url;
    /**
     * A key put twice keeps only its last value, so each field is sent once.
     */
    public final HashMap<String, String> params = new HashMap<>();
    public String tag;
    /** The request's priority, as the callers set it under three names; the transport sends all alike. */
    public int method;
    public int requestType;
    public int type;

    public ApiRequest(String url) {
        this.url = url;
    }
}
