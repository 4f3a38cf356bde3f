/*
 * Scroll container for a store detail page that takes nested drags itself until a tab strip
 * reaches the bottom of a title bar. onFinishInflate looks up the bottom content view and the
 * title view. onMeasure sizes the content to this view's height minus the title. onNestedPreScroll
 * then decides how much of each nested drag this view consumes. Upward drags are consumed up to
 * the tab strip's remaining distance from the title. Downward drags are consumed unless a nested
 * LinearLayoutManager list has its first fully visible item past position 0.
 */
package com.lc.zpyh.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;
import com.lc.zpyh.util.LOGGER;

public class StoreNestedScrollView extends NestedScrollView {
    public StoreNestedScrollView(@NonNull Context context) {
        this(context,null);
    }

    public StoreNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StoreNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, final int dx, final int dy, @Nullable int[] consumed) {
        // The older overload routes to the typed one as a touch scroll, so both paths share the
        // same logic.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, final int dx, final int dy, @Nullable int[] consumed
            , int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        View mTabPageView = findViewById(R.id.ll_tab_page_store_detail);
        Rect r = new Rect();
        getGlobalVisibleRect(r);
        Rect r2 = new Rect();
        mTabPageView.getGlobalVisibleRect(r2);
        // Screen-pixel distance from the tab strip's top to just under the title bar; for example,
        // the strip at 900, this view at 100 and a 150-pixel title give 650.
        int tabPAgeViewTopY = r2.top - r.top - mTitleView.getMeasuredHeight();
        LOGGER.d(dy + " height:" +mTabPageView.getHeight() + " consume:" + consumed[1] + ", rect:" + r2.top + ", tabPageViewTop="
                + tabPAgeViewTopY);
        if (dy > 0){
            // Only the part of the drag that fits before the strip docks is taken; for example, dy
            // 40 with 30 left scrolls 30 and leaves 10 for the child, and once the distance
            // reaches 0 the child gets the whole drag.
            if (dy > tabPAgeViewTopY){
                scrollBy(0,tabPAgeViewTopY);
                if (consumed != null){
                    consumed[1] = tabPAgeViewTopY;
                }
            } else {
                scrollBy(0,dy);
                consumed[1] = dy;
            }
        } else {
            if (target instanceof RecyclerView){
                // 列表第一项未完全可见时，下拉交给列表自身处理
                RecyclerView recyclerView = (RecyclerView) target;
                if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof
                        LinearLayoutManager) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns -1 when no item is fully visible; -1 is not above 0, so this view
                    // still scrolls in that case.
                    int offsetToStart = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    LOGGER.d("offsetToStart = "+offsetToStart);
                    if (offsetToStart > 0){
                        return;
                    }
                }
            }
            // A downward dy is negative, so scrollBy moves back toward the top; NestedScrollView
            // clamps at 0, but the full dy is still reported as consumed.
            scrollBy(0, dy);
            if (consumed != null){
                consumed[1] = dy;
            }
        }
    }

    private View mContentView = null;
    private View mTitleView = null;//标题view
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Looked up once after inflation; the title lookup can miss when the title bar lies
        // outside this view, which onMeasure handles.
        mContentView = findViewById(R.id.v_store_bottom_content);
        mTitleView = findViewById(R.id.rl_title_bar_store_detail);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mContentView != null){
            ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
            // The title bar is searched in the parent because it can sit outside this view; this
            // lookup replaces the one from onFinishInflate on every measure.
            if (getParent() != null){
                mTitleView = ((View)getParent()).findViewById(R.id.rl_title_bar_store_detail);
            }
            // Content height equals this view's height minus the title's height, for example 1800
            // − 150 = 1650, so the content fills exactly the area below the docked title.
            layoutParams.height = getMeasuredHeight() - (mTitleView != null ? mTitleView.getMeasuredHeight() : 0);
            LOGGER.d("index scroll height:" + layoutParams.height);
            mContentView.setLayoutParams(layoutParams);
        }
    }

}
