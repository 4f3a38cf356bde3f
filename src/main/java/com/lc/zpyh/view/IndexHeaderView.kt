package com.lc.zpyh.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * Pull-to-refresh header of the home page (IndexFragment, whose header height is only 20 dp):
 * one centred line with a small spinner and a short text that follows the refresh state.
 */
class IndexHeaderView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val progressView: ProgressBar
    private val titleView: TextView

    init {
        mSpinnerStyle = SpinnerStyle.Translate
        val line = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val size = SmartUtil.dp2px(12f)
        progressView = ProgressBar(context).apply { visibility = View.GONE }
        line.addView(progressView, LinearLayout.LayoutParams(size, size).apply {
            rightMargin = SmartUtil.dp2px(6f)
        })
        titleView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.parseColor("#999999"))
            text = TEXT_PULLING
        }
        line.addView(titleView)
        addView(line, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                progressView.visibility = View.GONE
                titleView.text = TEXT_PULLING
            }
            RefreshState.ReleaseToRefresh -> {
                progressView.visibility = View.GONE
                titleView.text = TEXT_RELEASE
            }
            RefreshState.RefreshReleased, RefreshState.Refreshing -> {
                progressView.visibility = View.VISIBLE
                titleView.text = TEXT_REFRESHING
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressView.visibility = View.GONE
        titleView.text = if (success) TEXT_FINISH else TEXT_FAILED
        // Keep the result text visible this long (ms) before the header closes.
        return FINISH_DELAY
    }

    companion object {
        private const val TEXT_PULLING = "下拉刷新"
        private const val TEXT_RELEASE = "释放立即刷新"
        private const val TEXT_REFRESHING = "正在刷新..."
        private const val TEXT_FINISH = "刷新完成"
        private const val TEXT_FAILED = "刷新失败"
        private const val FINISH_DELAY = 300
    }
}
