/*
 * Shows order lists as swipeable pages in a ViewPager2, with a MagicIndicator tab strip above
 * them. onViewCreated fills the page list once, then initViews gives it to an OrderPageAdapter and
 * follows the activity-scoped OrderIndexViewModel.index to jump between pages. setupIndicator
 * builds a CommonNavigator whose titles and indicator read the same list. A page-change callback
 * passes pager events to the navigator, so the tabs track swipes, while tapping a title moves the
 * pager. initData must run before initViews, because both the adapter and the navigator take their
 * counts from the list.
 */
package com.lc.zpyh.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutOrderIndexBinding
import com.lc.zpyh.view.ColorAndSizePagerTitleView
import com.lc.zpyh.view.WxxPagerIndicator
import com.scwang.smart.refresh.layout.util.SmartUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderFragment : Fragment() {

    companion object {
        /**
         * The arguments Bundle stays empty; nothing in this class reads it.
         */
        fun newInstance() = OrderFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Filled once in initData (a re-created view keeps it); both the pager adapter and the tab
     * navigator read it by index, so tab N always shows page N.
     */
    private val orderPageList = mutableListOf<OrderPageModel>()

    private val orderViewModel: OrderIndexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable here, and the !! on the returned root throws
        // NullPointerException if inflation yields no binding.
        val orderBinding: LayoutOrderIndexBinding? =
            DataBindingUtil.inflate(inflater, R.layout.layout_order_index, container, false)
        orderBinding?.lifecycleOwner = this
        // Gives the layout's binding variable the status bar height measured by ImmersionBar.
        orderBinding?.statusBarHeight = ImmersionBar.getStatusBarHeight(this)

        return orderBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard keeps a re-created view on the same fragment instance from appending the eight
        // pages again, which would duplicate tabs.
        if (orderPageList.isEmpty()) initData()
        initViews()
    }

    private fun initViews() {
        // A new adapter is built for each view, tied to this fragment through
        // FragmentStateAdapter.
        val adapter = OrderPageAdapter(this@OrderFragment)
        requireView().findViewById<ViewPager2>(R.id.vp_order_index).adapter = adapter
        // Assigning after the adapter is attached runs the setter's notifyDataSetChanged. The
        // adapter holds this same mutable list.
        adapter.dataList = orderPageList

        // The observer is bound to viewLifecycleOwner, so it ends with the view. On start it
        // receives the current value, initially 0 (the first page), and jumps without smooth
        // scrolling.
        orderViewModel.index.observe(viewLifecycleOwner) {
            requireView().findViewById<ViewPager2>(R.id.vp_order_index).setCurrentItem(it, false)
        }

        setupIndicator()
    }

    private fun setupIndicator() {
        val commonNavigatorView = CommonNavigator(requireContext())

        commonNavigatorView.apply {
            // With adjust mode off, titles keep their own widths instead of sharing the strip's
            // width equally.
            isAdjustMode = false
            commonNavigatorView.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = orderPageList.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    // context!! throws if the navigator passes a null context.
                    val colorTransitionPagerTitleView = ColorAndSizePagerTitleView(context!!)
                    colorTransitionPagerTitleView.apply {
                        normalColor = ContextCompat.getColor(requireContext(), R.color.text_gray)
                        selectedColor = ContextCompat.getColor(requireContext(), R.color.text)
                        text = orderPageList[index].name
                        textSize = 14f

                        // A tap calls setCurrentItem with its default smooth scroll. The callback
                        // below then syncs the navigator, but the view model's index is left
                        // unchanged.
                        setOnClickListener {
                            requireView().findViewById<ViewPager2>(R.id.vp_order_index)
                                .setCurrentItem(index)
                        }
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = WxxPagerIndicator(context)
                    indicator.apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 16dp, whatever the
                        // title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = SmartUtil.dp2px(4f).toFloat()
                        lineWidth = SmartUtil.dp2px(16f).toFloat()
                        yOffset = SmartUtil.dp2px(6f).toFloat()
                        // The start and end edges of the line move with different interpolators
                        // while a swipe is in progress.
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)

                    }
                    return indicator
                }
            }
        }

        requireView().findViewById<MagicIndicator>(R.id.mi_order_index)
            .navigator = commonNavigatorView

        // Without this forwarding, the navigator would not follow swipes. Each view has its own
        // ViewPager2, so callbacks do not pile up.
        requireView().findViewById<ViewPager2>(R.id.vp_order_index)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    commonNavigatorView.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    commonNavigatorView.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    commonNavigatorView.onPageScrollStateChanged(state)
                }
            })
    }

    /**
     * The order of these appends sets each tab's position and its page index. The second argument
     * becomes the requestId passed to OrderListFragment.
     */
    private fun initData() {
        orderPageList += OrderPageModel("全部订单", "")

        orderPageList += OrderPageModel("待付款", "0")

        orderPageList += OrderPageModel("配餐中", "2")

        orderPageList += OrderPageModel("配送中", "4")

        orderPageList += OrderPageModel("待取餐", "5")

        orderPageList += OrderPageModel("待评价", "1000")

        orderPageList += OrderPageModel("已完成", "6")

        orderPageList += OrderPageModel("售后订单", "10")

    }
}
