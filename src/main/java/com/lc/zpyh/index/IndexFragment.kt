/*
 * Builds the home screen: a scroll view whose search bar slides up and widens its side padding as
 * the content scrolls, banners for news and advertising, entry shortcuts and a tabbed pager of
 * category pages. Data flows from the school held in the activity-scoped LocationViewModel: each
 * non-null school, and each pull-to-refresh with a school set, posts IndexMainApi, and the reply
 * is split across the section setup methods before being handed to the data binding.
 * IndexViewModel, shared with the activity, carries the loading flag, the cart count and canteen
 * requests, the notification count and the school list used by the coupon dialog. All view lookups
 * go through requireView(), so scroll and click wiring happen in onViewCreated before the first
 * request, and replies that arrive after the view is gone skip the section setups.
 */
package com.lc.zpyh.index

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.R
import com.lc.zpyh.bean.CategoryItemBean
import com.lc.zpyh.bean.index.AdvertiseItemBean
import com.lc.zpyh.bean.index.EntryItemBean
import com.lc.zpyh.bean.index.IndexMainBean
import com.lc.zpyh.bean.index.NewsItemBean
import com.lc.zpyh.bean.index.SchoolItemBean
import com.lc.zpyh.databinding.LayoutIndexFragmentBinding
import com.lc.zpyh.http.model.HttpResponse
import com.lc.zpyh.http.request.v2.IndexMainApi
import com.lc.zpyh.location.LocationViewModel
import com.lc.zpyh.ui.activity.ShopCarActivity
import com.lc.zpyh.ui.activity.mine.LoginCodeActivity
import com.lc.zpyh.util.GlobalConfig
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.UIUtil
import com.lc.zpyh.util.eventbus.Event
import com.lc.zpyh.util.eventbus.EventBusUtils
import com.lc.zpyh.view.ColorAndSizePagerTitleView
import com.lc.zpyh.view.IndexHeaderView
import com.lc.zpyh.view.IndexNestedScrollView
import com.lc.zpyh.view.WxxPagerIndicator
import com.lc.zpyh.widget.CollectCouponsDialog
import com.lc.zpyh.widget.UIHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class IndexFragment : Fragment(){

    /**
     * The search bar moves at 0.8 of the scroll speed: scrolling 50 px moves it up 40 px, until
     * the clamp at TOP_SCROLL_COUNT stops it.
     */
    private val searchYRatio = 0.8f
    /**
     * Last translation of the search bar, always kept between -TOP_SCROLL_COUNT and 0 by the
     * scroll listener; it is also the input of the padding interpolation there.
     */
    private var scrollDistance = 0f
    /**
     * Search-bar paddings in px. LEFT_PADDING and RIGHT_PADDING apply with the page at rest, the
     * *_TOP_* values when the bar is fully moved up. All are lazy because requireContext() throws
     * before the fragment is attached.
     */
    private val LEFT_TOP_PADDING by lazy { UIUtil.dp2px(requireContext(), 132.0) }
    private val RIGHT_TOP_PADDING by lazy { UIUtil.dp2px(requireContext(), 44.0) }
    private val LEFT_PADDING by lazy { UIUtil.dp2px(requireContext(), 15.0) }
    private val RIGHT_PADDING by lazy { UIUtil.dp2px(requireContext(), 15.0) }
    /**
     * Largest upward travel of the search bar, 42 dp, and the divisor that turns scrollDistance
     * into a 0 to 1 progress for the paddings.
     */
    private val TOP_SCROLL_COUNT by lazy { UIUtil.dp2px(requireContext(), 42.0) }
    private val TOP_BOTTOM_PADDING by lazy { UIUtil.dp2px(requireContext(), 2.0) }
    /**
     * Set in onCreateView; the safe calls let code that runs without a binding skip the binding
     * work instead of failing.
     */
    private var dataBinding: LayoutIndexFragmentBinding? = null

    companion object {
        /**
         * The fragment carries an empty argument bundle; nothing is read from it in this class.
         */
        fun newInstance(): IndexFragment {
            val fragment = IndexFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The banner lookups rely on requireView(), so they must not be touched before onViewCreated.
     * Each read finds the banner in the current view, so a re-created view gets the new data.
     */
    private val bnIndexNews: Banner<NewsItemBean, NewsAdapter>
        get() = requireView().findViewById<Banner<NewsItemBean, NewsAdapter>>(R.id.bn_index_news)

    private val bnIndexTopAdvertise: Banner<AdvertiseItemBean, IndexAdvertiseAdapter>
        get() = requireView().findViewById<Banner<AdvertiseItemBean, IndexAdvertiseAdapter>>(R.id.bn_index_top_advertise)

    private val bnIndexSecAdvertise: Banner<AdvertiseItemBean, IndexAdvertiseAdapter>
        get() = requireView().findViewById<Banner<AdvertiseItemBean, IndexAdvertiseAdapter>>(R.id.bn_index_sec_advertise)

    private val bnIndexThirdAdvertise: Banner<AdvertiseItemBean, IndexAdvertiseAdapter>
        get() = requireView().findViewById<Banner<AdvertiseItemBean, IndexAdvertiseAdapter>>(R.id.bn_index_third_advertise)

    /**
     * Both view models come from the host activity, so other fragments of the same activity share
     * the chosen school, counts and loading state.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()

    private val indexViewModel by activityViewModels<IndexViewModel>()

    /**
     * Kept so the callback of the previous category list can be unregistered before a new one is
     * added.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_index_fragment,
            container,
            false
        )

        // A lifecycle owner lets the binding follow LiveData values; the status-bar height and
        // both view models are then exposed to the layout's expressions.
        dataBinding?.lifecycleOwner = this
        dataBinding?.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        dataBinding?.locationViewModel = locationViewModel
        dataBinding?.indexViewModel = indexViewModel

        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scroll and click wiring come before the request, so the news banner is configured and
        // the listeners exist before any reply fills the sections.
        setupScroll()
        initViews()
        requestIndexData()

        // EventBus throws when one subscriber registers twice; the check keeps a re-created view
        // from registering again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusUtils.register(this)
        }
    }

    override fun onDestroyView() {
        // Registered in onViewCreated, so unregistered with the view: a fragment of a closed main
        // screen no longer answers the coupon event (event 10000) with a dialog it cannot show.
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    private fun initViews() {
        // The news banner scrolls vertically and advances every 5000 ms; its adapter is only set
        // later, in setupNewsLayout.
        bnIndexNews.setOrientation(Banner.VERTICAL).isAutoLoop(true).setLoopTime(5000)
        // The school label, the location icon and the down arrow all open the same school-list
        // route.
        requireView().findViewById<TextView>(R.id.tv_index_school).setOnClickListener {
            ARouter.getInstance().build("/school/list").navigation(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.iv_index_location).setOnClickListener {
            ARouter.getInstance().build("/school/list").navigation(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.iv_index_down_arrow).setOnClickListener {
            ARouter.getInstance().build("/school/list").navigation(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.iv_index_notification).setOnClickListener {
            //跳转到消息列表
            ARouter.getInstance().build("/notification/list").navigation(requireContext())
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_index_search).setOnClickListener {
            //跳转到搜索
            ARouter.getInstance().build("/main/search").navigation(requireContext())
        }

        // The cart needs a logged-in user: with no user info the login screen opens instead and
        // the listener returns early.
        requireView().findViewById<ImageView>(R.id.iv_cart_index).setOnClickListener {
            if (GlobalConfig.instance.userInfo == null) {
                startActivity(Intent(requireContext(), LoginCodeActivity::class.java))
                return@setOnClickListener
            }
            UIHelper.startActivity(context, ShopCarActivity::class.java)
        }

        // The custom refresh header is given a height of 20 dp.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_fragment).setRefreshHeader(
            IndexHeaderView(requireActivity())
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_fragment)
            .setHeaderHeight(UIUtil.dp2px(requireContext(), 20.0).toFloat())
        // Pull-to-refresh only reloads the page content when a school is already chosen. Without
        // one, the header is finished at once.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_index_fragment)
            .setOnRefreshListener {
                val schoolBean = locationViewModel.locationInfo.value
                if (schoolBean != null) {
                    requestContent(schoolBean)
                } else {
                    it.finishRefresh()
                }
            }
    }

    private fun requestIndexData() {
        // The observer follows the view lifecycle, so it stops when the view is destroyed. Each
        // non-null school reloads the content and asks for the cart count and canteens by its id;
        // a null school leaves the page as it is.
        locationViewModel.locationInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                requestContent(it)
                indexViewModel.requestCartCount(it.id)
                indexViewModel.requestCanteens(it.id)
            }
        }
    }

    /**
     * Runs on every resume, not only when the view is first created.
     */
    override fun onResume() {
        super.onResume()
        // The notification count does not depend on the school. It is asked again each time the
        // home comes back, so a notice read meanwhile lowers it.
        indexViewModel.requestNotifyMessageCount()
    }


    private fun requestContent(schoolItemBean: SchoolItemBean) {
        // Set to true before the post; both callbacks set it back to false, so the flag cannot
        // stay on after a reply or a failure.
        indexViewModel.loading.value = true
        EasyHttp.post(this).api(
            IndexMainApi().setSchoolId(schoolItemBean.id)
        ).request(object : OnHttpListener<HttpResponse<IndexMainBean>> {
            override fun onSucceed(result: HttpResponse<IndexMainBean>?) {
                indexViewModel.loading.value = false
                // The view may be gone when the reply arrives; then there is nothing to finish.
                view?.findViewById<SmartRefreshLayout>(R.id.srl_index_fragment)
                    ?.finishRefresh()
                // A null response or null data leaves every section as it was.
                result?.data?.let { data ->
                    // The section setups below look their views up with requireView().
                    if (!isAdded || view == null) {
                        return
                    }

                    // Each setup method handles its own null or empty list, either hiding its
                    // block or leaving it unchanged.
                    setupNewsLayout(data.news)
                    setupTopAdvertise(data.firstAdvertiseArea)
                    setupEntryLayout(data.headIconList)
                    setupWaistAdvertise(data.secAdvertiseArea, data.thirdAdvertiseArea)
                    setupCategoryList(data.categoryList)

                    // The whole bean is bound last, after the sections built in code are in place.
                    dataBinding?.dataBean = data
                }
            }

            override fun onFail(e: Exception?) {
                // A failure is only logged; the content of the last successful load stays on
                // screen.
                LOGGER.d(e?.message ?: "")
                indexViewModel.loading.value = false
                view?.findViewById<SmartRefreshLayout>(R.id.srl_index_fragment)
                    ?.finishRefresh()
            }
        })
    }

    private fun setupCategoryList(categoryList: List<CategoryItemBean>?) {
        // An empty or missing list returns before touching the tabs or the pager, so the previous
        // ones remain.
        if (categoryList.isNullOrEmpty()) {
            return
        }

        // Tabs and pages are built from the same list, so tab i always matches page i.
        setupIndicator(categoryList)
        initContentFragment(categoryList)
    }

    private fun setupIndicator(categoryList: List<CategoryItemBean>) {
        val mCommonNavigator = CommonNavigator(requireContext())
        // With adjust mode off the titles keep their own widths and the bar can scroll, instead of
        // sharing the width evenly.
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = categoryList.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorAndSizePagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(requireContext(), R.color.text_gray)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(requireContext(), R.color.text)
                simplePagerTitleView.text = categoryList[index].classifyName
                simplePagerTitleView.textSize = 14f
                // A tap moves the pager; the pager callback below then moves the indicator, so
                // tabs and pages stay in step both ways.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<View>(R.id.v_index_bottom_content).findViewById<ViewPager2>(R.id.vp_index_content).setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = WxxPagerIndicator(context).also {
                    // MODE_EXACTLY draws the line at the fixed 16 dp width set below rather than
                    // at the width of the title; it is 4 dp high and 6 dp up from the bottom.
                    it.setMode(LinePagerIndicator.MODE_EXACTLY)
                    it.setLineHeight(SmartUtil.dp2px(4f).toFloat())
                    it.setLineWidth(SmartUtil.dp2px(16f).toFloat())
                    it.setYOffset(SmartUtil.dp2px(6f).toFloat())
                    it.startInterpolator = AccelerateInterpolator()
                    it.endInterpolator = DecelerateInterpolator(2.0f)
                }


                return indicator
            }
        }

        requireView().findViewById<View>(R.id.v_index_bottom_content)
            .findViewById<MagicIndicator>(R.id.mi_index_content).navigator = mCommonNavigator

        // The callback of the previous content load is removed, so refreshes do not stack them.
        val pager = requireView().findViewById<View>(R.id.v_index_bottom_content).findViewById<ViewPager2>(R.id.vp_index_content)
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        // Each callback forwards the pager's scroll offset, selection and scroll state to the
        // navigator, so the indicator line follows a swipe as it happens.
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    mCommonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mCommonNavigator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    mCommonNavigator.onPageScrollStateChanged(state)
                }
            }
        pager.registerOnPageChangeCallback(pageCallback!!)
    }

    private fun initContentFragment(categoryList: List<CategoryItemBean>) {
        // A new adapter is made on every load and set on the pager, replacing the pages of the
        // previous category list.
        val adapter = IndexViewPagerAdapter(this)
        requireView().findViewById<View>(R.id.v_index_bottom_content)
            .findViewById<ViewPager2>(R.id.vp_index_content).adapter = adapter
        adapter.dataList = categoryList
        requireView().findViewById<View>(R.id.v_index_bottom_content)
            .findViewById<ViewPager2>(R.id.vp_index_content).offscreenPageLimit = 10
        requireView().findViewById<View>(R.id.v_index_bottom_content)
            .findViewById<ViewPager2>(R.id.vp_index_content).isNestedScrollingEnabled = true
    }

    private fun setupWaistAdvertise(
        secAdvertiseArea: List<AdvertiseItemBean>?,
        thirdAdvertiseArea: List<AdvertiseItemBean>?
    ) {
        // Both lists are needed: if either is null or empty the whole waist block is hidden, even
        // when the other list has items.
        if (secAdvertiseArea == null || thirdAdvertiseArea == null || secAdvertiseArea.isEmpty() || thirdAdvertiseArea.isEmpty()) {
            requireView().findViewById<View>(R.id.v_index_waist_advertise_root).visibility =
                View.GONE
            return
        }

        requireView().findViewById<View>(R.id.v_index_waist_advertise_root).visibility =
            View.VISIBLE
        // The second argument, true, turns on infinite looping. The indicator is 15 dp wide and
        // 2 dp high, 2 dp above the bottom.
        bnIndexSecAdvertise.setAdapter(
            IndexAdvertiseAdapter(
                requireContext(),
                secAdvertiseArea
            ), true
        )
            .setOrientation(Banner.HORIZONTAL)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorWidth(
                SmartUtil.dp2px(15f),
                SmartUtil.dp2px(15f)
            )
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorHeight(SmartUtil.dp2px(2f))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    0,
                    SmartUtil.dp2px(2f)
                )
            )
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_normal
                )
            )
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_selected
                )
            )

        // The third banner gets the same looping and indicator setup as the second one.
        bnIndexThirdAdvertise.setAdapter(
            IndexAdvertiseAdapter(
                requireContext(),
                thirdAdvertiseArea
            ), true
        )
            .setOrientation(Banner.HORIZONTAL)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorWidth(
                SmartUtil.dp2px(15f),
                SmartUtil.dp2px(15f)
            )
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorHeight(SmartUtil.dp2px(2f))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    0,
                    SmartUtil.dp2px(2f)
                )
            )
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_normal
                )
            )
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_selected
                )
            )
    }

    private fun setupEntryLayout(entryList: List<EntryItemBean>?) {
        if (entryList.isNullOrEmpty()) {
            return
        }

        // With fewer than 4 entries the fixed slots are used, one per entry: 2 entries wire the
        // first and second slots, and the third gets no new listener. Each jumpAction is parsed as
        // a URI and routed through ARouter when tapped.
        if (entryList.size < 4) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_item_first_entry)
                .setOnClickListener {
                    ARouter.getInstance()
                        .build(Uri.parse(entryList[0].jumpAction))
                        .navigation()
                }

            if (entryList.size > 1) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_item_sec_entry)
                    .setOnClickListener {
                        ARouter.getInstance()
                            .build(Uri.parse(entryList[1].jumpAction))
                            .navigation()
                    }
            }

            if (entryList.size > 2) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_item_third_entry)
                    .setOnClickListener {
                        ARouter.getInstance()
                            .build(Uri.parse(entryList[2].jumpAction))
                            .navigation()
                    }
            }

        } else {
            // Four or more entries go to a paged adapter on vp_entries_index instead of the fixed
            // slots.
            val adapter = NEntryAdapter(this)
            requireView().findViewById<ViewPager2>(R.id.vp_entries_index).adapter = adapter
            adapter.dataList = entryList
        }
    }

    private fun setupTopAdvertise(firstAdvertiseArea: List<AdvertiseItemBean>?) {
        // A null or empty list hides the top banner block, so a page without ads shows no empty
        // frame.
        if (firstAdvertiseArea.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.v_index_top_banner_root).visibility = View.GONE
            return
        }

        requireView().findViewById<View>(R.id.v_index_top_banner_root).visibility = View.VISIBLE
        // The banner loops without end and shows a 15 dp wide, 2 dp high centered indicator, 2 dp
        // above the bottom.
        bnIndexTopAdvertise.setAdapter(
            IndexAdvertiseAdapter(
                requireContext(),
                firstAdvertiseArea
            ), true
        )
            .setOrientation(Banner.HORIZONTAL)
            .setIndicator(RectangleIndicator(context))
            .setIndicatorWidth(
                SmartUtil.dp2px(15f),
                SmartUtil.dp2px(15f)
            )
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorHeight(SmartUtil.dp2px(2f))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    0,
                    SmartUtil.dp2px(2f)
                )
            )
            .setIndicatorNormalColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_normal
                )
            )
            .setIndicatorSelectedColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.indicator_selected
                )
            )
    }

    private fun setupNewsLayout(news: List<NewsItemBean>?) {
        // Null news leaves the banner untouched; an empty list is still set as the adapter's data.
        news?.let { adapterDatas ->
            bnIndexNews.setAdapter(
                NewsAdapter(
                    requireContext(),
                    adapterDatas
                ), true
            )
        }
    }

    private fun setupScroll() {
        // View.setOnScrollChangeListener exists only from API 23, so below that the search bar
        // keeps its place and padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<IndexNestedScrollView>(R.id.sv_index_content)
                .setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    scrollDistance = -(scrollY * searchYRatio)
                    if (scrollDistance < -TOP_SCROLL_COUNT) {
                        scrollDistance = -TOP_SCROLL_COUNT.toFloat()
                    } else if (scrollDistance > 0) {
                        scrollDistance = 0f
                    }

                    LOGGER.d("translationY=$scrollDistance, density=" + Resources.getSystem().displayMetrics.density + ", top=" + 40f * resources.displayMetrics.density + ", TOP_SCROLL_COUNT=" + SmartUtil.dp2px(
                        40f))
                    requireView().findViewById<LinearLayout>(R.id.ll_index_search)
                        .translationY = scrollDistance
                    // Paddings move linearly with progress = -scrollDistance / TOP_SCROLL_COUNT.
                    // At -24 (progress about 0.571) left is 15 + 0.571 × 117 ≈ 81.9, so 81, and
                    // right is 15 + 0.571 × 29 ≈ 31.6, so 31. At -42 they reach 132 and 44; at 0
                    // both are 15.
                    var leftPadding: Float = LEFT_PADDING - (scrollDistance / TOP_SCROLL_COUNT * (LEFT_TOP_PADDING - LEFT_PADDING))
                    var rightPadding: Float = RIGHT_PADDING - (scrollDistance / TOP_SCROLL_COUNT * (RIGHT_TOP_PADDING - RIGHT_PADDING))
                    // Top and bottom padding grow from 0 at rest to TOP_BOTTOM_PADDING (2 dp) at
                    // full travel; at -24 it is 0.571 × 2 ≈ 1.14, so 1 after toInt().
                    var topBottomPadding: Float =
                        -(scrollDistance / TOP_SCROLL_COUNT * TOP_BOTTOM_PADDING)
                    requireView().findViewById<LinearLayout>(R.id.ll_index_search).setPadding(leftPadding.toInt(), topBottomPadding.toInt(), rightPadding.toInt(), topBottomPadding.toInt())
                })
        }
    }

    /**
     * Delivered on the main thread because the handler builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: Event<*>?) {
        if (event != null) {
            // Only code 10000 is handled; any other code, and a null event, is ignored.
            if (event.code == 10000) {
                // The dialog is built from the shared school list, so with no schools loaded no
                // dialog is shown.
                if (indexViewModel.dataSchoolList.isNullOrEmpty()) {
                    return
                }
                val couponsDialog =
                    CollectCouponsDialog(context, indexViewModel.dataSchoolList)
                couponsDialog.setOnGoodsOrderListener(object :
                    CollectCouponsDialog.OnGoodsOrderListener {
                    override fun onBuyNow(time: String) {

                    }

                    override fun onDismiss(time: String) {

                    }
                })
                couponsDialog.show()
            }
        }
    }

}
