package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for Umeng's WXCallbackActivity (Umeng's social SDK is not served by any reachable
 * registry), written from its caller, the app's wxapi.WXEntryActivity: the screen WeChat opens to
 * hand back a request or a reply. As the real one, it passes the intent WeChat sent to the served
 * WeChat SDK, which calls onReq or onResp, and closes after either. The real one also hands the
 * reply to Umeng's pending WeChat sign-in or share; the stand-in has none pending (its sign-in does
 * not go through WeChat), so there is nothing to hand it to.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // The WeChat SDK checks that the intent came from WeChat; it needs no app id for that.
            WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
        } catch (RuntimeException e) {
            // Not a message from WeChat: nothing to hand on.
        }
    }
}
