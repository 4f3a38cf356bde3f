package com.lc.zpyh.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a fixed list of fragments with one tab title each; page i shows
 * fragments.get(i) under titles.get(i). The page count follows the titles, like
 * ShopCarActivity.ContentPagerAdapter, so both lists must stay index-aligned.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final Context context;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,
                                  Context context, List<String> titles) {
        // Only the visible page is resumed; its neighbours are created but kept at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.context = context;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public Context getContext() {
        return context;
    }
}
