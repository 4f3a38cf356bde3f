package com.lc.zpyh.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.index.IndexFragment;
import com.lc.zpyh.market.SuperMarketFragment;
import com.lc.zpyh.mine.MineFragment;
import com.lc.zpyh.order.OrderFragment;
import com.lc.zpyh.store.detail.StoreDetailActivity;
import com.lc.zpyh.ui.activity.order.OrderTakeMealActivity;
import com.lc.zpyh.view.AdvertisePopDialog;
import com.lc.zpyh.view.HomeShareDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("start-seed.json");
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return tab;
            }
        }
        return null;
    }

    private static View tab(MainActivity main, int index) {
        int[] tabs = {R.id.v_tab_first, R.id.v_tab_sec, R.id.v_tab_third, R.id.v_tab_forth, R.id.v_tab_fifth};
        return main.findViewById(tabs[index]);
    }

    @Test
    public void theBarSwitchesTheFourPagesAndMarksTheSelectedTab() {
        MainActivity main = open(MainActivity.class);
        MainTabViewModel bar = new ViewModelProvider(main).get(MainTabViewModel.class);
        Class<?>[] pages = {IndexFragment.class, SuperMarketFragment.class, null, OrderFragment.class, MineFragment.class};
        for (int index : new int[]{1, 3, 4, 0}) {
            tab(main, index).performClick();
            assertEquals(pages[index], shown(main).getClass());
            for (int other = 0; other < 5; other++) {
                assertEquals(other == index, bar.getTabBeanList().get(other).getSelected().getValue());
            }
        }
    }

    @Test
    public void anOrderShortcutOfTheMineTabShowsOrdersAtItsPage() {
        signIn();
        MineFragment mine = showTab(4);
        mine.requireView().findViewById(R.id.ll_delivery_mine).performClick();
        Fragment orders = shown((MainActivity) mine.requireActivity());
        assertTrue(orders instanceof OrderFragment);
        assertEquals(4, orders.requireView().<ViewPager2>findViewById(R.id.vp_order_index).getCurrentItem());
    }

    @Test
    public void thePopupAdFromTheServerOpensItsRoute() {
        open(MainActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AdvertisePopDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_advertise_pop).performClick();
        assertEquals(31, nextActivity(StoreDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aShareTextTheServerKnowsShowsTheSharedGoods() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "【牛肉面】快来看看 " + server.baseUrl() + "share/goods/1"));
        open(MainActivity.class);
        // The popup ad is asked for beside the share text, and either reply may come in last.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(HomeShareDialog.class::isInstance));
        HomeShareDialog shared = (HomeShareDialog) ShadowDialog.getShownDialogs().stream()
                .filter(HomeShareDialog.class::isInstance).findFirst().get();
        assertEquals("牛肉面", ((android.widget.TextView) shared.findViewById(R.id.tv_commodity)).getText().toString());
        shared.findViewById(R.id.tv_sure).performClick();
        assertEquals(31, nextActivity(StoreDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    private static void scan(MainActivity main, String code) {
        tab(main, 2).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", asked.intent.getAction());
        assertEquals(asked.intent, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    @Test
    public void aScannedCabinetCodeOpensTheTakeMealScreenAndOtherTextIsRefused() {
        signIn();
        MainActivity main = open(MainActivity.class);
        scan(main, "{\"cabinetryId\":51,\"qrCodeType\":1}");
        Intent takeMeal = nextStarted();
        assertEquals(OrderTakeMealActivity.class.getName(), takeMeal.getComponent().getClassName());
        assertEquals("51", takeMeal.getStringExtra("cabinetryId"));
        assertEquals("1", takeMeal.getStringExtra("qrCodeType"));

        scan(main, "https://example.org/not-a-cabinet");
        idleUntil(() -> "无效的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shown(main) instanceof IndexFragment);
    }

    @Test
    public void withoutAScannerAppTheScanTabIsRefused() {
        MainActivity main = open(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tab(main, 2).performClick();
        idleUntil(() -> "未找到扫码应用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
    }
}
