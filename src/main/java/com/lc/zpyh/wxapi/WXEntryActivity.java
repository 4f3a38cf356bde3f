/*
 * Callback activity that the WeChat SDK opens with results; it extends the Umeng callback
 * activity, logs requests and responses, and for a mini program launch response logs the extMsg
 * text the mini program returned before handing the response to the parent class.
 */
package com.lc.zpyh.wxapi;

import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信 Activity
 */
public final class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


    @Override
    protected void onStart() {
        super.onStart();
         Log.e("WXPayEntryActivity", "onReq: 66666666666666666"  );
        // Runs on every start right after the parent's onStart, so this screen closes as soon as
        // it becomes visible.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("WXPayEntryActivity", "onReq: 111111111111111");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXPayEntryActivity", "onResp: 2222222222222");
        // The cast below is only valid for a mini program launch response.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {/*小程序启动回调*/
            WXLaunchMiniProgram.Resp launchResp = (WXLaunchMiniProgram.Resp) resp;
            String type = launchResp.extMsg;
            Log.e("TAG", "onResp: " + type);
        }
        Log.e("TAG", "onResp: ----------------");

        // Passing the response up lets the parent class do its own processing after the logging.
        super.onResp(resp);
    }




}
