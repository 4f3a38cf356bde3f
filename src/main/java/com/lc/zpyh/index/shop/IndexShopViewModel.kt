/*
 * Loads shop pages over HTTP and exposes the rows and paging state as LiveData for the fragment.
 * refreshPageData always asks for page 1 and replaces the list, while loadMoreData asks for
 * pageIndex + 1 and appends to it. Both go through requestShopList, whose callbacks update the
 * LiveData.
 */
package com.lc.zpyh.index.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.bean.ShopItemBean
import com.lc.zpyh.http.model.HttpListResp
import com.lc.zpyh.http.request.v2.IndexShopListApi
import com.lc.zpyh.util.GlobalConfig
import com.tencent.bugly.crashreport.BuglyLog

class IndexShopViewModel : ViewModel() {

    val TAG = IndexShopViewModel::class.simpleName
    /**
     * Starts as an empty list so the fragment has something to show before the first reply.
     */
    val shopList = MutableLiveData<MutableList<ShopItemBean>>(ArrayList())

    /**
     * Number of the last page that loaded; load-more asks for the one after it.
     */
    var pageIndex = 1
    /**
     * True means the footer is idle; false marks a load-more in flight.
     */
    val loadComplete = MutableLiveData<Boolean>(true)
    val noMoreData = MutableLiveData<Boolean>(false)
    val loadError = MutableLiveData<Boolean>(false)
    val dataEmpty = MutableLiveData<Boolean>(false)

    fun refreshPageData(fragment: Fragment, requestUrl: String) {
        dataEmpty.value = false
        requestShopList(fragment, requestUrl, 1)
    }

    fun loadMoreData(fragment: Fragment, requestUrl: String) {
        loadComplete.value = false
        requestShopList(fragment, requestUrl, pageIndex + 1)
    }

    private fun requestShopList(fragment: Fragment, requestUrl: String, index: Int) {
        // Passes the fragment to the request as its lifecycle owner.
        EasyHttp.post(fragment)
            .api(IndexShopListApi(requestUrl).apply {
                pageNum(index)
                setUserId(GlobalConfig.instance.getUserId())
            })
            .request(object : OnHttpListener<HttpListResp<ShopItemBean>> {
                override fun onSucceed(result: HttpListResp<ShopItemBean>?) {
                    if (result != null) {
                        if (result.code == 0) {
                            // On page 1 the list is replaced, and on later pages it is appended.
                            // The 20-per-page check then ends paging: 20 items give 20 % 20 = 0,
                            // so loadComplete is set and more may follow; 7 items or none set
                            // noMoreData.
                            if (index == 1) {
                                shopList.value = result.data
                                if (result.data.isNullOrEmpty()) dataEmpty.value = true
                            } else {
                                shopList.value?.addAll(result.data)
                                // Reassigning the same list object still notifies observers, so
                                // the appended rows reach the adapter.
                                shopList.value = shopList.value
                            }
                            // 每页返回的数据是20
                            if (result.data.isNullOrEmpty() || result.data.size % 20 != 0) noMoreData.value = true else loadComplete.value = true
                            loadError.value = false
                            // Advances only after code 0; any other code keeps pageIndex and
                            // only finishes the footer.
                            pageIndex = index
                        } else {
                            // A non-zero code only ends the footer, and the shown rows and
                            // pageIndex stay as they were.
                            loadComplete.value = true
                        }
                    } else {
                        loadComplete.value = true
                    }
                }

                override fun onFail(e: Exception?) {
                    BuglyLog.e(TAG, e?.message)
                    loadComplete.value = true
                    // pageIndex is unchanged, so the next load-more asks for the same page again;
                    // loadError is raised only when page 1 fails.
                    if (index == 1) loadError.value = true
                }

            })
    }
}
