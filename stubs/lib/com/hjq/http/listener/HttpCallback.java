package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for EasyHttp: hands start, end and failure on to another listener (a screen's loading
 * dialog and toast); subclasses take the reply in onSucceed.
 */
public abstract class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallback(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (mListener != null) {
            mListener.onStart(call);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (mListener != null) {
            mListener.onFail(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (mListener != null) {
            mListener.onEnd(call);
        }
    }
}
