/*
 * Backs a merchant detail screen. It loads the merchant's menu, mirrors that merchant's
 * server-side cart into LiveData, and runs the follow, share, coupon, clear-cart and checkout
 * requests. requestDetailData has to run first, because it stores merchantId, which every later
 * request sends, and it chains refreshCart and requestCouponList once the menu arrives. Every cart
 * change goes through addToCart, whose success calls refreshCart. refreshCart rewrites each
 * commodity's cart entries inside storeDetail, recomputes totalCount and totalPrice, and replaces
 * cartList. All of these requests share the loading flag, which can briefly drop to false between
 * two chained requests.
 */
package com.lc.zpyh.store.detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.airbnb.lottie.LottieAnimationView
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.ToastUtils
import com.lc.zpyh.R
import com.lc.zpyh.http.request.AddCartApi
import com.lc.zpyh.http.request.AttentioApi
import com.lc.zpyh.http.request.CancelAttentionApi
import com.lc.zpyh.http.request.CondimentsQueryApi
import com.lc.zpyh.http.request.DeleteOrderByMerchantIdApi
import com.lc.zpyh.http.request.PublicMsgBean
import com.lc.zpyh.http.request.SelectCOunpByCanteenIdNewApi
import com.lc.zpyh.http.request.SelectMerchantInfoApi
import com.lc.zpyh.http.request.SelectMyCartApi
import com.lc.zpyh.http.request.SelectToBeConfirmedApi
import com.lc.zpyh.http.request.SetByCommodityIdApi
import com.lc.zpyh.http.request.ShareSelectByTypeApi
import com.lc.zpyh.http.response.CondimentsQueryBean
import com.lc.zpyh.http.response.SelectCOunpByCanteenIdNewBean
import com.lc.zpyh.http.response.SelectMerChantEvaluationBean
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean
import com.lc.zpyh.http.response.SelectMyCartBean
import com.lc.zpyh.http.response.SelectToBeConfirmedBean
import com.lc.zpyh.http.response.SetByCommodityIdBean
import com.lc.zpyh.http.response.ShareSelectByTypeBean
import com.lc.zpyh.store.detail.goods.CirclePointEvaluator
import com.lc.zpyh.ui.activity.supermarket.ConfirmOrderActivity
import com.lc.zpyh.util.BigDecimalUtils
import com.lc.zpyh.util.CourseUtils
import com.lc.zpyh.util.GlobalConfig
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.SPUtil
import com.lc.zpyh.view.GoodsAttrDialog
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.io.Serializable

