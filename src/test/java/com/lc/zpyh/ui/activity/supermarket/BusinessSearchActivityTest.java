package com.lc.zpyh.ui.activity.supermarket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessSearchActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("store-seed.json");
    }

    @Test
    public void aStoreSearchFindsByNameAddsAPlainItemOnceAndChecksOut() {
        signIn();
        BusinessSearchActivity search = open(BusinessSearchActivity.class,
                new Intent().putExtra("merchantid", "31").putExtra("shopname", "兰州面馆"));
        search.<EditText>findViewById(R.id.et_search).setText("牛肉");
        tap(search.findViewById(R.id.title_bar_txt_right));
        RecyclerView goods = search.findViewById(R.id.rv_goods_searches);
        idleUntil(() -> goods.getAdapter().getItemCount() == 2);

        layOut(goods).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_add).performClick();
        JsonArray carts = server.state().getAsJsonArray("carts");
        idleUntil(() -> carts.size() == 1 && !search.isShowDialog());
        JsonObject line = carts.get(0).getAsJsonObject();
        assertEquals(2, line.get("commodityId").getAsInt());
        assertEquals(1, line.get("count").getAsInt());

        idleUntil(() -> search.findViewById(R.id.tv_xiadan).isShown());
        tap(search.findViewById(R.id.tv_xiadan));
        ConfirmOrderActivity confirm = nextActivity(ConfirmOrderActivity.class);
        assertEquals(line.get("cartId").getAsString(), confirm.getIntent().getStringExtra("cartIds"));
    }
}
