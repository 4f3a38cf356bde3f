package com.lc.zpyh.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.order.OrderItemBean;
import com.lc.zpyh.order.content.OrderListAdapter;
import com.lc.zpyh.order.content.OrderListViewModel;
import com.lc.zpyh.store.detail.StoreDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("order-seed.json");
    }

    /** The orders listed on a page of the Orders tab, once they are in. */
    private static RecyclerView page(OrderFragment orders, int index, int count) {
        ((ViewPager2) orders.requireView().findViewById(R.id.vp_order_index)).setCurrentItem(index, false);
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> orders.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.isResumed() && page.getView() != null)
                .map(page -> list[0] = page.getView().findViewById(R.id.rv_order_list))
                .anyMatch(rows -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count));
        return layOut(list[0]);
    }

    private static View rowOf(RecyclerView list, String orderNumber) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (orderNumberOf(list, i).equals(orderNumber)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + orderNumber);
    }

    /** The order number of a row, read from the list's data as the adapter binds it. */
    private static String orderNumberOf(RecyclerView list, int child) {
        int position = list.getChildAdapterPosition(list.getChildAt(child));
        return ((OrderListAdapter) list.getAdapter()).getDataList().get(position).getOrderNumber();
    }

    private static JsonObject order(int id) {
        return held("orders", "orderId", id);
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    private static int ordersIn(int state) {
        int count = 0;
        for (JsonElement order : server.state().getAsJsonArray("orders")) {
            count += order.getAsJsonObject().get("orderState").getAsInt() == state ? 1 : 0;
        }
        return count;
    }

    @Test
    public void eachPageListsOnlyItsStateAndPagesOn() {
        signIn();
        OrderFragment orders = showTab(3);
        RecyclerView unpaid = page(orders, 1, ordersIn(0));
        for (OrderItemBean row : ((OrderListAdapter) unpaid.getAdapter()).getDataList()) {
            assertEquals(0, row.getOrderState());
        }

        int uncommented = 0;
        for (JsonElement order : server.state().getAsJsonArray("orders")) {
            uncommented += order.getAsJsonObject().get("orderState").getAsInt() == 6 && order.getAsJsonObject().get("evaluationState").getAsInt() == 0 ? 1 : 0;
        }
        RecyclerView toComment = page(orders, 5, uncommented);
        for (OrderItemBean row : ((OrderListAdapter) toComment.getAdapter()).getDataList()) {
            assertEquals(6, row.getOrderState());
            assertEquals(0, row.getEvaluationState());
        }
        int completedCount = ordersIn(6);
        RecyclerView completed = page(orders, 6, 20);
        // The layout's pull-up gesture ends by calling its load-more listener; Robolectric runs no gesture.
        SmartRefreshLayout refresh = (SmartRefreshLayout) completed.getParent();
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
        idleUntil(() -> completed.getAdapter().getItemCount() == completedCount);
    }

    @Test
    public void rowActionsChangeTheServerAndTheList() {
        signIn();
        OrderFragment orders = showTab(3);
        RecyclerView all = page(orders, 0, 20);

        withText(rowOf(all, "N0001"), "取消订单").performClick();
        idleUntil(() -> order(1).get("orderState").getAsInt() == 14 && withText(rowOf(all, "N0001"), "已取消") != null);

        withText(rowOf(all, "N0002"), "申请退款").performClick();
        confirm();
        idleUntil(() -> order(2).get("orderState").getAsInt() == 10);

        withText(rowOf(all, "N0004"), "一键开柜").performClick();
        idleUntil(() -> order(4).get("orderState").getAsInt() == 6);

        withText(rowOf(all, "N0005"), "再来一单").performClick();
        nextActivity(StoreDetailActivity.class);
        assertEquals(1, server.state().getAsJsonArray("carts").size());
    }

    @Test
    public void anActionItsStateNoLongerAllowsIsRefusedWithTheServersMessage() {
        signIn();
        OrderFragment orders = showTab(3);
        RecyclerView all = page(orders, 0, 20);
        order(8).addProperty("orderState", 14);
        withText(rowOf(all, "N0008"), "取消订单").performClick();
        idleUntil(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(withText(rowOf(all, "N0008"), "待付款") != null);
    }

    @Test
    public void closingTheOrdersEndsTheCountdownOfThoseBeingPrepared() {
        signIn();
        OrderFragment orders = showTab(3);
        page(orders, 0, 20);
        Fragment all = orders.getChildFragmentManager().getFragments().stream().filter(Fragment::isResumed).findFirst().get();
        OrderListViewModel.LooperHandler ticks = new ViewModelProvider(all).get(OrderListViewModel.class).getHandler$zpyh();
        assertTrue(ticks.hasMessages(0));
        closeScreens();
        assertFalse(ticks.hasMessages(0));
    }
}