class StoreViewModel : ViewModel() {
    /**
     * Stays null until requestDetailData runs. Cart, coupon, follow, share and clear requests send
     * it as-is, so calling them earlier sends a null merchant id.
     */
    var merchantId: String? = null
    /**
     * Loads the merchant menu. On success it publishes it, resets every commodity's count, then
     * refreshes the cart and the coupons. Only the first of these requests is tied to the activity
     * passed in.
     */
    fun requestDetailData(activity: StoreDetailActivity, merchantId: String) {
        this.merchantId = merchantId
        // On success this stays true past this response, because refreshCart is what clears it
        // once the cart arrives.
        loading.value = true
        EasyHttp.post(activity)
            .api(SelectMerchantInfoApi().setMerchantid(merchantId))
            .request(object : OnHttpListener<SelectMerchantInfonNewBean> {
                override fun onSucceed(result: SelectMerchantInfonNewBean) {
                    result.run {
                        if (code == 0) {
                            storeDetail.value = merchantInfo

                            // Each commodity's count is reset here, before refreshCart fills the
                            // cart entries and calls initCount again.
                            merchantInfo?.classifies?.forEach { classify ->
                                classify.childrens?.forEach { children ->
                                    children.commodities?.forEach { commodity ->
                                        commodity.initCount()
                                    }
                                }
                            }

                            // refreshCart matches cart lines against storeDetail.value, so it must
                            // run after storeDetail is set above. Otherwise no commodity would get
                            // its cart entries.
                            refreshCart()
                            requestCouponList()

                        } else {
                            // On a non-zero code, neither the cart nor the coupons are requested.
                            loading.value = false
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    loading.value = false
                    // A null exception clears loading without showing a toast.
                    e?.run {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Decrements a cart-panel line by sending count "-1" with that line's own specification and
     * condiments. The null view means startAddAnimation does nothing, so no dot and no box
     * animation play.
     */
    fun reduceCommodityByCart(
        requireActivity: FragmentActivity,
        itemBean: SelectMyCartBean.ListBean.CartsBean
    ) {
        addToCart(
            requireActivity,
            itemBean.commodityId.toString(),
            "-1",
            itemBean.specificationId.toString(),
            itemBean.price.toString(),
            itemBean.condimentsId,
            null
        )
    }

    /**
     * Same as reduceCommodityByCart but with count "1". The view is passed, so on success the dot
     * flies from it to the cart box.
     */
    fun addCommodityByCart(
        requireActivity: FragmentActivity,
        itemBean: SelectMyCartBean.ListBean.CartsBean,
        view: View
    ) {
        addToCart(
            requireActivity,
            itemBean.commodityId.toString(),
            "1",
            itemBean.specificationId.toString(),
            itemBean.price.toString(),
            itemBean.condimentsId,
            view
        )
    }

    /**
     * First of two requests for adding from the menu: it fetches the commodity's specifications,
     * then needCondiments fetches its condiments and decides between a direct add and the options
     * dialog.
     */
    fun addCommodity(
        context: Activity,
        itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean,
        view: View
    ) {
        loading.value = true
        EasyHttp.post(ApplicationLifecycle())
            .api(SetByCommodityIdApi().setId(itemBean.commodityId.toString()))
            .request(object : OnHttpListener<SetByCommodityIdBean> {
                override fun onSucceed(data: SetByCommodityIdBean) {
                    // Cleared here and set again at once by needCondiments. A non-zero code stops
                    // the flow silently, with no toast.
                    loading.value = false
                    data.run {
                        if (code == 0) {
                            needCondiments(context, list, itemBean, view)
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    loading.value = false
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            })

    }

    /**
     * Combines the specifications from addCommodity with the condiments from this request. With no
     * options at all it adds one unit directly. Otherwise it opens GoodsAttrDialog and routes the
     * user's choice back into addToCart.
     */
    private fun needCondiments(
        context: Activity,
        specifications: SetByCommodityIdBean.ListBean?,
        itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean,
        view: View
    ) {
        loading.value = true
        EasyHttp.post(ApplicationLifecycle())
            .api(CondimentsQueryApi().setCommodityId(itemBean.commodityId.toString()))
            .request(object : OnHttpListener<CondimentsQueryBean> {
                override fun onSucceed(result: CondimentsQueryBean?) {
                    loading.value = false
                    result?.run {
                        if (code == 0) {
                            // A null specifications body means nothing is added and no dialog
                            // opens. Inside, the discount price prePrice wins over price whenever
                            // it is non-null.
                            specifications?.let { body ->
                                val price =
                                    if (itemBean.prePrice == null) itemBean.price else itemBean.prePrice
                                // No specifications and no condiments: add straight to the cart
                                if (body.specificationCategoryListOne.isNullOrEmpty() && TextUtils.isEmpty(
                                        body.specificationCategoryNameOne
                                    ) &&
                                    body.specificationCategoryListTwo.isNullOrEmpty() && TextUtils.isEmpty(
                                        body.specificationCategoryNameTwo
                                    ) &&
                                    list.isNullOrEmpty()
                                ) {
                                    // The direct add sends empty strings as specification and
                                    // condiments ids, and passes the view so the dot animation
                                    // plays.
                                    addToCart(context,
                                        itemBean.commodityId.toString(),
                                        "1",
                                        "",
                                        price.toString(),
                                        "",
                                        view)
                                } else {
                                    // The dialog gets both specification categories, the
                                    // condiments list, the commodity id and name, an initial count
                                    // of "1" and the chosen price, plus two fixed trailing
                                    // arguments.
                                    val pop = GoodsAttrDialog(
                                        context,
                                        body.specificationCategoryNameOne,
                                        body.specificationCategoryListOne,
                                        body.specificationCategoryNameTwo,
                                        body.specificationCategoryListTwo,
                                        list,
                                        itemBean.commodityId.toString(),
                                        itemBean.commodityName,
                                        "1",
                                        price.toString(),
                                        "",
                                        "0"
                                    )
                                    pop.setOnGoodsAttrListener(object :
                                        GoodsAttrDialog.OnGoodsAttrListener {
                                        // Only id, count, specificationId, price and condimentsId
                                        // are forwarded; cartId and countcart are ignored here.
                                        override fun onAddShoppingCart(
                                            id: String,
                                            count: String,
                                            specificationId: String?,
                                            price: String,
                                            condimentsId: String,
                                            cartId: String,
                                            countcart: String
                                        ) {
                                            addToCart(
                                                context,
                                                id,
                                                count,
                                                specificationId,
                                                price,
                                                condimentsId,
                                                view
                                            )
                                        }

                                        override fun dissmiss() {}
                                    })
                                    // Showing a dialog on a finishing activity would fail, and the
                                    // response can arrive after the user has left the screen.
                                    if (!context.isFinishing) pop.show()
                                }
                            }

                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    Toast.makeText(context, e?.message, Toast.LENGTH_SHORT).show()
                    loading.value = false
                }
            })

    }

    /**
     * Single path for every cart change, including removals, which send a count of "-1". It always
     * sends the stored merchantId. On success it animates and then re-reads the whole cart instead
     * of patching local state.
     */
    private fun addToCart(
        activity: Activity,
        commodityId: String,
        count: String,
        specificationId: String?,
        price: String,
        condimentsId: String?,
        view: View?
    ) {
        loading.value = true
        EasyHttp.post(GlobalConfig.application)
            .api(
                AddCartApi()
                    .setCount(count)
                    .setCommodityId(commodityId)
                    .setMerchantId(merchantId)
                    .setSpecificationId(specificationId)
                    .setPrice(price)
                    .setCondimentsId(condimentsId)
            )
            .request(object : OnHttpListener<PublicMsgBean> {
                override fun onSucceed(data: PublicMsgBean) {
                    loading.value = false
                    data.run {
                        if (code == 0) {
                            // The animation starts before refreshCart is sent, so the dot flies
                            // while the cart reloads.
                            startAddAnimation(activity, view)
                            refreshCart()
                        } else {
                            // On failure the server's text for this response type comes in the
                            // list field, not in msg.
                            Toast.makeText(activity, list, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    loading.value = false
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    // Flies a small dot from the tapped view to the cart box
    private fun startAddAnimation(activity: Activity, view: View?) {
        // The box view may be absent from the layout. In that case the dot lands on a fixed
        // fallback point.
        val boxImage = activity.findViewById<LottieAnimationView?>(R.id.iv_box_store_detail)
        // With a null view the whole block is skipped, including the box's Lottie animation.
        view?.run {
            val imageView = View(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    SmartUtil.dp2px(20f),
                    SmartUtil.dp2px(20f)
                )
                setBackgroundResource(R.drawable.bg_circle_orange)
            }

            // The dot is added to the root layout so it can move over every child view. It is
            // removed again in onAnimationEnd.
            activity.findViewById<ConstraintLayout>(R.id.fl_root_view).addView(imageView)
            val startPoint = IntArray(2)
            getLocationInWindow(startPoint)
            val startPointF = Point(startPoint[0], startPoint[1])
            // Fallback target: 30dp from the left and 50dp above the root's bottom edge. For
            // example, with a 2000px root and 3px per dp it lands at (90, 1850).
            val secondPoint = if (null == boxImage) {
                Point(
                    SmartUtil.dp2px(30f),
                    activity.findViewById<ConstraintLayout>(R.id.fl_root_view).height - SmartUtil.dp2px(
                        50f
                    )
                )
            } else {
                val endPoint = IntArray(2)
                boxImage.getLocationInWindow(endPoint)
                // The target is 20dp right of the box's left edge, at the box's top.
                Point(endPoint[0] + SmartUtil.dp2px(20f), endPoint[1])
            }
            // CirclePointEvaluator produces the in-between Points from the tapped view's position
            // to the target over 300 ms. Each update moves the dot to the current Point.
            val animator = ValueAnimator.ofObject(CirclePointEvaluator(), startPointF, secondPoint)
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener {
                val x = (it.animatedValue as Point).x
                val y = (it.animatedValue as Point).y
                LOGGER.d("x=$x, x=$y")
                imageView.x = x.toFloat()
                imageView.y = y.toFloat()
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // Without this removal, every add would leave a stray dot in the root layout.
                override fun onAnimationEnd(animator: Animator) {
                    activity.findViewById<ConstraintLayout>(R.id.fl_root_view)
                        .removeView(imageView)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            // The box's own Lottie animation plays at the same time as the dot flight.
            boxImage?.playAnimation()
            animator.start()
        }

    }

    /**
     * Reads up to 99 cart lines for this merchant, filtered by the school id saved under
     * "addressid". The school id falls back to an empty string when nothing is saved.
     */
    fun refreshCart() {
        EasyHttp.post(GlobalConfig.application)
            .api(
                SelectMyCartApi().setPageNum("1").setPageSize("99").setMerchantid(merchantId)
                    .setSchoolid(SPUtil.get(GlobalConfig.application, "addressid", ""))
            )
            .request(object : OnHttpListener<SelectMyCartBean> {
                override fun onSucceed(result: SelectMyCartBean?) {
                    result?.run {
                        if (code == 0) {
                            // initPaging starts true and drops to false after the first successful
                            // cart read.
                            initPaging.value = false
                            // refreshDataByCartData scans every ListBean, while the totals and
                            // cartList below use only the first one.
                            refreshDataByCartData(list)
                            refreshTotalDataByCartData(list)

                            // cartList is cleared and refilled in place, and the LiveData is
                            // handed that same instance. Observers therefore hold a list that
                            // later refreshes mutate.
                            cartList.clear()
                            if (!list.isNullOrEmpty()) {
                                cartList.addAll(result.list[0].carts)
                            }
                            cartListViewModel.value = cartList
                        }
                    }
                    // loading is cleared even on a non-zero code. This is what ends the loading
                    // state that requestDetailData and the add flow started.
                    loading.value = false
                }

                override fun onFail(e: Exception?) {
                    loading.value = false
                }
            })
    }

    // Prices are in cents; the total is kept in yuan
    private fun refreshTotalDataByCartData(list: List<SelectMyCartBean.ListBean>) {
        // Accumulates a two-decimal string, so "0" stays "0" for an empty cart.
        var price = "0"
        if (list.isNotEmpty()) {
            val carts = list[0].carts
            carts.forEach {
                if (it.price != null) {
                    // Each amount is divided by 100 and rounded to 2 places before being
                    // multiplied by count. For example, price 1250 with count 2 adds 12.50 × 2 =
                    // 25.00.
                    price = BigDecimalUtils.add(
                        price,
                        BigDecimalUtils.mul(
                            BigDecimalUtils.div(it.price.toString(), "100", 2),
                            "${it.count}",
                            2
                        ),
                        2
                    )
                } else if (it.spjg != null) {
                    // When price is null, spjg is used instead.
                    price = BigDecimalUtils.add(
                        price,
                        BigDecimalUtils.mul(
                            BigDecimalUtils.div("${it.spjg}", "100", 2),
                            "${it.count}",
                            2
                        ),
                        2
                    )
                } else {
                    // spyjg is the last fallback and is used even if it too is null.
                    price = BigDecimalUtils.add(
                        price,
                        BigDecimalUtils.mul(
                            BigDecimalUtils.div("${it.spyjg}", "100", 2),
                            "${it.count}",
                            2
                        ),
                        2
                    )
                }
            }
        }
        // The badge counts every unit in the cart.
        totalCount.value = list.firstOrNull()?.carts?.sumOf { it.count ?: 0 } ?: 0
        totalPrice.value = price
    }

    /**
     * Rebuilds every commodity's cart entries from the cart response, matching on commodityId.
     * Passing an empty list, as clearCart does, empties them all. It does nothing while
     * storeDetail has no value.
     */
    private fun refreshDataByCartData(cartBeans: List<SelectMyCartBean.ListBean>?) {
        storeDetail.value?.classifies?.forEach { classify ->
            classify.childrens?.forEach { children ->
                if (children == null) return@forEach
                children.commodities?.forEach { commodity ->
                    if (commodity.cart == null) {
                        commodity.cart = arrayListOf()
                    }
                    // Clearing first means lines removed on the server disappear locally instead
                    // of piling up.
                    commodity.cart.clear()

                    cartBeans?.forEach { cart ->
                        cart.carts?.forEach {
                            // One commodity can match several lines, one per specification and
                            // condiments combination, and each one becomes its own CartBean.
                            if (it.commodityId == commodity.commodityId) {
                                val cartBean = SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean.CartBean().apply {
                                    cartId = it.cartId
                                    count = it.count
                                    specificationId = it.specificationId.toString()
                                    condimentsId = it.condimentsId
                                }
                                commodity.cart.add(cartBean)
                            }
                        }
                    }

                    // initCount runs after the cart entries are rebuilt, so it sees the fresh
                    // lines.
                    commodity.initCount()
                }
            }
        }
    }

    /**
     * Decrements a commodity from the menu by sending "-1" for the last cart entry, meaning the
     * last matching line in the cart response. With no entries it sends null specification and
     * condiments ids.
     */
    fun reduceCommodity(
        activity: Activity,
        itemBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean
    ) {
        var specificationId: String? = null
        var condimentsId: String? = null
        if (itemBean.cart.size > 0) {
            specificationId = itemBean.cart[itemBean.cart.size - 1].specificationId
            condimentsId = itemBean.cart[itemBean.cart.size - 1].condimentsId
        }
        addToCart(
            activity,
            itemBean.commodityId.toString(),
            "-1",
            specificationId,
            itemBean.price.toString(),
            condimentsId,
            null
        )
    }

    /**
     * Menu and merchant info. Follow changes mutate this object in place and are not re-posted.
     */
    val storeDetail = MutableLiveData<SelectMerchantInfonNewBean.MerchantInfoBean>()
    val totalCount = MutableLiveData<Int>(0)
    /**
     * Cart total in yuan as a decimal string. It starts at "0".
     */
    val totalPrice = MutableLiveData<String>("0")
    val loading = MutableLiveData<Boolean>(false)
    val initPaging = MutableLiveData<Boolean>(true)

    /**
     * Toggles following based on userAttention, where 1 means followed. On success it flips the
     * flag and adjusts attentionCount in place. A null attentionCount stays null.
     */
    fun changeFollowState() {
        if (storeDetail.value?.userAttention == 1) {
            EasyHttp.post(GlobalConfig.application)
                .api(CancelAttentionApi().setMerchantid(merchantId))
                .request(object : OnHttpListener<SelectMerChantEvaluationBean> {
                    override fun onSucceed(result: SelectMerChantEvaluationBean?) {
                        if (result?.code == 0) {
                            storeDetail.value?.userAttention = 0
                            storeDetail.value?.attentionCount =
                                storeDetail.value?.attentionCount?.minus(1)

                            // The same userInfo object is re-posted only to make its observers run
                            // again.
                            GlobalConfig.instance.userInfoLiveData.value =
                                GlobalConfig.instance.userInfo
                        }
                    }

                    override fun onFail(e: Exception?) {
                        Toast.makeText(GlobalConfig.application, e?.message, Toast.LENGTH_SHORT).show()
                    }
                })

        } else {
            EasyHttp.post(GlobalConfig.application)
                .api(AttentioApi().setMerchantid(merchantId))
                .request(object : OnHttpListener<SelectMerChantEvaluationBean> {
                    override fun onSucceed(result: SelectMerChantEvaluationBean?) {
                        if (result?.code == 0) {
                            storeDetail.value?.userAttention = 1
                            storeDetail.value?.attentionCount =
                                storeDetail.value?.attentionCount?.plus(1)

                            GlobalConfig.instance.userInfoLiveData.value =
                                GlobalConfig.instance.userInfo
                        }
                    }

                    override fun onFail(e: Exception?) {
                        Toast.makeText(GlobalConfig.application, e?.message, Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    /**
     * Fetches the merchant's share text and copies it to the clipboard.
     */
    fun share(storeDetailActivity: StoreDetailActivity) {
        EasyHttp.post(storeDetailActivity)
            .api(ShareSelectByTypeApi().setType("商家").setId(merchantId))
            .request(object : OnHttpListener<ShareSelectByTypeBean> {
                override fun onSucceed(data: ShareSelectByTypeBean) {
                    if (data.code == 0) {
                        // The getSystemService(Class) overload needs API 23. Below that nothing is
                        // copied, but the copy hint toast still shows. Failures are ignored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val clipboard =
                                storeDetailActivity.getSystemService(ClipboardManager::class.java)
                            val clip =
                                ClipData.newPlainText("url", data.list.content)
                            clipboard.setPrimaryClip(clip)
                        }
                        ToastUtils.show(R.string.share_platform_copy_hint)
                    }
                }

                override fun onFail(e: Exception) {}
            })
    }

    /**
     * Set only when the response has at least one coupon. An empty result leaves any earlier list
     * in place.
     */
    var couponList = MutableLiveData<List<SelectCOunpByCanteenIdNewBean.CouponsBean>>()

    fun requestCouponList() {
        EasyHttp.post(ApplicationLifecycle())
            .api(
                SelectCOunpByCanteenIdNewApi().setId(merchantId).setPageNum("1").setPageSize("999")
                    .setType("0")
            )
            .request(object : OnHttpListener<SelectCOunpByCanteenIdNewBean> {
                override fun onSucceed(data: SelectCOunpByCanteenIdNewBean?) {
                    data?.run {
                        // Page size 999 fetches all coupons in a single request.
                        if (code == 0 && !coupons.isNullOrEmpty()) {
                            couponList.value = data.coupons
                        }
                    }
                }

                override fun onFail(e: Exception) {}
            })
    }

    /**
     * Holds the carts of the first ListBean from the last refreshCart. submitOrder reads its cart
     * ids from here.
     */
    var cartList: MutableList<SelectMyCartBean.ListBean.CartsBean> = mutableListOf()
    var cartListViewModel = MutableLiveData<MutableList<SelectMyCartBean.ListBean.CartsBean>>(
        mutableListOf()
    )
    /**
     * Whether the cart panel is open. clearCart closes it.
     */
    var showShopCart = MutableLiveData<Boolean>(false)

    fun openOrCloseCartList() {
        // A null or false value becomes true, and true becomes false.
        showShopCart.value = showShopCart.value != true
    }

    /**
     * Requires a non-empty cart and a total that reaches the merchant's minimum. It then asks the
     * server to prepare the order and opens ConfirmOrderActivity with the result.
     */
    fun submitOrder(context: Context, schoolId: String, isAppointmentOrder: Boolean = false) {
        val cartIds = mutableListOf<String>()
        cartList.forEach {
            cartIds.add("${it.cartId}")
        }
        if (cartIds.isEmpty()) {
            Toast.makeText(context, "购物车还空着", Toast.LENGTH_SHORT).show()
            return
        }

        // totalPrice is in yuan and startPrice in cents, hence the ×100. For example, "12.50"
        // gives 1250, which falls short of a startPrice of 1500. A null startPrice counts as 0.
        if ((totalPrice.value?.toDouble() ?: 0.0) * 100 >= (storeDetail.value?.startPrice ?: 0)) {
            loading.value = true

            EasyHttp.post(GlobalConfig.application)
                .api(
                    SelectToBeConfirmedApi().setSchoolId(schoolId)
                        .setCartIds(CourseUtils.listToString1(cartIds))
                )
                .request(object : OnHttpListener<SelectToBeConfirmedBean> {
                    override fun onSucceed(data: SelectToBeConfirmedBean) {
                        loading.value = false
                        data.run {
                            if (code == 0) {
                                // ConfirmOrderActivity receives the prepared order list, the
                                // appointment flag, and the same joined cart id string that was
                                // sent to the server.
                                context.startActivity(
                                    Intent(context, ConfirmOrderActivity::class.java)
                                        .putExtra("orderList", data.list as Serializable)
                                        .putExtra("isAppointmentOrder", isAppointmentOrder)
                                        .putExtra("cartIds", CourseUtils.listToString1(cartIds))
                                )
                            } else {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFail(e: Exception) {
                        loading.value = false
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            Toast.makeText(context, "不足起送价", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Deletes this merchant's cart on the server, then resets all local cart state without another
     * refreshCart. A failure only clears loading.
     */
    fun clearCart() {
        loading.value = true
        EasyHttp.post(ApplicationLifecycle())
            .api(DeleteOrderByMerchantIdApi().setMerchantId(merchantId))
            .request(object : OnHttpListener<PublicMsgBean> {
                override fun onSucceed(data: PublicMsgBean) {
                    loading.value = false
                    data.run {
                        if (code == 0) {
                            cartList.clear()
                            cartListViewModel.value = cartList
                            showShopCart.value = false
                            // Passing empty lists clears every commodity's cart entries, sets
                            // totalCount to 0 and resets totalPrice to "0".
                            refreshDataByCartData(arrayListOf())
                            refreshTotalDataByCartData(arrayListOf())
                        }
                    }
                }

                override fun onFail(e: Exception) {
                    loading.value = false
                }
            })

    }
}
