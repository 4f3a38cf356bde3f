/*
 * Activity that receives WeChat results. It creates an IWXAPI with the app id and hands each
 * incoming intent to it, which calls back onResp. A pay response shows a toast, posts an event
 * code through EventBusUtils, and closes the activity. Cancel and failure post the same code and
 * success posts a different one.
 */
package com.lc.zpyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.util.eventbus.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; onNewIntent uses it and relies on onCreate having run first.
     */
    private IWXAPI api;
    //微信开放平台申请到的APP ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // The intent that created the activity can already carry a result, so it is handled here
        // and not only in onNewIntent.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest result when the existing instance is
        // reused.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "onResp: 2222222222222");
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {/*小程序启动回调*/
            // The cast is only valid because the type check above confirmed a mini program launch
            // response.
            WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp) resp;
            String type = launchResp.extMsg;
            Log.e("TAG", "onResp: " + type);
        }
        Log.e("TAG", "onResp: ----------------");
        // Only a pay response tells how a payment went; any other response just closes this screen.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }

        // errCode decides the outcome. Any code other than the three cases below closes the screen
        // with no toast and no event.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消

                ToastUtils.show("支付取消");
                // Cancel and failure post the same code, so subscribers cannot tell them apart.
                EventBusUtils.sendEvent(new Event<>(238));
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM://支付失败
                ToastUtils.show("支付失败");
                EventBusUtils.sendEvent(new Event<>(238));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK://支付成功
                Log.e("微信支付", "支付成功");
                ToastUtils.show("支付成功");
                // Success posts a different code from the cancel and failure cases.
                EventBusUtils.sendEvent(new Event<>(208));
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
