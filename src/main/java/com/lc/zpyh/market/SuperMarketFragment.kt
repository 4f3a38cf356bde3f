/*
 * Shows a market list of shop items whose search bar slides up and gains side padding as the list
 * scrolls. onCreateView inflates a data-binding layout and hands it the status bar height and
 * three view models, two shared with the activity and one owned by this fragment. onViewCreated
 * wires the navigation clicks and the empty-state view, builds the list adapter, then observes the
 * location so each non-null location id reloads the market data. Reaching the list bottom asks for
 * more with the same id. The bar offset is kept in scrollDistance across scroll events.
 */
package com.lc.zpyh.market

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutMarketFragmentBinding
import com.lc.zpyh.index.IndexViewModel
import com.lc.zpyh.index.shop.IndexShopItemAdapter
import com.lc.zpyh.location.LocationViewModel
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.UIUtil

class SuperMarketFragment : Fragment() {

    /**
     * Running, unclamped bar offset in pixels. Scrolling down (positive dy) drives it negative,
     * and it keeps going past the clamp, so a reversed scroll must first undo that overshoot
     * before the bar moves back.
     */
    private var scrollDistance = 0f

    /**
     * Share of each scroll step applied to the bar, so dy = 50 moves the offset by 40.
     */
    private val searchYRatio = 0.8f

    /**
     * Lazy because requireContext only works once the fragment is attached. These values are first
     * read inside the scroll callback.
     */
    private val LEFT_TOP_PADDING by lazy {
        UIUtil.dp2px(
            requireContext(),
            132.0
        )
    }

    private val RIGHT_TOP_PADDING by lazy {
        UIUtil.dp2px(
            requireContext(),
            44.0
        )
    }

    private val LEFT_PADDING by lazy {
        UIUtil.dp2px(
            requireContext(),
            15.0
        )
    }

    private val RIGHT_PADDING by lazy {
        UIUtil.dp2px(
            requireContext(),
            15.0
        )
    }

    /**
     * Largest upward shift of the search bar. It is also the divisor that turns the offset into a
     * 0-to-1 collapse fraction.
     */
    private val TOP_SCROLL_COUNT by lazy {
        UIUtil.dp2px(
            requireContext(),
            42.0
        )
    }

    private val TOP_BOTTOM_PADDING by lazy {
        UIUtil.dp2px(
            requireContext(),
            2.0
        )
    }

    /**
     * Activity-scoped, so this and the location model share state with other screens of the same
     * activity.
     */
    private val indexViewModel by activityViewModels<IndexViewModel>()

    private val locationViewModel by activityViewModels<LocationViewModel>()

    private val superMarketViewModel by viewModels<SuperMarketViewModel>()

    companion object {

        fun newInstance(): SuperMarketFragment {
            val args = Bundle()
            val fragment = SuperMarketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<LayoutMarketFragmentBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.layout_market_fragment, container, false
            )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.indexViewModel = indexViewModel
        binding.superMarketViewModel = superMarketViewModel
        binding.locationViewModel = locationViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_index_school).setOnClickListener {
            ARouter.getInstance().build("/school/list").navigation(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.iv_index_notification).setOnClickListener {
            ARouter.getInstance().build("/notification/list")
                .navigation(requireContext())
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_index_search).setOnClickListener {
            ARouter.getInstance().build("/main/search").navigation(requireContext())
        }
        superMarketViewModel.dataEmpty.observe(viewLifecycleOwner) {
            // A true value shows the empty-state layout and false hides it, as the binding does.
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.ll_empty_market_index).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_empty_market_index).visibility = View.GONE
            }
        }
        // Tapping the empty state retries the load. It does nothing while no location is known
        // yet.
        requireView().findViewById<LinearLayout>(R.id.ll_empty_market_index).setOnClickListener {
            locationViewModel.locationInfo.value?.let { superMarketViewModel.refreshData(it.id) }
        }
        initRecyclerView()
        requestData()
    }

    private fun requestData() {
        // Called once per view; every later location change triggers refreshData.
        locationViewModel.locationInfo.observe(viewLifecycleOwner) {
            // A null location is skipped, so the list is not cleared or reloaded for it.
            if (it != null) {
                superMarketViewModel.refreshData(it.id)
            }
        }
    }

    private var shopItemAdapter: IndexShopItemAdapter? = null

    private fun initRecyclerView() {
        var leftPadding = 0f
        var rightPadding = 0f
        var topBottomPadding = 0f
        // Below API 23 no listener is added, so neither the bar animation nor loadMore ever runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<RecyclerView>(R.id.rv_market_content)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Clamped copy of scrollDistance; only this value reaches the view.
                    var finalScrollDistance = 0f

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // At the end of the list the next page is asked for.
                        if (!recyclerView.canScrollVertically(1)) {
                            // This runs on every scroll event while the bottom is reached, so
                            // several loadMore calls can follow one another.
                            locationViewModel.locationInfo.value?.let { superMarketViewModel.loadMore(it.id) }
                        }
                        // dy为负的时候，为上滑；dy为正的时候，为下滑。
                        scrollDistance -= dy * searchYRatio
                        finalScrollDistance = scrollDistance
                        LOGGER.d("dy=$dy, scrollDistance=$scrollDistance")
                        // Clamp the search bar offset to [-TOP_SCROLL_COUNT, 0]
                        if (scrollDistance < -TOP_SCROLL_COUNT) {
                            finalScrollDistance = -TOP_SCROLL_COUNT.toFloat()
                        } else if (scrollDistance > 0) {
                            finalScrollDistance = 0f
                        }
                        requireView().findViewById<LinearLayout>(
                            R.id.ll_market_search
                        )
                            .translationY = finalScrollDistance
                        // Padding goes from LEFT_PADDING at offset 0 to LEFT_TOP_PADDING at full
                        // collapse. At half collapse it is 15dp + 0.5 × (132dp − 15dp) = 73.5dp.
                        leftPadding =
                            LEFT_PADDING - (finalScrollDistance / TOP_SCROLL_COUNT) * (LEFT_TOP_PADDING - LEFT_PADDING)
                        // Uses LEFT_PADDING as the base, which equals RIGHT_PADDING (both 15dp).
                        // So the right side runs from 15dp to 44dp, reaching 29.5dp at half
                        // collapse.
                        rightPadding =
                            LEFT_PADDING - (finalScrollDistance / TOP_SCROLL_COUNT) * (RIGHT_TOP_PADDING - RIGHT_PADDING)
                        // Offset is at most 0, so the negation gives 0 to TOP_BOTTOM_PADDING, e.g.
                        // 1dp at half collapse.
                        topBottomPadding =
                            (-finalScrollDistance / TOP_SCROLL_COUNT) * TOP_BOTTOM_PADDING
                        // toInt truncates the fractional pixels of each padding.
                        requireView().findViewById<LinearLayout>(
                            R.id.ll_market_search
                        )
                            .setPadding(
                                leftPadding.toInt(),
                                topBottomPadding.toInt(),
                                rightPadding.toInt(),
                                topBottomPadding.toInt()
                            )
                    }
                })
        }
        val adapter = IndexShopItemAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_market_content).adapter = adapter
        shopItemAdapter = adapter
        // Each emission replaces the adapter's whole list rather than appending to it.
        superMarketViewModel.dataList.observe(viewLifecycleOwner) {
            shopItemAdapter?.dataList = it
        }
    }

}
