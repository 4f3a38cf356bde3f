package com.lc.zpyh.ui.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopCommentActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("order-seed.json");
    }

    @Test
    public void aCommentTakesTheOrderOutOfToCommentAndShowsTheSuccessPage() {
        signIn();
        ShopCommentActivity comment = open(ShopCommentActivity.class, new Intent().putExtra("order_id", "5"));
        comment.<EditText>findViewById(R.id.et_comment_content).setText("好吃");
        comment.findViewById(R.id.tv_comment_submit).performClick();
        nextActivity(CommentSuccessfActivity.class);

        JsonObject order = held("orders", "orderId", 5);
        assertEquals(1, order.get("evaluationState").getAsInt());
        JsonObject evaluation = server.state().getAsJsonArray("evaluations").get(0).getAsJsonObject();
        assertEquals("7", evaluation.get("userId").getAsString());
        assertEquals(10, evaluation.get("deliverySpeed").getAsInt());
    }
}
