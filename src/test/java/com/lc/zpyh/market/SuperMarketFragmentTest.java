package com.lc.zpyh.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.location.LocationModel;
import com.lc.zpyh.location.SchoolSelectActivity;
import com.lc.zpyh.standin.server.StandInServer;
import com.lc.zpyh.store.detail.StoreDetailActivity;
import com.lc.zpyh.ui.activity.home.FoodNewsActivity;
import com.lc.zpyh.ui.activity.home.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperMarketFragmentTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("market-seed.json");
    }

    private static long marketRequests() {
        return server.requests().stream().map(request -> request.path).filter("app/merchant/selectMerchantsCS"::equals).count();
    }

    @Test
    public void theEndOfTheListBringsTheNextPage() {
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
        RecyclerView shops = showTab(1).requireView().findViewById(R.id.rv_market_content);
        idleUntil(() -> shops.getAdapter().getItemCount() == 20);

        layOut(shops).scrollToPosition(19);
        layOut(shops);
        idleUntil(() -> shops.getAdapter().getItemCount() == 25);
        StandInServer.Request last = server.requests().get(server.requests().size() - 1);
        assertEquals("2", last.param("pageNum"));
        assertEquals("1", last.param("schoolid"));
    }

    @Test
    public void aSchoolWithoutShopsShowsTheEmptyStateAndARetryAsksOnce() {
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("2", "西山学院"));
        View market = showTab(1).requireView();
        View empty = market.findViewById(R.id.ll_empty_market_index);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        long before = marketRequests();
        for (int retry = 0; retry < 2; retry++) {
            empty.performClick();
            idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        }
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
        RecyclerView shops = market.findViewById(R.id.rv_market_content);
        idleUntil(() -> shops.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(before + 3, marketRequests());
    }

    @Test
    public void theHeaderAndAShopOpenTheirRoutes() {
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
        View market = showTab(1).requireView();
        market.findViewById(R.id.tv_index_school).performClick();
        nextActivity(SchoolSelectActivity.class);
        market.findViewById(R.id.rl_index_search).performClick();
        nextActivity(SearchActivity.class);

        market.findViewById(R.id.iv_index_notification).performClick();
        nextActivity(FoodNewsActivity.class);

        RecyclerView shops = market.findViewById(R.id.rv_market_content);
        idleUntil(() -> shops.getAdapter().getItemCount() == 20);
        clickRow(shops, 2);
        Intent detail = nextStarted();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(103, detail.getIntExtra("id", 0));
    }
}
