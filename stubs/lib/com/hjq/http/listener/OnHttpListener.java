package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp: the callbacks of one request, all on the main thread. The reply is parsed
 * into this interface's type argument.
 */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
