/*
 * Shows one store's page: a title bar that fades in as the page scrolls, three tab fragments
 * (goods, comments, info) switched from a MagicIndicator, a cart panel, and a submit button whose
 * label and action follow the store's status. onCreate must inject the intent id before
 * initFragments and requestData, because both pass id on. Store data arrives through
 * StoreViewModel's LiveData. storeDetail rebuilds the tabs, the start price and the button;
 * showShopCart shows or hides the cart; couponList opens a coupon dialog. Tabs and cart are
 * switched by hide and show in the activity's own transactions, and curFragment tracks the visible
 * tab.
 */
package com.lc.zpyh.store.detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.WxxActivity
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutStoreDetailBinding
import com.lc.zpyh.location.LocationModel
import com.lc.zpyh.store.detail.cart.StoreCartFragment
import com.lc.zpyh.store.detail.comments.StoreCommentsFragment
import com.lc.zpyh.store.detail.goods.StoreGoodsFragment
import com.lc.zpyh.store.detail.info.StoreInfoFragment
import com.lc.zpyh.ui.activity.supermarket.BusinessSearchActivity
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.UIUtil
import com.lc.zpyh.view.CollectCouponsNewDialog
import com.lc.zpyh.view.ColorAndSizePagerTitleView
import com.lc.zpyh.view.WxxPagerIndicator
import com.scwang.smart.refresh.layout.util.SmartUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StoreDetailActivity: WxxActivity() {

    private lateinit var dataBinding: LayoutStoreDetailBinding
    private val storeViewModel: StoreViewModel by viewModels()
    /**
     * Tab fragments in indicator order: index 0 goods, 1 comments, 2 info; changeFragment indexes
     * straight into this list.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Scroll span in pixels over which the title bar goes from clear to opaque: 40dp converted by
     * SmartUtil.dp2px.
     */
    private val TOP_SCROLL_COUNT = SmartUtil.dp2px(40f)
    /**
     * Tab now shown in the content container; it is hidden in the same transaction that shows the
     * next one.
     */
    private var curFragment: Fragment? = null
    /**
     * Lazy, so showCartView and onBackPressed always work on the same instance, and their isAdded
     * and isHidden checks refer to it.
     */
    private val cartFragment by lazy {
        StoreCartFragment.newInstance()
    }
    /**
     * Scaled scroll offset, clamped to the range 0 to TOP_SCROLL_COUNT.
     */
    private var scrollDistance = 0f


    // Filled from the "id" intent extra by the ARouter syringe
    @JvmField
    var id: Int? = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // No saved fragments are restored: initFragments adds the tabs anew each time, so
        // restored ones would lie over them.
        super.onCreate(null)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.layout_store_detail)
        // Lets the layout's binding expressions observe the view model's LiveData.
        dataBinding.lifecycleOwner = this
        dataBinding.statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        dataBinding.viewModel = storeViewModel
        // Must come before initFragments and requestData, which both read id.
        ARouter.getInstance().inject(this)
        initViews()
        initFragments()
        initCartFragment()
        requestData()
    }

    private fun initCartFragment() {
        // Each emission adds, shows or hides the cart; openOrCloseCartList on the bottom bar is
        // one source of these values.
        storeViewModel.showShopCart.observe(this, Observer {
            showCartView(it)
        })
    }

    private fun showCartView(show: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (show) {
            // The cart is added on its first show only; later shows just unhide it, so its view
            // and state are kept.
            if (cartFragment.isAdded) {
                fragmentTransaction.show(cartFragment).commitAllowingStateLoss()
            } else {
                fragmentTransaction.add(
                    R.id.fcv_cart_container,
                    cartFragment
                ).show(cartFragment).commitAllowingStateLoss()
            }
        } else {
            fragmentTransaction.hide(cartFragment).commitAllowingStateLoss()
        }
    }

    private fun initViews() {
        // The bar starts fully transparent; mutate keeps the alpha change from reaching other
        // users of the same drawable.
        dataBinding.rlTitleBarStoreDetail.background.mutate().alpha = 0
        // The scroll listener exists only on API 23 and up; below that the bar stays transparent
        // and the icons stay white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dataBinding.snsStoreDetail.setOnScrollChangeListener(View.OnScrollChangeListener {
                    v, scrollX, scrollY, oldScrollX, oldScrollY ->
                scrollDistance = scrollY * 0.8f
                LOGGER.d("scrollDistance:${scrollDistance}")
                when {
                    scrollDistance > TOP_SCROLL_COUNT -> {
                        scrollDistance = TOP_SCROLL_COUNT.toFloat()
                    }
                    scrollDistance < 0 -> {
                        scrollDistance = 0f
                    }
                }
                LOGGER.d("scrollDistance:${(255 * scrollDistance / TOP_SCROLL_COUNT).toInt()}")
                // Inverse of the bar alpha: icons go from white (255) over the clear bar to black
                // (0) over the opaque bar.
                val color = (255 - 255 * scrollDistance / TOP_SCROLL_COUNT).toInt()
                dataBinding.rlTitleBarStoreDetail.background.mutate().alpha = (255 * scrollDistance / TOP_SCROLL_COUNT).toInt()
                dataBinding.ivSearchStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivSearchStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(color, color, color))))
                dataBinding.ivShareStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivShareStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(color, color, color))))
                dataBinding.ivBackStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivBackStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(color, color, color))))
            })
        }
        // White tint to match the transparent bar before any scrolling.
        dataBinding.ivSearchStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivSearchStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(255, 255, 255))))
        dataBinding.ivShareStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivShareStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(255, 255, 255))))
        dataBinding.ivBackStoreDetail.setImageDrawable(tintDrawable(dataBinding.ivBackStoreDetail.drawable, ColorStateList.valueOf(Color.rgb(255, 255, 255))))
        findViewById<TextView>(R.id.tv_follow_store_detail).setOnClickListener {
            storeViewModel.changeFollowState()
        }
        findViewById<ImageView>(R.id.iv_search_store_detail).setOnClickListener {
            startActivity(Intent(this, BusinessSearchActivity::class.java)
                .putExtra("merchantid", id?.toString())
                .putExtra("shopname", storeViewModel.storeDetail.value?.name)
            )
        }
        findViewById<ImageView>(R.id.iv_share_store_detail).setOnClickListener {
            storeViewModel.share(this)
        }
        findViewById<ImageView>(R.id.iv_back_store_detail).setOnClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.cl_bottom_goods_detail).setOnClickListener {
            storeViewModel.openOrCloseCartList()
        }
        // Any status but 1 places a normal order, as the label "去下单" says. With status 1 an order
        // is placed only as an appointment when appointmentFlag is 1. Without a known location
        // the tap does nothing.
        findViewById<TextView>(R.id.tv_submit_store_detail).setOnClickListener {
            if (storeViewModel.storeDetail.value?.status != 1) {
                LocationModel.instance.locationInfo.value?.let {
                    storeViewModel.submitOrder(this, it.id)
                }
            } else if (storeViewModel.storeDetail.value?.appointmentFlag == 1) {
                LocationModel.instance.locationInfo.value?.let {
                    storeViewModel.submitOrder(this, it.id, true)
                }
            }
        }
    }

    /**
     * Returns the wrapped drawable with the tint list applied. Callers set the result back on the
     * ImageView, so each scroll event re-tints the icon's current drawable.
     */
    private fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrapDrawable, colors)
        return wrapDrawable
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the cart whenever the activity comes back after being stopped, such as on return
        // from the search screen.
        storeViewModel.refreshCart()
    }

    private fun initFragments() {
        fragments.add(StoreGoodsFragment.newInstance())
        // The comments and info tabs receive the store id as text; the goods tab receives no
        // argument.
        fragments.add(StoreCommentsFragment.newInstance(id.toString()))
        fragments.add(StoreInfoFragment.newInstance(id.toString()))
        // Starts on the goods tab, which also makes the bottom cart bar visible.
        changeFragment(0)
    }

    /**
     * Indicator title clicks call this.
     */
    internal fun changeFragment(index: Int) {
        // index must be 0, 1 or 2; any other value throws.
        val fragment = fragments[index]
        // Each tab is added at most once and later only unhidden, so switching back keeps its
        // scroll position and loaded data.
        if (fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .run {
                    curFragment?.let {
                        hide(it)
                    }
                    // Tapping the current tab again hides and shows the same fragment in one
                    // transaction, which leaves it shown.
                    show(fragment).commitAllowingStateLoss()
                }
        } else {
            supportFragmentManager.beginTransaction().run {
                curFragment?.let {
                    hide(it)
                }
                add(R.id.fcv_content_store_detail, fragment).commitAllowingStateLoss()
            }
        }
        curFragment = fragment
        // The bottom bar with cart and submit button belongs to the goods tab only.
        if (index == 0) {
            findViewById<ConstraintLayout>(R.id.cl_bottom_goods_detail).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_bottom_goods_detail).visibility = View.GONE
        }
    }

    private fun requestData() {
        // Results arrive later through storeDetail and couponList, observed below.
        storeViewModel.requestDetailData(this, id.toString())
        storeViewModel.storeDetail.observe(this) {
            dataBinding.detailBean = it
            // The indicator is rebuilt on every storeDetail update so the comment count in the tab
            // title stays current.
            setupIndicator(it.evaluationCount)
            findViewById<TextView>(R.id.tv_start_price_detail)
                .text = getString(
                R.string.start_price_desc,
                UIUtil.FenToYuan(it.startPrice.toString())
            )
            // Three button states: status 1 with appointmentFlag 0 shows the rest label in gray;
            // status 1 otherwise shows the appointment label; any other status shows the order
            // label. In the rest state the click handler does nothing.
            if (storeViewModel.storeDetail.value?.status == 1 && storeViewModel.storeDetail.value?.appointmentFlag == 0) {
                findViewById<TextView>(R.id.tv_submit_store_detail).setText(R.string.shop_rest_str)
                findViewById<TextView>(R.id.tv_submit_store_detail).setBackgroundResource(R.drawable.bg_circle_gray)
            } else if (storeViewModel.storeDetail.value?.status == 1) {
                findViewById<TextView>(R.id.tv_submit_store_detail).setText(R.string.go_to_appointment)
                findViewById<TextView>(R.id.tv_submit_store_detail).setBackgroundResource(R.drawable.bg_circle_orange_shallow)
            } else {
                findViewById<TextView>(R.id.tv_submit_store_detail).setText(R.string.go_to_deal)
                findViewById<TextView>(R.id.tv_submit_store_detail).setBackgroundResource(R.drawable.bg_circle_orange_shallow)
            }
        }
        storeViewModel.couponList.observe(this) {
            // A null value opens no dialog; each non-null value opens a new one.
            if (it == null) return@observe
            CollectCouponsNewDialog(
                this, it,
                storeViewModel.storeDetail.value?.name, id?.toString()
            ).show()
        }
    }

    private fun setupIndicator(evaluationCount: Int?) {
        val categoryList = listOf(
            "点餐", "评价(${evaluationCount ?: 0})", "商家"
        )
        val commonNavigator = CommonNavigator(this)
        // Titles keep their own widths instead of sharing the bar's width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categoryList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorAndSizePagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(this@StoreDetailActivity, R.color.text_gray)
                selectedColor = ContextCompat.getColor(this@StoreDetailActivity, R.color.text)
                text = categoryList[index]
                textSize = 14f
                setOnClickListener {
                    changeFragment(index)
                    // No ViewPager drives this navigator, so the click itself tells it the
                    // selected page, which moves the line and recolors the titles.
                    commonNavigator.onPageSelected(index)
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator = WxxPagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = SmartUtil.dp2px(4f).toFloat()
                lineWidth = SmartUtil.dp2px(16f).toFloat()
                yOffset = SmartUtil.dp2px(6f).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2f)
            }
        }
        // Replaces any earlier navigator, which also resets the selection shown in the indicator.
        findViewById<MagicIndicator>(R.id.mi_store_detail).navigator = commonNavigator
    }

    /**
     * Back first hides the cart when it is showing; before the cart has ever been added it
     * finishes.
     */
    override fun onBackPressed() {
        // Accessing cartFragment here creates the instance if it was never shown; it is then not
        // added, so back finishes as usual.
        if (cartFragment.isAdded && !cartFragment.isHidden) {
            showCartView(false)
            return
        }
        super.onBackPressed()
    }
}
