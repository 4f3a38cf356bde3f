package com.lc.zpyh.store.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.location.LocationModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CanteenActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("market-seed.json");
    }

    private static CanteenActivity openStoreList(String canteenId) {
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
        ARouter.getInstance().build("/store/list").withString("title", "一食堂").withString("canteenId", canteenId)
                .withString("url", server.baseUrl() + "app/merchant/selectMerchantsCanteen?canteenId=" + canteenId).navigation();
        return nextActivity(CanteenActivity.class);
    }

    @Test
    public void theShopsAtTheGivenUrlAreListed() {
        CanteenActivity activity = openStoreList("3");
        RecyclerView shops = activity.findViewById(R.id.rv_shop_list_canteen);
        idleUntil(() -> shops.getAdapter().getItemCount() == 2);
        assertEquals("兰州面馆", ((CanteenItemAdapter) shops.getAdapter()).getDataList().get(0).getShopName());
        assertEquals("1", server.requests().get(server.requests().size() - 1).param("schoolId"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_store_list).getVisibility());
    }

    @Test
    public void aCanteenWithoutShopsShowsTheEmptyState() {
        CanteenActivity activity = openStoreList("99");
        View empty = activity.findViewById(R.id.ll_empty_store_list);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.<RecyclerView>findViewById(R.id.rv_shop_list_canteen).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedRefreshEnds() {
        CanteenActivity activity = openStoreList("3");
        RecyclerView shops = activity.findViewById(R.id.rv_shop_list_canteen);
        idleUntil(() -> shops.getAdapter().getItemCount() == 2);
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("", "东方大学"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.sml_shop_list_canteen);
        refresh.autoRefresh();
        int asked = server.requests().size();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return server.requests().size() > asked;
        });
        idleUntil(() -> !refresh.isRefreshing());
    }
}
