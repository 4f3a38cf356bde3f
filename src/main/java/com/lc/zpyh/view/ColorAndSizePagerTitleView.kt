/*
 * Makes the selected pager-indicator tab title larger and faux-bold, and returns unselected titles
 * to a smaller plain style. The text color transition comes from the parent class, and the
 * indicator calls onSelected and onDeselected as the page changes.
 */
package com.lc.zpyh.view

import android.content.Context
import android.graphics.Paint
import android.view.Gravity

import com.scwang.smart.refresh.layout.util.SmartUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ColorAndSizePagerTitleView : ColorTransitionPagerTitleView {
    /**
     * Both sizes are in sp, because TextView.setTextSize(float) takes scaled pixels, so with the
     * defaults a tab switches between 14 and 16.
     */
    var textMinSize = 14
    var textMaxSize = 16

    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
        val paddingLR = SmartUtil.dp2px( 10f)
        val paddingB = SmartUtil.dp2px( 4f)
        setPadding(paddingLR, 0, paddingLR, paddingB)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = textMaxSize.toFloat()
        paint.style = Paint.Style.FILL_AND_STROKE
        // A thin stroke drawn over the fill thickens the glyphs, which gives a bold look without
        // changing the typeface.
        paint.strokeWidth = 0.7f
    }


    override fun onDeselected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = textMinSize.toFloat()
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0f
    }
}
