/*
 * Loads the order list page by page for one list type and exposes the list and its loading flags
 * as LiveData for the fragment to observe. refreshData restarts at page 1 and loadMoreData asks
 * for the page after pageIndex. Both go through requestOrderList, whose callback replaces or
 * appends the list and advances pageIndex only when a later page is non-empty. Orders whose state
 * equals OrderType.PREPARE_ORDER are gathered into prepareItemBeans. LooperHandler shares that
 * list by reference and walks it every second, calling each order's refresh listener until the
 * ticks are removed on refresh or in onCleared.
 */
package com.lc.zpyh.order.content

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.http.model.HttpData
import com.lc.zpyh.http.request.OrderApi
import com.lc.zpyh.order.content.strategy.OrderType
import com.tencent.bugly.crashreport.BuglyLog

class OrderListViewModel : ViewModel() {
    internal val TAG = OrderListViewModel::class.java.simpleName

    /**
     * Holds all pages loaded so far; later pages are appended into the same list object.
     */
    var orderList: MutableLiveData<MutableList<OrderItemBean>> = MutableLiveData()
    /**
     * Last page that loaded with items; it starts at 1 and grows only when a later page returns
     * items.
     */
    internal var pageIndex: Int = 1
    private val pageSize: Int = 20
    val refreshComplete: MutableLiveData<Boolean> = MutableLiveData(true)
    val loadMoreComplete: MutableLiveData<Boolean> = MutableLiveData(true)
    val loadError: MutableLiveData<Boolean> = MutableLiveData(false)
    val noMoreData: MutableLiveData<Boolean> = MutableLiveData(false)
    val initRefresh: MutableLiveData<Boolean> = MutableLiveData(true)
    val dataEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    fun refreshData(type: String) {
        pageIndex = 1
        // Stops the per-second ticks; they restart when a page with state-2 orders arrives.
        handler.removeMessages(0)
        refreshComplete.value = false
        if (orderList.value == null || orderList.value!!.isEmpty()) {
            // initRefresh becomes true only when nothing is shown yet, which separates a first
            // load from a pull-to-refresh over existing rows; both result callbacks clear it.
            initRefresh.value = true
        }
        dataEmpty.value = false
        requestOrderList(type, pageIndex)

    }

    fun loadMoreData(type: String) {
        loadMoreComplete.value = false
        // pageIndex is not changed here. The callback stores pageIndex + 1 only if that page has
        // items, so a failed or empty load asks for the same page next time.
        requestOrderList(type, pageIndex + 1)

    }


    private fun requestOrderList(requestId: String, pageIndex: Int) {
        // For "1000" the request sends evaluationState "0" with an empty type; any other id is
        // sent as type with an empty evaluationState.
        var type: String? = ""
        var evaluationState: String? = ""
        if (requestId == "1000") {
            evaluationState = "0"
        } else {
            type = requestId
        }
        EasyHttp.post(ApplicationLifecycle())
            .api(OrderApi().setPageNum(pageIndex).setType(type)
                .setEvaluationState(evaluationState).setPageSize(pageSize))
            .request(object : OnHttpListener<HttpData<MutableList<OrderItemBean>>> {
                override fun onSucceed(result: HttpData<MutableList<OrderItemBean>>?) {
                    if (result != null && result.code == 0) {
                        // A first page replaces the whole list and drops the tracked PREPARE_ORDER
                        // items, which are rebuilt from this page further down.
                        if (pageIndex == 1) {
                            refreshComplete.value = true
                            prepareItemBeans.clear()
                            orderList.value = result.data
                            if (result.data.isNullOrEmpty()) {
                                dataEmpty.value = true
                            }
                        } else {
                            // A later page is appended in place, then the same list is reassigned
                            // so observers are notified, because addAll alone does not set a new
                            // value.
                            if (orderList.value == null) {
                                orderList.value = ArrayList()
                            }
                            orderList.value?.addAll(result.data)
                            orderList.value = orderList.value
                            if (result.data.size > 0) {
                                loadMoreComplete.value = true
                                this@OrderListViewModel.pageIndex = pageIndex
                            } else {
                                // An empty later page marks the end of the data and keeps
                                // pageIndex as it was.
                                noMoreData.value = true
                            }
                        }
                        // Orders in state 2 get per-second refresh callbacks from the handler
                        result.data?.let { data ->
                            val prepareItemBeans =
                                data.filter { itemBean -> OrderType.PREPARE_ORDER == itemBean.orderState }
                                    .toList()
                            if (prepareItemBeans.isNotEmpty()) {
                                // A message is sent only when no tick is pending, keeping a single
                                // tick loop; otherwise the running loop picks up the new items.
                                if (!handler.hasMessages(0)) {
                                    handler.sendEmptyMessage(0)
                                }
                                this@OrderListViewModel.prepareItemBeans.addAll(prepareItemBeans)
                            }
                        }
                    } else {
                        // A null result or a non-zero code is reported the same way as a request
                        // failure.
                        loadError.value = true
                    }
                    if (initRefresh.value == true) {
                        initRefresh.value = false
                    }
                }

                override fun onFail(e: Exception?) {
                    BuglyLog.e(TAG, e?.message)
                    loadError.value = true
                    if (initRefresh.value == true) {
                        initRefresh.value = false
                    }
                }


            })
    }

    /**
     * The handler is built lazily around the prepareItemBeans list itself, so items added later
     * are seen by the running loop. Lazy creation also means the list field is initialized before
     * first use, even though it is declared below.
     */
    internal val handler: LooperHandler by lazy {
        LooperHandler(Looper.getMainLooper(), prepareItemBeans)
    }

    // Notifies each item's refresh listener, then reschedules itself one second later
    class LooperHandler(
        looper: Looper,
        var prepareItemBeans: MutableList<OrderItemBean>
    ) : Handler(looper) {
        /**
         * Each tick runs on the main looper, calls onRefreshPrepareTime for items with a listener
         * and queues the next tick one second later. The loop continues even over an empty list
         * until removeMessages(0) stops it.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            prepareItemBeans.forEach { itemBean ->
                if (itemBean.refreshPrepareListener != null) {
                    itemBean.refreshPrepareListener!!.onRefreshPrepareTime(itemBean)
                }
            }
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    /**
     * The tick loop ends with the view model, so it no longer holds the items of a closed list.
     */
    override fun onCleared() {
        handler.removeMessages(0)
    }

    /**
     * Shared with the handler; it is cleared when page 1 arrives and extended with each page's
     * PREPARE_ORDER items.
     */
    internal val prepareItemBeans: MutableList<OrderItemBean> = ArrayList()

}
