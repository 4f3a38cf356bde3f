/*
 * Base class for business fragments that links request callbacks to the host activity's loading
 * dialog and to toasts, and can optionally subscribe to EventBus. A request's onStart shows the
 * dialog and its onEnd hides it, while onSucceed and onFail toast a message. If a subclass returns
 * true from isRegisterEventBus, the fragment registers in onActivityCreated and unregisters in
 * onDestroy. Incoming events are then passed to receiveEvent or receiveStickyEvent.
 */
package com.lc.zpyh.app;

import android.os.Bundle;

import com.hjq.http.listener.OnHttpListener;
import com.lc.base.BaseFragment;
import com.lc.zpyh.action.ToastAction;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.util.eventbus.EventBusUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 业务 Fragment 基类
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements ToastAction, OnHttpListener<Object> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 注册 EventBus
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    /**
     * 当前加载对话框是否在显示中
     */
    public boolean isShowDialog() {
        // A detached fragment reports no dialog instead of failing, and showDialog and hideDialog
        // likewise do nothing without an activity.
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return false;
        }
        return activity.isShowDialog();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    @Override
    public void onStart(Call call) {
        // 显示加载对话框
        showDialog();
    }

    @Override
    public void onSucceed(Object data) {
        // Only HttpData results toast their message; any other result type is silent.
        if (data instanceof HttpData) {
            toast(((HttpData<?>) data).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * Because it is sticky, this also receives the last sticky Event posted before registration,
     * at the moment the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same condition as registration, so only an instance that was registered gets
        // unregistered.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
    }

    /**
     * 是否需要注册 EventBus，默认无需注册，使用时需重写此方法并返回true
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(Event event) {
    }

    protected void receiveStickyEvent(Event event) {
    }
}
