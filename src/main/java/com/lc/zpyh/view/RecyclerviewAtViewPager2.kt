package com.lc.zpyh.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A vertical RecyclerView placed as a page of a ViewPager2 (首页分类下的店铺列表).
 *
 * A mainly vertical drag that this list can still scroll in its direction asks the parents
 * (the ViewPager2, and the scroll view / refresh layout above it) not to intercept, so the list
 * scrolls. A mainly horizontal drag, or a vertical one the list cannot follow any more (at its
 * top or bottom), is handed back to the parents: ViewPager2 turns the page, the outer view scrolls.
 */
class RecyclerviewAtViewPager2 : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Keep the gesture until its direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dy) > abs(dx)) {
                    // Vertical drag: keep it while the list can scroll that way
                    // (a finger moving down, dy > 0, scrolls towards the top).
                    parent?.requestDisallowInterceptTouchEvent(canScrollVertically(if (dy > 0) -1 else 1))
                } else if (abs(dx) > 0f) {
                    // Horizontal drag: let ViewPager2 turn the page.
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
