package com.lc.zpyh.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.index.goods.IndexGoodsFragment;
import com.lc.zpyh.index.goods.IndexGoodsViewModel;
import com.lc.zpyh.index.shop.IndexShopFragment;
import com.lc.zpyh.index.shop.IndexShopItemAdapter;
import com.lc.zpyh.index.shop.IndexShopViewModel;
import com.lc.zpyh.location.LocationModel;
import com.lc.zpyh.ui.activity.home.ArticleDetailsActivity;
import com.lc.zpyh.ui.activity.home.WebDetailActivity;
import com.lc.zpyh.ui.activity.mine.CouponProxyActivity;
import com.lc.zpyh.widget.CollectCouponsDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("home-seed.json");
    }

    /** The home of user 7 at school 1, once its content is in. */
    private static IndexFragment home() {
        signIn();
        IndexFragment index = showTab(0);
        idleUntil(() -> withText(index.requireView(), "热销美食") != null);
        return index;
    }

    private static int rows(Fragment page, int list) {
        RecyclerView rows = page.getView() == null ? null : page.getView().findViewById(list);
        return rows == null || rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    /** The category page at that position of the home, once its list (of that id) holds count rows. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(IndexFragment index, int position, int list, int count) {
        ((ViewPager2) index.requireView().findViewById(R.id.vp_index_content)).setCurrentItem(position, false);
        Fragment[] page = new Fragment[1];
        idleUntil(() -> (page[0] = index.getChildFragmentManager().findFragmentByTag("f" + position)) != null && rows(page[0], list) == count);
        return (T) page[0];
    }

    /** The layout's pull-up gesture ends by calling its load-more listener; Robolectric runs no gesture. */
    private static void loadMore(Fragment page, int layout) {
        SmartRefreshLayout refresh = page.requireView().findViewById(layout);
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
    }

    /** Runs a load while the server knows no category of that id, so it refuses the page. */
    private static void whileUnknown(int categoryId, Runnable load) {
        JsonObject category = held("categories", "id", categoryId);
        category.addProperty("id", 0);
        try {
            load.run();
        } finally {
            category.addProperty("id", categoryId);
        }
    }

    private static String firstShop(IndexShopFragment page) {
        RecyclerView shops = page.requireView().findViewById(R.id.rv_index_shop);
        return ((IndexShopItemAdapter) shops.getAdapter()).getDataList().get(0).getShopName();
    }

    private static long homeRequests() {
        return server.requests().stream().filter(request -> "app/index/indexInfoData".equals(request.path)).count();
    }

    @Test
    public void theHomeShowsItsSchoolAndIsReloadedForAnother() {
        IndexFragment index = home();
        View view = index.requireView();
        assertNotNull(withText(view, "二食堂新菜上线"));
        assertNotNull(withText(view, "附近好店"));
        IndexShopFragment shops = page(index, 0, R.id.rv_index_shop, 20);
        assertEquals("东方小馆1", firstShop(shops));

        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("2", "西山学院"));
        idleUntil(() -> withText(view, "西山好店") != null);
        assertNull(withText(view, "热销美食"));
        assertNotNull(withText(view, "西山食堂开业"));
        IndexShopFragment west = page(index, 0, R.id.rv_index_shop, 3);
        assertEquals("西山小馆1", firstShop(west));
    }

    @Test
    public void contentThatArrivesAfterTheViewIsGoneIsDroppedAndTheNextViewLoadsAgain() {
        IndexFragment index = home();
        IndexViewModel model = new ViewModelProvider(index.requireActivity()).get(IndexViewModel.class);
        long before = homeRequests();
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("2", "西山学院"));
        index.getParentFragmentManager().beginTransaction().setMaxLifecycle(index, Lifecycle.State.CREATED).commitNow();
        idleUntil(() -> homeRequests() == before + 1 && !model.getLoading().getValue());
        assertNull(index.getView());

        index.getParentFragmentManager().beginTransaction().setMaxLifecycle(index, Lifecycle.State.RESUMED).commitNow();
        idleUntil(() -> withText(index.requireView(), "西山好店") != null);
    }

    @Test
    public void aRefusedGoodsPageKeepsItsIndexAndTheNextLoadAppendsPageTwo() {
        IndexFragment index = home();
        IndexGoodsFragment goods = page(index, 1, R.id.rv_index_goods, 20);
        IndexGoodsViewModel model = new ViewModelProvider(goods).get(IndexGoodsViewModel.class);
        whileUnknown(2, () -> {
            model.getLoadComplete().setValue(false);
            loadMore(goods, R.id.sml_index_goods);
            idleUntil(() -> model.getLoadComplete().getValue());
        });
        assertEquals(1, model.getPageIndex());

        loadMore(goods, R.id.sml_index_goods);
        idleUntil(() -> rows(goods, R.id.rv_index_goods) == 25);
        assertEquals(2, model.getPageIndex());
        assertEquals("2", server.requests().get(server.requests().size() - 1).param("pageNum"));
    }

    @Test
    public void aRefusedShopPageEndsTheLoadMore() {
        IndexFragment index = home();
        IndexShopFragment shops = page(index, 0, R.id.rv_index_shop, 20);
        IndexShopViewModel model = new ViewModelProvider(shops).get(IndexShopViewModel.class);
        whileUnknown(1, () -> {
            loadMore(shops, R.id.sml_index_shop);
            assertFalse(model.getLoadComplete().getValue());
            idleUntil(() -> model.getLoadComplete().getValue());
        });
        assertEquals(1, model.getPageIndex());
        assertEquals(20, rows(shops, R.id.rv_index_shop));
    }

    @Test
    public void aPullWithNoSchoolEndsAtOnceAndAsksNothing() {
        LocationModel.Companion.getInstance().getLocationInfo().setValue(null);
        IndexFragment index = showTab(0);
        SmartRefreshLayout refresh = index.requireView().findViewById(R.id.srl_index_fragment);
        long before = homeRequests();
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(before, homeRequests());
    }

    @Test
    public void theBadgesCountWhatTheServerHolds() {
        IndexFragment index = home();
        IndexViewModel model = new ViewModelProvider(index.requireActivity()).get(IndexViewModel.class);
        int unread = 0;
        for (com.google.gson.JsonElement message : server.state().getAsJsonArray("messages")) {
            unread += "7".equals(message.getAsJsonObject().get("userId").getAsString())
                    && message.getAsJsonObject().get("messageState").getAsInt() == 0 ? 1 : 0;
        }
        int unreadCount = unread;
        // User 7's cart holds 2 + 1 goods of school 1's shops (and 4 of school 2's).
        idleUntil(() -> Integer.valueOf(3).equals(model.getCartCount().getValue())
                && Integer.valueOf(unreadCount).equals(model.getNotifyCount().getValue()));
        assertEquals(View.VISIBLE, index.requireView().findViewById(R.id.iv_cart_unread).getVisibility());
        assertEquals(View.VISIBLE, index.requireView().findViewById(R.id.iv_index_notification_unread).getVisibility());
    }

    @Test
    public void theCouponEntryShowsTheCanteenCouponsAndOneIsTakenOnce() {
        IndexFragment index = home();
        IndexViewModel model = new ViewModelProvider(index.requireActivity()).get(IndexViewModel.class);
        idleUntil(() -> !model.getDataSchoolList().isEmpty());
        tap(index.requireView().findViewById(R.id.cl_item_first_entry));
        nextActivity(CouponProxyActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CollectCouponsDialog);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon);
        idleUntil(() -> ((BaseQuickAdapter<?, ?>) coupons.getAdapter()).getData().size() == 2);
        View row = layOut(coupons).findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(row, "一食堂"));

        View take = row.findViewById(R.id.tv_lingqu);
        take.performClick();
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mine = held("coupons", "couponId", 91);
        assertEquals("7", mine.get("userId").getAsString());
        assertEquals("一食堂", mine.get("senderName").getAsString());
        take.performClick();
        idleUntil(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state().getAsJsonArray("coupons").size());
    }

    @Test
    public void anEntryAndANewsItemOpenTheirPages() {
        IndexFragment index = home();
        tap(index.requireView().findViewById(R.id.cl_item_sec_entry));
        WebDetailActivity web = nextActivity(WebDetailActivity.class);
        assertEquals(server.baseUrl() + "web/week", web.getIntent().getStringExtra("url"));
        assertEquals("食堂周报", ((TextView) web.findViewById(R.id.tv_web_title)).getText().toString());

        View news = withText(index.requireView(), "二食堂新菜上线");
        while (!news.hasOnClickListeners()) {
            news = (View) news.getParent();
        }
        tap(news);
        ArticleDetailsActivity article = nextActivity(ArticleDetailsActivity.class);
        TextView content = article.findViewById(R.id.tv_article_content);
        idleUntil(() -> "本周二食堂推出麻辣香锅".equals(content.getText().toString().trim()));
        assertEquals("二食堂新菜上线", ((TextView) article.findViewById(R.id.tv_article_title)).getText().toString());
    }
}
