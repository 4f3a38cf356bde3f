package com.lc.zpyh.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.hjq.http.EasyConfig;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.standin.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends ScreenTest {

    private static final String AGREEMENT = "<p>欢迎使用<b>校园点餐</b></p><p>下单前请阅读本协议</p>";

    @BeforeClass
    public static void startServer() throws Exception {
        serve("about-seed.json");
    }

    @Test
    public void showsVersionAndTheServersAgreement() {
        server.state().add("agreement", new JsonPrimitive(AGREEMENT));
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("当前版本号:1.4.2", activity.<TextView>findViewById(R.id.tv_version).getText().toString());

        TextView agreement = activity.findViewById(R.id.tv_v);
        idleUntil(() -> agreement.length() > 0);
        assertEquals("欢迎使用校园点餐\n\n下单前请阅读本协议", agreement.getText().toString().trim());
    }

    @Test
    public void aRefusedAgreementLeavesTheTextEmpty() {
        server.state().remove("agreement");
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        idleUntil(() -> !activity.isShowDialog());
        assertEquals("", activity.<TextView>findViewById(R.id.tv_v).getText().toString());
    }

    @Test
    public void anUnreachableServerIsToldAndEndsTheLoading() throws Exception {
        StandInServer gone = StandInServer.start("about-seed.json");
        gone.stop();
        EasyConfig.getInstance().setServer(gone.baseUrl());
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isShowDialog());
        assertEquals("", activity.<TextView>findViewById(R.id.tv_v).getText().toString());
    }
}
