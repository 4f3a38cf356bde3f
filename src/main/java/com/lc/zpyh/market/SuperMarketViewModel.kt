/*
 * Loads a school's shop list page by page through EasyHttp and exposes the items, an empty flag
 * and a loading flag as LiveData. refreshData restarts at page one, and loadMore asks for the next
 * page only after a full one. Both go through requestData. Its callback replaces the list on page
 * one and appends on later pages; on failure it marks page one empty or rolls the page number
 * back.
 */
package com.lc.zpyh.market

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.bean.ShopItemBean
import com.lc.zpyh.http.model.HttpListResp
import com.lc.zpyh.http.request.v2.MarketListApi
import com.lc.zpyh.util.GlobalConfig

class SuperMarketViewModel : ViewModel() {

    //页码
    var pageIndex = 1
    //每页条数
    val pageSize = 20

    //数据列表
    var dataList = MutableLiveData<MutableList<ShopItemBean>>(mutableListOf())

    //没有数据
    val dataEmpty = MutableLiveData(false)

    //loading - default is true
    val loading = MutableLiveData(true)

    //接口
    private val marketListApi: MarketListApi by lazy {
        MarketListApi()
    }

    fun refreshData(schoolId: String) {
        pageIndex = 1
        dataEmpty.value = false
        loading.value = true
        requestData(schoolId, pageIndex)
    }

    fun loadMore(schoolId: String) {
        // Only after a full page, and not while the next one is on its way; the page number is
        // rolled back if the request fails.
        if ((dataList.value?.size ?: 0) < pageIndex * pageSize) return
        // Example: with pageIndex 1, 20 items pass the check (20 < 20 is false) and page 2 is
        // requested, while 15 items stop here.
        requestData(schoolId, ++pageIndex)
    }

    //请求数据
    private fun requestData(schoolId: String, pageIndex: Int) {
        //获取商家列表
        EasyHttp.post(GlobalConfig.application)
            .api(marketListApi.apply {
                // The one lazily built api object is refilled on every request.
                setSchoolid(schoolId)
                setPageNum(pageIndex)
                setPageSize(pageSize)
            })
            .request(object : OnHttpListener<HttpListResp<ShopItemBean>> {
                override fun onSucceed(result: HttpListResp<ShopItemBean>) {
                    //请求成功
                    if (result.code == 0) {
                        if (dataList.value == null) {
                            dataList.value = mutableListOf()
                        }
                        // pageIndex here is the parameter captured for this request, not the
                        // field.
                        if (pageIndex == 1) {
                            dataList.value?.clear()
                            if (result.data.isNullOrEmpty()) {
                                dataEmpty.value = true
                            }
                        }
                        dataList.value?.addAll(result.data)
                        // Reassigning the same list makes LiveData notify observers, which the
                        // in-place addAll does not.
                        dataList.value = dataList.value
                    }
                    //关闭loading
                    loading.value = false
                }

                override fun onFail(e: Exception?) {
                    if (pageIndex == 1) {
                        dataEmpty.value = true
                    } else {
                        // The parameter shadows the field, hence the qualified name; the next
                        // loadMore then asks for this page again.
                        this@SuperMarketViewModel.pageIndex = pageIndex - 1
                    }
                    //关闭loading
                    loading.value = false
                }
            })
    }
}
