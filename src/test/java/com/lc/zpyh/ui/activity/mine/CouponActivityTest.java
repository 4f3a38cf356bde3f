package com.lc.zpyh.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.store.detail.StoreDetailActivity;
import com.lc.zpyh.store.list.CanteenActivity;
import com.lc.zpyh.store.list.CanteenItemAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("mine-seed.json");
    }

    /** The coupons listed on a page (0 unused, 1 used, 2 expired), once they are in. */
    private static RecyclerView page(CouponActivity coupons, int index, int count) {
        ViewPager pager = coupons.findViewById(R.id.viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return layOut(list);
    }

    private static void useCoupon(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_to_make));
    }

    @Test
    public void eachPageListsItsStateAndUseLeadsToTheStoreOrTheCanteen() {
        signIn();
        tap(ScreenTest.<com.lc.zpyh.mine.MineFragment>showTab(4).requireView().findViewById(R.id.cl_red_pack_mine));
        CouponActivity coupons = nextActivity(CouponActivity.class);
        assertNotNull(withText(page(coupons, 1, 1), "奶茶店"));
        assertNotNull(withText(page(coupons, 2, 1), "一食堂"));
        RecyclerView unused = page(coupons, 0, 2);
        assertNotNull(withText(unused, "3.00"));

        useCoupon(unused, 0);
        Intent store = nextStarted();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(31, store.getIntExtra("id", 0));

        useCoupon(unused, 1);
        RecyclerView shops = nextActivity(CanteenActivity.class).findViewById(R.id.rv_shop_list_canteen);
        idleUntil(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("奶茶店", ((CanteenItemAdapter) shops.getAdapter()).getDataList().get(0).getShopName());
    }
}
