package com.lc.zpyh.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.ui.fragment.shopcar.ShopCarFragment;
import com.lc.zpyh.util.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("cart-seed.json");
    }

    /** The cart of user 7, signed in at school 1, with its three tabs up. */
    public static ShopCarActivity openCart() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "userid", "7");
        SPUtil.put(RuntimeEnvironment.getApplication(), "addressid", "1");
        ShopCarActivity cart = open(ShopCarActivity.class);
        TabLayout tabs = cart.findViewById(R.id.tabLayout);
        idleUntil(() -> tabs.getTabCount() == 3);
        return cart;
    }

    /** The merchant rows of the 全部 tab, once loaded and laid out. */
    public static RecyclerView merchants(ShopCarActivity cart, int count) {
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> cart.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof ShopCarFragment && "".equals(tab.getArguments().getString("id")) && tab.getView() != null)
                .map(tab -> list[0] = tab.getView().findViewById(R.id.rv_shop_order))
                .anyMatch(rows -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count));
        return layOut(list[0]);
    }

    /** A goods line of a merchant row. */
    private static View line(RecyclerView merchants, int merchant, int line) {
        RecyclerView lines = layOut(merchants).findViewHolderForAdapterPosition(merchant).itemView.findViewById(R.id.food_recy);
        return layOut(lines).findViewHolderForAdapterPosition(line).itemView;
    }

    private static JsonObject cartLine(int cartId) {
        return held("carts", "cartId", cartId);
    }

    /** Taps 全选 in the bottom bar (the goods lines have check boxes of that id too). */
    public static void selectAll(ShopCarActivity cart) {
        ((View) cart.findViewById(R.id.check_tv).getParent()).findViewById(R.id.item_check).performClick();
    }

    @Test
    public void eachCanteenHasItsTabAndTheCartChangesOnTheServer() {
        ShopCarActivity cart = openCart();
        TabLayout tabs = cart.findViewById(R.id.tabLayout);
        assertEquals("一食堂", tabs.getTabAt(1).getText().toString());
        assertEquals("二食堂", tabs.getTabAt(2).getText().toString());

        RecyclerView merchants = merchants(cart, 2);
        View noodles = line(merchants, 0, 0);
        int count = cartLine(1).get("count").getAsInt();
        noodles.findViewById(R.id.fl_add).performClick();
        idleUntil(() -> String.valueOf(count + 1).equals(((TextView) noodles.findViewById(R.id.tv_number)).getText().toString()));
        assertEquals(count + 1, cartLine(1).get("count").getAsInt());
        noodles.findViewById(R.id.item_check).performClick();
        assertEquals("￥" + (count + 1) * 15 + ".00", ((TextView) cart.findViewById(R.id.sum_price)).getText().toString());

        withText(cart.findViewById(R.id.top), "管理").performClick();
        line(merchants, 0, 1).findViewById(R.id.item_check).performClick();
        cart.findViewById(R.id.check_tv).performClick();
        idleUntil(() -> cartLine(2) == null);
        idleUntil(() -> ((RecyclerView) layOut(merchants(cart, 2)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.food_recy)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void manageAndSelectAllWaitForTheTabs() throws Exception {
        server.stop();
        try {
            ShopCarActivity cart = open(ShopCarActivity.class);
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            withText(cart.findViewById(R.id.top), "管理").performClick();
            selectAll(cart);
            assertEquals("去结算", ((TextView) cart.findViewById(R.id.check_tv)).getText().toString());
        } finally {
            serve("cart-seed.json");
        }
    }

    @Test
    public void aRefusedCountChangeLeavesTheCountTheServerHolds() {
        ShopCarActivity cart = openCart();
        RecyclerView merchants = merchants(cart, 2);
        View noodles = line(merchants, 0, 0);
        String count = cartLine(1).get("count").getAsString();
        server.state().getAsJsonArray("goods").get(0).getAsJsonObject().add("offSale", new JsonPrimitive(true));
        try {
            noodles.findViewById(R.id.fl_reduce).performClick();
            idleUntil(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(count, cartLine(1).get("count").getAsString());
            withText(cart.findViewById(R.id.top), "管理").performClick();
            assertEquals(count, ((TextView) line(merchants, 0, 0).findViewById(R.id.tv_number)).getText().toString());
        } finally {
            server.state().getAsJsonArray("goods").get(0).getAsJsonObject().remove("offSale");
        }
    }

    @Test
    public void aSchoolWithoutMultiCanteenOrdersStopsACheckoutOverTwoCanteens() {
        server.state().getAsJsonArray("schools").get(0).getAsJsonObject().addProperty("mutiCanteenCommit", false);
        try {
            ShopCarActivity cart = openCart();
            merchants(cart, 2);
            idleUntil(() -> cart.findViewById(R.id.ll_tips_multi).getVisibility() == View.VISIBLE);
            selectAll(cart);
            int requests = server.requests().size();
            cart.findViewById(R.id.check_tv).performClick();
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message);
            assertEquals("当前学校不支持多食堂下单，请确认您的订单", message.getText().toString());
            assertEquals(requests, server.requests().size());
            assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.state().getAsJsonArray("schools").get(0).getAsJsonObject().addProperty("mutiCanteenCommit", true);
        }
    }
}
