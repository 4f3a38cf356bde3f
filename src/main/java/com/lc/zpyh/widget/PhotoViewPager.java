/*
 * A NestedViewPager whose touch interception catches IllegalArgumentException and
 * ArrayIndexOutOfBoundsException thrown by the superclass and reports no interception instead.
 */
package com.lc.zpyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lc.widget.layout.NestedViewPager;

public final class PhotoViewPager extends NestedViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 修复 {@link IllegalArgumentException}
     * 修复 {@link ArrayIndexOutOfBoundsException}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false when either exception is thrown leaves the gesture with the child view
        // and keeps the app from crashing.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException ignored) {
            return false;
        }
    }
}
