package com.lc.zpyh.ui.activity.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.ui.fragment.home.DiscounNoticeFragment;
import com.lc.zpyh.ui.fragment.home.TransactionNoticeFragment;

/**
 * Message centre: one tab lists the transaction notices, the other the promotion notices. Each tab
 * is a fragment that loads the user's messages of its own type (SelectMessagesApi "type").
 */
public class FoodNewsActivity extends AppActivity {

    /** Message type of the transaction notices; the values are set by the server. */
    public static final String TYPE_TRANSACTION = "1";
    /** Message type of the promotion notices. */
    public static final String TYPE_DISCOUNT = "2";

    private static final String[] TITLES = {"交易通知", "优惠活动"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_news;
    }

    @Override
    protected void initView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.vp_food_news);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return TransactionNoticeFragment.newInstance(TYPE_TRANSACTION);
                }
                return DiscounNoticeFragment.newInstance(TYPE_DISCOUNT);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tl_food_news)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }
}
