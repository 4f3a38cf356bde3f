package com.lc.zpyh.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.bean.ShopItemBean;
import com.lc.zpyh.index.shop.IndexShopItemAdapter;
import com.lc.zpyh.util.SPUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolSelectActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("market-seed.json");
    }

    @Test
    public void aSchoolFoundByNameAndPickedIsWhatTheMarketLists() {
        ARouter.getInstance().build("/school/list").navigation();
        SchoolSelectActivity activity = nextActivity(SchoolSelectActivity.class);
        RecyclerView schools = activity.findViewById(R.id.rv_school_list);
        idleUntil(() -> schools.getAdapter().getItemCount() == 3);

        activity.<EditText>findViewById(R.id.et_school_search).setText("东方");
        idleUntil(() -> schools.getAdapter().getItemCount() == 2);
        clickRow(schools, 1);

        assertTrue(activity.isFinishing());
        assertEquals("东方大学南校区", SPUtil.get(activity, "address", ""));
        assertEquals("3", SPUtil.get(activity, "addressid", ""));
        RecyclerView shops = showTab(1).requireView().findViewById(R.id.rv_market_content);
        idleUntil(() -> shops.getAdapter().getItemCount() == 1);
        ShopItemBean shop = ((IndexShopItemAdapter) shops.getAdapter()).getDataList().get(0);
        assertEquals("南区超市", shop.getShopName());
    }
}
