/*
 * Shows the user's coupons in three tabs, one CouponListFragment each, created with the status
 * strings "0", "1" and "2" and labelled by matching titles. A ViewPager pages between them and a
 * SlidingTabLayout mirrors the pager. All setup happens in onCreate, and initView and initData are
 * left empty. The screen also closes itself when it receives an event with code 506.
 */
package com.lc.zpyh.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lc.zpyh.R;
import com.lc.zpyh.adapter.MyFragmentPagerAdapter;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.ui.fragment.mine.CouponListFragment;
import com.lc.zpyh.util.eventbus.Event;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends AppActivity {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so both lists
     * must be extended together and in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the lines below, which use viewPager and slidingTabLayout.
        ButterKnife.bind(this);
        // With three pages, a limit of 2 keeps every other page alive whichever page is selected,
        // so switching tabs does not rebuild any list.
        viewPager.setOffscreenPageLimit(2);

        titles.add("未使用");
        titles.add("已使用");
        titles.add("已失效");

        fragments.add(CouponListFragment.newInstance("0"));
        fragments.add(CouponListFragment.newInstance("1"));
        fragments.add(CouponListFragment.newInstance("2"));

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, getContext(), titles);
        viewPager.setAdapter(mAdapter);
        // The tab strip is attached only after the adapter is set, because it builds its tabs from
        // the pager's adapter.
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Only code 506 closes this screen; any other event gets just the base handling.
        if (event.getCode() == 506) {
            finish();
        }
    }
}
