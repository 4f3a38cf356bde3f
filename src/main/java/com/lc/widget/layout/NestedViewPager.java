package com.lc.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that takes part in nested scrolling, so it can sit inside a nested-scrolling
 * parent such as a CoordinatorLayout or NestedScrollView. Touch handling is ViewPager's own;
 * subclasses (PhotoViewPager) may override onInterceptTouchEvent.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
