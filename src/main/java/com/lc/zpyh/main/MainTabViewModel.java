package com.lc.zpyh.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.lc.zpyh.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's five bottom tabs and which one is selected. layout_bottom_bar binds
 * tabBeanList[0..4] to its tabs in this order: Home, Market, Scan (the middle, round tab), Orders,
 * Mine. The first tab starts selected; a tab's own selected value marks it.
 */
public class MainTabViewModel extends ViewModel {

    @NonNull
    private final List<MainTabBean> tabBeanList = Collections.unmodifiableList(Arrays.asList(
            new MainTabBean("首页", R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, true),
            new MainTabBean("超市", R.drawable.ic_tab_normal, R.drawable.ic_tab_selected),
            new MainTabBean("扫一扫", R.drawable.ic_tab_scan_normal, R.drawable.ic_tab_scan_selected),
            new MainTabBean("订单", R.drawable.ic_tab_normal, R.drawable.ic_tab_selected),
            new MainTabBean("我的", R.drawable.ic_tab_normal, R.drawable.ic_tab_selected)));

    /** Always the five tabs, in bar order; the list cannot be changed. */
    @NonNull
    public List<MainTabBean> getTabBeanList() {
        return tabBeanList;
    }
}
