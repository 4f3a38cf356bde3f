package com.lc.zpyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.lc.zpyh.R;

/**
 * Scroll container of the home page (layout_index_fragment, id sv_index_content). IndexFragment
 * only listens to its scroll position (setOnScrollChangeListener) to move the search bar.
 * <p>
 * The category pager at the bottom of the page (v_index_bottom_content) is given the height of
 * this view, so once the header (news, banners, entries) has scrolled away the pager fills the
 * viewport. An upward scroll that starts inside the pager's lists first scrolls the header away,
 * and only what is left reaches the list.
 */
public class IndexNestedScrollView extends NestedScrollView {

    private View mBottomContent;

    public IndexNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public IndexNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBottomContent = findViewById(R.id.v_index_bottom_content);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mBottomContent == null) {
            return;
        }
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        ViewGroup.LayoutParams params = mBottomContent.getLayoutParams();
        // Only a known, changed viewport height triggers a second measure pass; the params are
        // changed in place so no new layout is requested from inside onMeasure.
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int unconsumed = dy - consumed[1];
        // Upward finger movement (dy > 0): hide the header before the inner list scrolls.
        if (unconsumed > 0 && canScrollVertically(1)) {
            int before = getScrollY();
            scrollBy(0, unconsumed);
            consumed[1] += getScrollY() - before;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }
}
