package com.lc.zpyh.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("order-seed.json");
    }

    private static OrderDetailsActivity detailOf(int orderId, int state) {
        signIn();
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, new Intent().putExtra("orderid", orderId + "")
                .putExtra("system_id", state + "").putExtra("difference", "0").putExtra("orderNumber", String.format("N%04d", orderId))
                .putExtra("merchantId", "31"));
        TextView number = detail.findViewById(R.id.tv_order_tag);
        idleUntil(() -> number.length() > 0);
        return detail;
    }

    @Test
    public void theDetailShowsTheOrdersGoodsAndSums() {
        OrderDetailsActivity detail = detailOf(2, 2);
        assertEquals("N0002", detail.<TextView>findViewById(R.id.tv_order_tag).getText().toString());
        assertEquals("￥15.00", detail.<TextView>findViewById(R.id.tv_final_price).getText().toString());
        assertNotNull(withText(detail.findViewById(R.id.rv_shitang), "牛肉面"));
    }

    @Test
    public void refundedAndCancelledOrdersAreNamedAsTheListNamesThem() {
        assertEquals("已退款", detailOf(6, 10).<TextView>findViewById(R.id.tv_status).getText().toString());
        assertEquals("已取消", detailOf(7, 14).<TextView>findViewById(R.id.tv_status).getText().toString());
    }

    @Test
    public void theRefundWindowEndsOnContactingTheMerchantAndStaysThere() {
        signIn();
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, new Intent().putExtra("orderid", "2")
                .putExtra("system_id", "2").putExtra("difference", "3000").putExtra("orderNumber", "N0002")
                .putExtra("merchantId", "31"));
        TextView button = detail.findViewById(R.id.btn_status);
        assertEquals("申请退款", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("联系商家", button.getText().toString());
    }
}
