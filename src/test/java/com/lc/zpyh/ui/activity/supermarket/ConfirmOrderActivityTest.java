package com.lc.zpyh.ui.activity.supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectToBeConfirmedBean;
import com.lc.zpyh.ui.activity.ShopCarActivity;
import com.lc.zpyh.ui.activity.ShopCarActivityTest;
import com.lc.zpyh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("cart-seed.json");
    }

    private static JsonObject order() {
        return server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    @Test
    public void anOrderIsPlacedFromTheCartAndPaidOnlyThroughWeChat() {
        ShopCarActivity cart = ShopCarActivityTest.openCart();
        ShopCarActivityTest.merchants(cart, 2);
        ShopCarActivityTest.selectAll(cart);
        cart.findViewById(R.id.check_tv).performClick();
        ConfirmOrderActivity confirm = nextActivity(ConfirmOrderActivity.class);
        TextView cabinet = confirm.findViewById(R.id.tv_confirm_cabinet);
        idleUntil(() -> "一号楼柜机".equals(cabinet.getText().toString()) && !confirm.isShowDialog());

        confirm.findViewById(R.id.ll_confirm_address).performClick();
        ListView addresses = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        addresses.performItemClick(null, 1, 1);
        assertEquals("图书馆柜机", cabinet.getText().toString());

        confirm.findViewById(R.id.ll_confirm_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        clickRow(times.findViewById(R.id.rv_time), 0);
        times.findViewById(R.id.tv_sure).performClick();

        confirm.findViewById(R.id.ll_confirm_coupon).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon), 0);
        assertEquals("-￥5.00", confirm.<TextView>findViewById(R.id.tv_confirm_coupon).getText().toString());

        confirm.findViewById(R.id.tv_confirm_submit).performClick();
        PayActivity pay = nextActivity(PayActivity.class);
        assertTrue(cart.isFinishing());
        assertEquals("¥52.00", pay.<TextView>findViewById(R.id.tv_pay_amount).getText().toString());
        assertEquals(0, order().get("orderState").getAsInt());
        assertEquals(500, order().get("couponDiscountAmount").getAsInt());
        assertEquals(5100, order().get("orderPrice").getAsInt());
        assertEquals("62", order().get("addressId").getAsString());
        assertEquals(0, server.state().getAsJsonArray("carts").size());
        assertTrue(server.state().getAsJsonArray("coupons").get(0).getAsJsonObject().has("used"));

        pay.findViewById(R.id.btn_pay).performClick();
        idleUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order().get("orderState").getAsInt());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        open(WXPayEntryActivity.class).onResp(paid);
        idleUntil(() -> order().get("orderState").getAsInt() == 2);
        idleUntil(pay::isFinishing);
    }

    @Test
    public void aMiniProgramReplyIsNoPayment() {
        WXLaunchMiniProgram.Resp launched = new WXLaunchMiniProgram.Resp();
        launched.errCode = 0;
        open(WXPayEntryActivity.class).onResp(launched);
        idleUntil(() -> true);
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAppointmentChoiceOpenAtARotationCloses() {
        signIn();
        JsonObject shop = server.state().getAsJsonArray("shops").get(0).getAsJsonObject();
        shop.add("deliveryTime", JsonParser.parseString("[{\"value\": \"明天\", \"choices\": [{\"value\": \"12:00\"}]}]"));
        ArrayList<SelectToBeConfirmedBean.ListBean> orderList = new ArrayList<>();
        orderList.add(new Gson().fromJson("{\"merchantId\": 31, \"carts\": []}", SelectToBeConfirmedBean.ListBean.class));
        ActivityController<ConfirmOrderActivity> screen = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                        .putExtra("orderList", orderList).putExtra("isAppointmentOrder", true)).setup();
        try {
            TextView cabinet = screen.get().findViewById(R.id.tv_confirm_cabinet);
            idleUntil(() -> "一号楼柜机".equals(cabinet.getText().toString()));
            screen.get().findViewById(R.id.ll_confirm_time).performClick();
            idleUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("appointment") != null);
            screen.recreate();
            idleUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("appointment") == null);
        } finally {
            screen.pause().stop().destroy();
            shop.remove("deliveryTime");
        }
    }
}
