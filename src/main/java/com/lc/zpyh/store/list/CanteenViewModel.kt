/*
 * Loads the canteen shop list page by page over HTTP and exposes the list and the list screen's
 * states as LiveData. refreshPageData fetches page 1 and replaces the list, while loadMoreData
 * asks for the page after pageIndex and appends to it. Both go through requestShopList. Its
 * callback sets the flags and only then moves pageIndex to the page that succeeded, so a failed
 * load-more keeps the old page number for the next try.
 */
package com.lc.zpyh.store.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.bean.ShopItemBean
import com.lc.zpyh.http.model.HttpListAndDataResp
import com.lc.zpyh.http.request.v2.StoreListApi
import com.lc.zpyh.util.GlobalConfig

/**
 * 说明: 餐厅ViewModel
 */
class CanteenViewModel : ViewModel() {
    //用于记录店铺列表的数据
    val shopList = MutableLiveData<MutableList<ShopItemBean>>(ArrayList())

    /**
     * 当前页码
     */
    var pageIndex = 1

    /**
     * 加载更多完成的标志
     */
    val loadComplete = MutableLiveData(true)

    /**
     * 下拉刷新完成的标志
     */
    val refreshComplete = MutableLiveData(false)

    /**
     * 没有更多数据的标志
     */
    val noMoreData = MutableLiveData(false)

    /**
     * 加载失败的标志
     */
    val loadError = MutableLiveData(false)

    /**
     * 初始加载数据Loading
     */
    val loading = MutableLiveData(true)

    /**
     * 初始数据为空标志
     */
    val dataEmpty = MutableLiveData(false)

    /**
     * 刷新页面数据
     */
    fun refreshPageData(requestUrl: String, schoolId: String) {
        // Resets the initial-load flags before asking for page 1. pageIndex is left alone until
        // the reply arrives.
        loading.value = true
        dataEmpty.value = false
        refreshComplete.value = false
        requestShopList(requestUrl, schoolId, 1)
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData(requestUrl: String, schoolId: String) {
        // Marks load-more as in progress. It turns true again after a full page or any failure,
        // while a short page sets noMoreData instead.
        loadComplete.value = false
        requestShopList(requestUrl, schoolId, pageIndex + 1)
    }

    /**
     * 请求数据
     */
    private fun requestShopList(requestUrl: String, schoolId: String, pageIndex: Int) {
        EasyHttp.post(GlobalConfig.application)
            .api(
                StoreListApi(requestUrl)
                    .pageNum(pageIndex)
                    .schoolId(schoolId)
                    .pageSize(20)
            )
            .request(object : OnHttpListener<HttpListAndDataResp<ShopItemBean>> {
                override fun onSucceed(result: HttpListAndDataResp<ShopItemBean>?) {
                    if (result != null) {
                        // Keeps the requested page number, which here is the parameter shadowing
                        // the pageIndex property.
                        val page = pageIndex
                        if (result.code == 0) {
                            // Items are read from data, falling back to list when data is null or
                            // empty, and an empty list is used when both are null.
                            var dataList = result.data
                            if (dataList.isNullOrEmpty()) {
                                dataList = result.list
                            }
                            if (dataList == null) {
                                dataList = ArrayList()
                            }
                            if (page == 1) {
                                shopList.value = dataList
                                refreshComplete.value = true
                                if (dataList.isEmpty()) {
                                    dataEmpty.value = true
                                }
                            } else {
                                // Appends in place, then reassigns the same list so observers are
                                // notified, because setting value dispatches even when the object
                                // is unchanged.
                                shopList.value?.addAll(dataList)
                                shopList.value = shopList.value
                            }
                            // With a page size of 20, a reply of 20 items assumes more may follow,
                            // while 13 or 0 items ends paging. A last page of exactly 20 therefore
                            // needs one more empty reply before noMoreData is set.
                            if (dataList.isEmpty() || dataList.size % 20 != 0) {
                                noMoreData.value = true
                            } else {
                                loadComplete.value = true
                            }
                            loadError.value = false
                            loading.value = false
                            this@CanteenViewModel.pageIndex = page
                        } else {
                            // A non-zero code shows an error and ends the refresh only for page 1;
                            // a failed load-more just re-enables loading.
                            loadComplete.value = true
                            loading.value = false
                            if (page == 1) {
                                loadError.value = true
                                refreshComplete.value = true
                            }
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    loadComplete.value = true
                    loading.value = false
                    // Here pageIndex is the requested page, so only a failed first page shows the
                    // error state.
                    if (pageIndex == 1) {
                        //第一次加载失败
                        loadError.value = true
                        refreshComplete.value = true
                    }
                }
            })
    }
}
