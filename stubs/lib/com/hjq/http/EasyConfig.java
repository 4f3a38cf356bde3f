package com.hjq.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for EasyHttp (not served by any reachable registry): the client, the server every api
 * path is appended to, and the parameters sent with every request.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private final HashMap<String, Object> mParams = new HashMap<>();
    private String mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig is not set up: call EasyConfig.with(client).into()");
        }
        return sConfig;
    }

    public EasyConfig setServer(String server) {
        mServer = server;
        return this;
    }

    public EasyConfig addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public String getServer() {
        return mServer;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public void into() {
        sConfig = this;
    }
}
