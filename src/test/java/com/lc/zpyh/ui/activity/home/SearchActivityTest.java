package com.lc.zpyh.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.index.SchoolItemBean;
import com.lc.zpyh.location.LocationModel;
import com.lc.zpyh.sqlite.RecordsDao;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ScreenTest {

    private SearchActivity search;

    @BeforeClass
    public static void startServer() throws Exception {
        serve("market-seed.json");
    }

    @Before
    public void openSearch() {
        LocationModel.Companion.getInstance().changeSchoolInfo(new SchoolItemBean("1", "东方大学"));
        ARouter.getInstance().build("/main/search").navigation();
        search = nextActivity(SearchActivity.class);
    }

    private void searchFor(String word) {
        search.<EditText>findViewById(R.id.et_search).setText(word);
        tap(search.findViewById(R.id.title_bar_txt_right));
    }

    private static int resultsOf(SearchGoodsActivity results) {
        RecyclerView goods = results.findViewById(R.id.rv_search_goods);
        idleUntil(() -> goods.getAdapter().getItemCount() > 0);
        return goods.getAdapter().getItemCount();
    }

    @Test
    public void aSearchKeepsItsWordOnceAndFindsGoodsByName() {
        RecyclerView hotWords = search.findViewById(R.id.rv_popular_searches);
        idleUntil(() -> hotWords.getAdapter() != null && hotWords.getAdapter().getItemCount() == 2);

        searchFor("牛 ");
        nextStarted();
        searchFor("牛");
        SearchGoodsActivity results = nextActivity(SearchGoodsActivity.class);

        assertEquals(1, new RecordsDao(search).findAll().size());
        assertEquals(1, search.<RecyclerView>findViewById(R.id.rv_searchRecords).getAdapter().getItemCount());
        assertEquals(3, resultsOf(results));
        assertEquals("牛", results.getIntent().getStringExtra("goodsname"));
        clickRow(results.findViewById(R.id.rv_search_goods), 0);
        assertEquals("1", nextActivity(com.lc.zpyh.ui.activity.supermarket.ShopDetailsActivity.class).getIntent().getStringExtra("commodityId"));
    }

    @Test
    public void aPickedCanteenNarrowsTheSearch() {
        TextView canteen = search.findViewById(R.id.tv_1);
        idleUntil(() -> {
            tap(canteen);
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(picker.getContentView().findViewById(R.id.recyclerView), 0);
        assertEquals("一食堂", canteen.getText().toString());

        searchFor("牛");
        SearchGoodsActivity results = nextActivity(SearchGoodsActivity.class);
        assertEquals("3", results.getIntent().getStringExtra("id"));
        assertEquals(2, resultsOf(results));
    }

    @Test
    public void theHistoryClearsOnlyOnConfirm() {
        searchFor("奶茶");
        nextStarted();
        View history = search.findViewById(R.id.ll_searchRecords);
        assertEquals(View.VISIBLE, history.getVisibility());

        tap(search.findViewById(R.id.tv_searchRecords));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel).performClick();
        assertEquals(1, new RecordsDao(search).findAll().size());

        tap(search.findViewById(R.id.tv_searchRecords));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(new RecordsDao(search).findAll().isEmpty());
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void spacesAloneAreNoWord() {
        searchFor("   ");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(new RecordsDao(search).findAll().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
