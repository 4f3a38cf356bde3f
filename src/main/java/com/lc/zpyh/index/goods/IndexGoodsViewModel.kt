/*
 * Keeps the paged shop list and its loading flags for IndexGoodsFragment, and fetches pages by
 * POST through EasyHttp with the current user id. refreshPageData starts over at page 1, while
 * loadMoreData asks for the page after the last one the server accepted. Both end in
 * requestGoodsList, whose callback sets the LiveData the fragment observes.
 */
package com.lc.zpyh.index.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.bean.index.IndexGoodsItemBean
import com.lc.zpyh.http.model.HttpListResp
import com.lc.zpyh.http.request.v2.IndexShopListApi
import com.lc.zpyh.util.GlobalConfig
import com.tencent.bugly.crashreport.BuglyLog

class IndexGoodsViewModel: ViewModel() {

    val TAG = IndexGoodsViewModel::class.simpleName

    val goodsList = MutableLiveData<MutableList<IndexGoodsItemBean>>(mutableListOf())
    val loadComplete = MutableLiveData<Boolean>(true)
    val noMoreData = MutableLiveData<Boolean>(false)
    val loadError = MutableLiveData<Boolean>(false)
    val dataEmpty = MutableLiveData<Boolean>(false)

    /**
     * The last page loaded successfully; loadMoreData reads it to pick the next page.
     */
    var pageIndex = 1

    fun refreshPageData(fragment: Fragment, requestUrl: String) {
        dataEmpty.value = false
        pageIndex = 1
        requestGoodsList(fragment, requestUrl, pageIndex)
    }

    fun loadMoreData(fragment: Fragment, requestUrl: String) {
        requestGoodsList(fragment, requestUrl, pageIndex + 1)
    }


    /**
     * The pageIndex parameter shadows the field, so the callback compares and stores the page that
     * was asked for. With the field at 2, loadMoreData sends 3. If that call fails, the field
     * stays 2 and the next scroll asks for 3 again.
     */
    private fun requestGoodsList(fragment: Fragment, requestUrl: String, pageIndex: Int) {
        EasyHttp.post(fragment)
            .api(IndexShopListApi(requestUrl).apply {
                pageNum = pageIndex
                setUserId(GlobalConfig.instance.getUserId())
            })
            .request(object: OnHttpListener<HttpListResp<IndexGoodsItemBean>> {
                override fun onSucceed(result: HttpListResp<IndexGoodsItemBean>?) {
                    result?.let {
                        if (it.code == 0) {
                            if (pageIndex == 1) {
                                goodsList.value = it.data
                                if (it.data.isNullOrEmpty()) {
                                    dataEmpty.value = true
                                }
                            } else {
                                // addAll changes the list in place, which LiveData does not
                                // notice. Setting the same value again is what notifies observers.
                                goodsList.value?.addAll(it.data)
                                goodsList.value = goodsList.value
                            }
                            // a full page of 20 items means more may follow
                            if (it.data.isNullOrEmpty() || it.data.size % 20 != 0) {
                                // For example, 20 items keep paging open, while 7 items or an
                                // empty page end it.
                                noMoreData.value = true
                            } else {
                                loadComplete.value = true
                            }
                            loadError.value = false
                            // Stored only on code 0, so a refused page is asked for again.
                            this@IndexGoodsViewModel.pageIndex = pageIndex
                        } else {
                            loadComplete.value = true
                        }
                    } ?: run {
                        loadComplete.value = true
                    }
                }

                override fun onFail(e: Exception?) {
                    BuglyLog.e(TAG, e?.message)
                    loadComplete.value = true
                    // Only a failed first page sets loadError. A failed later page just ends the
                    // footer's loading state.
                    if (pageIndex == 1) {
                        loadError.value = true
                    }
                }
            })
    }

}
