package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestPath;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for EasyHttp (not served by any reachable registry): a POST of the api object's fields
 * plus EasyConfig's global parameters, form-encoded, as JSON (IRequestType) or multipart (a File
 * field). The reply is parsed with Gson into the listener's type argument and handed over on the
 * main thread, unless the lifecycle the request was made in is destroyed by then (a fragment that
 * is removed gets a new lifecycle, so the one at request time is kept).
 */
public final class PostRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final Lifecycle mLifecycle;
    private IRequestApi mRequestApi;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        mLifecycle = lifecycleOwner.getLifecycle();
    }

    public PostRequest api(IRequestApi api) {
        mRequestApi = api;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        EasyConfig config = EasyConfig.getInstance();
        Call call;
        try {
            call = config.getClient().newCall(createRequest(config));
        } catch (IllegalAccessException | IllegalArgumentException e) {
            deliver(() -> callback.onFail(e));
            return;
        }
        Type type = resultType(listener);
        deliver(() -> callback.onStart(call));
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> {
                    callback.onFail(e);
                    callback.onEnd(call);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    String text = body.string();
                    result = type == String.class ? text : GSON.fromJson(text, type);
                } catch (Exception e) {
                    deliver(() -> {
                        callback.onFail(e);
                        callback.onEnd(call);
                    });
                    return;
                }
                deliver(() -> {
                    callback.onSucceed(result);
                    callback.onEnd(call);
                });
            }
        });
    }

    private Request createRequest(EasyConfig config) throws IllegalAccessException {
        IRequestApi api = mRequestApi;
        String url;
        if (api instanceof IRequestHost || api instanceof IRequestPath) {
            url = (api instanceof IRequestHost ? ((IRequestHost) api).getHost() : config.getServer())
                    + (api instanceof IRequestPath ? ((IRequestPath) api).getPath() : "") + api.getApi();
        } else {
            // An api given from the root ("/user/...") joins the server without a second slash.
            url = config.getServer() + (config.getServer().endsWith("/") ? api.getApi().replaceFirst("^/", "") : api.getApi());
        }

        Map<String, Object> params = new LinkedHashMap<>(config.getParams());
        Headers.Builder headers = new Headers.Builder();
        boolean multipart = false;
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value == null) {
                    continue;
                }
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    headers.add(field.getName(), String.valueOf(value));
                } else {
                    params.put(field.getName(), value);
                    multipart |= value instanceof File;
                }
            }
        }

        RequestBody body;
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = builder.build();
        } else if (api instanceof IRequestType && ((IRequestType) api).getType() == BodyType.JSON) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params));
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = builder.build();
        }
        return new Request.Builder().url(url).headers(headers.build()).post(body).build();
    }

    /** The type argument the listener gives OnHttpListener or HttpCallback; Object when it gives none. */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(c.getGenericSuperclass());
            for (Type t : types) {
                if (t instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) t;
                    if (p.getRawType() == OnHttpListener.class || p.getRawType() == HttpCallback.class) {
                        Type arg = p.getActualTypeArguments()[0];
                        return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                    }
                }
            }
        }
        return Object.class;
    }

    private void deliver(Runnable runnable) {
        Runnable guarded = () -> {
            if (mLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            MAIN.post(guarded);
        }
    }
}
