package com.lc.zpyh.store.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.ui.activity.supermarket.ConfirmOrderActivity;
import com.lc.zpyh.view.CollectCouponsNewDialog;
import com.lc.zpyh.view.GoodsAttrDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreDetailActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("store-seed.json");
    }

    /** Adds a plain goods item and waits for the cart to hold it, as the badge shows. */
    private static void addPlain(StoreDetailActivity store, String name) {
        row(store.findViewById(R.id.rv_content_store_detail), name).findViewById(R.id.iv_add_detail_item).performClick();
        StoreViewModel model = new ViewModelProvider(store).get(StoreViewModel.class);
        idleUntil(() -> Integer.valueOf(1).equals(model.getTotalCount().getValue()));
    }

    private static StoreDetailActivity openStore() {
        signIn();
        server.state().add("carts", new JsonArray());
        ARouter.getInstance().build("/store/detail").withInt("id", 31).navigation();
        StoreDetailActivity store = nextActivity(StoreDetailActivity.class);
        RecyclerView goods = store.findViewById(R.id.rv_content_store_detail);
        idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 3);
        return store;
    }

    /** The row of a goods item in a list of the store (goods or cart). */
    private static View row(RecyclerView list, String name) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_name_detail_item);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    private static JsonObject lineOf(int goodsId) {
        return held("carts", "commodityId", goodsId);
    }

    @Test
    public void goodsAreAddedWithAndWithoutSpecificationsAndTheCartAgrees() {
        StoreDetailActivity store = openStore();
        StoreViewModel model = new ViewModelProvider(store).get(StoreViewModel.class);
        RecyclerView goods = store.findViewById(R.id.rv_content_store_detail);

        row(goods, "牛肉饺子").findViewById(R.id.iv_add_detail_item).performClick();
        idleUntil(() -> lineOf(2) != null);

        row(goods, "牛肉面").findViewById(R.id.iv_add_detail_item).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodsAttrDialog);
        Dialog choice = ShadowDialog.getLatestDialog();
        clickRow(choice.findViewById(R.id.rv_attr_one), 0);
        clickRow(choice.findViewById(R.id.rv_attr_two), 0);
        clickRow(choice.findViewById(R.id.rv_xiaoliao), 0);
        TextView total = choice.findViewById(R.id.tv_total_money);
        idleUntil(() -> "￥20.00".equals(total.getText().toString()));
        choice.findViewById(R.id.tv_add_gouwuche).performClick();
        idleUntil(() -> lineOf(1) != null);
        assertEquals("901", lineOf(1).get("specificationId").getAsString());
        assertTrue(lineOf(1).get("condimentsId").getAsString().startsWith("41"));

        idleUntil(() -> Integer.valueOf(2).equals(model.getTotalCount().getValue()) && "32.00".equals(model.getTotalPrice().getValue()));
        store.findViewById(R.id.cl_bottom_goods_detail).performClick();
        idleUntil(() -> store.findViewById(R.id.rv_cart_content_detail) != null);
        RecyclerView cart = store.findViewById(R.id.rv_cart_content_detail);
        idleUntil(() -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 2);

        row(cart, "牛肉饺子").findViewById(R.id.iv_reduce_detail_item).performClick();
        idleUntil(() -> lineOf(2) == null && Integer.valueOf(1).equals(model.getTotalCount().getValue()));
        store.findViewById(R.id.tv_clear_cart).performClick();
        idleUntil(() -> server.state().getAsJsonArray("carts").size() == 0 && Integer.valueOf(0).equals(model.getTotalCount().getValue()));
    }

    @Test
    public void aChoiceTheServerRefusesCannotGoToTheCart() {
        StoreDetailActivity store = openStore();
        JsonArray sets = server.state().getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonObject("specs").getAsJsonArray("sets");
        JsonElement soldOut = sets.remove(1);
        try {
            row(store.findViewById(R.id.rv_content_store_detail), "牛肉面").findViewById(R.id.iv_add_detail_item).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodsAttrDialog);
            Dialog choice = ShadowDialog.getLatestDialog();
            clickRow(choice.findViewById(R.id.rv_attr_two), 1);
            idleUntil(() -> "该规格已售罄".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(choice.findViewById(R.id.tv_add_gouwuche).isEnabled());
        } finally {
            sets.add(soldOut);
        }
    }

    @Test
    public void goodsWithCondimentsOnlyGoToTheCart() {
        StoreDetailActivity store = openStore();
        JsonObject noodles = server.state().getAsJsonArray("goods").get(0).getAsJsonObject();
        JsonElement specs = noodles.remove("specs");
        try {
            row(store.findViewById(R.id.rv_content_store_detail), "牛肉面").findViewById(R.id.iv_add_detail_item).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof GoodsAttrDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_gouwuche).performClick();
            idleUntil(() -> lineOf(1) != null);
        } finally {
            noodles.add("specs", specs);
        }
    }

    @Test
    public void aStoreTheServerDoesNotKnowStopsLoading() {
        signIn();
        ARouter.getInstance().build("/store/detail").withInt("id", 99).navigation();
        StoreDetailActivity store = nextActivity(StoreDetailActivity.class);
        idleUntil(() -> "商家不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, new ViewModelProvider(store).get(StoreViewModel.class).getLoading().getValue());
    }

    @Test
    public void aRecreatedStoreShowsItsGoodsOnce() {
        signIn();
        ARouter.getInstance().build("/store/detail").withInt("id", 31).navigation();
        ActivityController<StoreDetailActivity> screen = Robolectric.buildActivity(StoreDetailActivity.class, nextStarted()).setup();
        try {
            screen.recreate();
            idleUntil(() -> true);
            assertEquals(1, screen.get().<ViewGroup>findViewById(R.id.fcv_content_store_detail).getChildCount());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void followIsToggledOnTheServer() {
        StoreDetailActivity store = openStore();
        JsonObject shop = server.state().getAsJsonArray("shops").get(0).getAsJsonObject();
        StoreViewModel model = new ViewModelProvider(store).get(StoreViewModel.class);
        store.findViewById(R.id.tv_follow_store_detail).performClick();
        idleUntil(() -> Integer.valueOf(1).equals(model.getStoreDetail().getValue().getUserAttention()));
        assertEquals(1, shop.getAsJsonArray("followers").size());
        store.findViewById(R.id.tv_follow_store_detail).performClick();
        idleUntil(() -> Integer.valueOf(0).equals(model.getStoreDetail().getValue().getUserAttention()));
        assertEquals(0, shop.getAsJsonArray("followers").size());
    }

    @Test
    public void aStoreCouponIsTakenOnceAndRefusedTheSecondTime() {
        StoreDetailActivity store = openStore();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CollectCouponsNewDialog);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon);
        View take = layOut(coupons).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lingqu);
        take.performClick();
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        take.performClick();
        idleUntil(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state().getAsJsonArray("coupons").size());
    }

    @Test
    public void submitReachesTheConfirmScreenWithTheLines() {
        StoreDetailActivity store = openStore();
        addPlain(store, "牛肉饺子");
        store.findViewById(R.id.tv_submit_store_detail).performClick();
        ConfirmOrderActivity confirm = nextActivity(ConfirmOrderActivity.class);
        assertEquals(lineOf(2).get("cartId").getAsString(), confirm.getIntent().getStringExtra("cartIds"));
    }

    @Test
    public void aStoreOutsideTheTwoStatesTakesOrdersAsItsLabelSays() {
        JsonObject shop = server.state().getAsJsonArray("shops").get(0).getAsJsonObject();
        shop.addProperty("status", 2);
        try {
            StoreDetailActivity store = openStore();
            TextView submit = store.findViewById(R.id.tv_submit_store_detail);
            assertEquals("去下单", submit.getText().toString());
            addPlain(store, "牛肉饺子");
            submit.performClick();
            nextActivity(ConfirmOrderActivity.class);
        } finally {
            shop.addProperty("status", 0);
        }
    }

    @Test
    public void theFirstBackLeavesAStoreWhoseCartWasNeverOpened() {
        StoreDetailActivity store = openStore();
        assertFalse(store.isFinishing());
        store.onBackPressed();
        assertTrue(store.isFinishing());
    }
}
