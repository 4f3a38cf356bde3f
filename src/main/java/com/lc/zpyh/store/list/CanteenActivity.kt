/*
 * Shows a paged, pull-to-refresh list of merchants. The route extras canteenId, title and url are
 * injected by ARouter, and a missing url is replaced by a default built from the host, the
 * SelectMerchantsCanteenApi path and canteenId. Every load, whether first, retry, refresh or
 * load-more, goes through CanteenViewModel with that URL and the id of the location currently held
 * by LocationModel. The view model's LiveData then drives the adapter's data and the end states of
 * the refresh layout.
 */
package com.lc.zpyh.store.list

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutStoreListBinding
import com.lc.zpyh.http.request.SelectMerchantsCanteenApi
import com.lc.zpyh.location.LocationModel
import com.lc.zpyh.other.AppConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CanteenActivity : AppCompatActivity() {

    @JvmField
    var canteenId: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var requestUrl = ""

    private val viewModel: CanteenViewModel by viewModels()
    /**
     * The adapter is created on first use, when requestData attaches it to the RecyclerView.
     */
    private val adapter: CanteenItemAdapter by lazy { CanteenItemAdapter(this) }
    private lateinit var dataBinding: LayoutStoreListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Injection has to come before the next line, because the default-URL check reads the
        // requestUrl that injection sets.
        ARouter.getInstance().inject(this)
        // The coupon pages pass only the canteen: its list is then that canteen's merchants.
        if (requestUrl.isEmpty()) requestUrl = AppConfig.getHostUrl() + SelectMerchantsCanteenApi().api + "?canteenId=" + canteenId
        // lifecycleOwner lets LiveData bound in the layout, through viewModel, update the views.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.layout_store_list)
        dataBinding.lifecycleOwner = this
        dataBinding.title = title
        dataBinding.statusHeight = ImmersionBar.getStatusBarHeight(this)
        dataBinding.viewModel = viewModel
        requestData()
        setupViews()
    }

    private fun requestData() {
        //拉取商家列表
        if (canteenId != null) {
            // Nothing loads if no location has been chosen yet. The request passes the chosen
            // school's id, not canteenId.
            val info = LocationModel.instance.locationInfo.value
            info?.let {
                requestUrl?.let { url -> viewModel.refreshPageData(url, it.id) }
            }
        }

        //监听商家列表变化
        viewModel.shopList.observe(this) {
            // A null or empty list is ignored, so the adapter keeps whatever rows it already
            // shows.
            if (it != null && it.isNotEmpty()) {
                adapter.dataList = it
            }
        }

        findViewById<RecyclerView>(R.id.rv_shop_list_canteen).adapter = adapter
    }

    private fun setupViews() {
        dataBinding.ivBackStoreDetail.setOnClickListener { finish() }
        // Tapping the empty view retries the first page with the same URL and location id as the
        // initial load.
        findViewById<LinearLayout>(R.id.ll_empty_store_list).setOnClickListener {
            if (canteenId != null) {
                val info = LocationModel.instance.locationInfo.value
                info?.let { school ->
                    requestUrl?.let { url -> viewModel.refreshPageData(url, school.id) }
                }
            }
        }

        dataBinding.smlShopListCanteen.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (canteenId != null) {
                    val info = LocationModel.instance.locationInfo.value
                    info?.let { school ->
                        requestUrl?.let { url -> viewModel.refreshPageData(url, school.id) }
                    }
                }
            }

            // Load-more uses loadMoreData instead of refreshPageData, with the same URL and
            // location id.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (canteenId != null) {
                    val info = LocationModel.instance.locationInfo.value
                    info?.let { school ->
                        requestUrl?.let { url -> viewModel.loadMoreData(url, school.id) }
                    }
                }
            }

        })

        viewModel.loadComplete.observe(this) {
            // The footer spinner stops whenever the view model reports that a load finished.
            if (it) findViewById<SmartRefreshLayout>(R.id.sml_shop_list_canteen).finishLoadMore()
        }
        viewModel.noMoreData.observe(this) {
            // The footer switches to its no-more-data state only while a load-more is in progress.
            if (it && findViewById<SmartRefreshLayout>(R.id.sml_shop_list_canteen).isLoading) findViewById<SmartRefreshLayout>(
                R.id.sml_shop_list_canteen
            ).finishLoadMoreWithNoMoreData()
        }
        viewModel.refreshComplete.observe(this) {
            // The header stops once the view model reports that a refresh finished.
            if (it) findViewById<SmartRefreshLayout>(R.id.sml_shop_list_canteen).finishRefresh()
        }
    }

}
