package com.lc.zpyh.ui.activity.supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.sqlite.BrowseDao;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("store-seed.json");
    }

    /** The goods detail of 牛肉面 at 兰州面馆 for user 7, with the extras its callers pass. */
    private static ShopDetailsActivity openNoodles() {
        signIn();
        return open(ShopDetailsActivity.class, new Intent().putExtra("commodityId", "1")
                .putExtra("merchantid", "31").putExtra("img", "").putExtra("shopname", "兰州面馆")
                .putExtra("commodityname", "牛肉面").putExtra("price", "1500"));
    }

    @Test
    public void aGoodsItemIsFavouritedAndWrittenToTheFootprint() {
        ShopDetailsActivity detail = openNoodles();
        assertEquals(1, new BrowseDao(detail).findAll().size());
        assertTrue(new BrowseDao(detail).isHasRecord("1"));

        idleUntil(() -> server.requests().stream().anyMatch(request -> "uesr/my/isfavorites".equals(request.path)) && !detail.isShowDialog());
        tap(detail.findViewById(R.id.icon_shoucang));
        idleUntil(() -> server.state().getAsJsonArray("favorites").size() == 1);
        assertEquals("1", server.state().getAsJsonArray("favorites").get(0).getAsJsonObject().get("commodityId").getAsString());
    }

    @Test
    public void theDetailTextAndTheFirstPageOfReviewsAreShown() {
        ShopDetailsActivity detail = openNoodles();
        idleUntil(() -> detail.findViewById(R.id.webView).getVisibility() == View.VISIBLE);
        idleUntil(() -> server.requests().stream().anyMatch(request -> "app/commodity/selectCommodityEvaluation".equals(request.path)));
        assertEquals("1", server.requests().stream().filter(request -> "app/commodity/selectCommodityEvaluation".equals(request.path))
                .findFirst().get().param("page"));
    }
}
