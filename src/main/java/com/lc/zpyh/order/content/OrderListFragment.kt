/*
 * Shows one page of orders in a pull-to-refresh list and runs each order's actions: cancel, buy
 * again, pay, comment, contact, refund, open cabinet and confirm receipt. The requestId taken from
 * the arguments is the key for every list load in OrderListViewModel. That view model's LiveData
 * fill the adapter and close the refresh and load-more indicators. Most actions post a request
 * with EasyHttp and then reload the whole list, but cancel only redraws its one row. The list
 * reloads each time the fragment resumes.
 */
package com.lc.zpyh.order.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.base.BaseDialog
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.SchoolItemBean
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.databinding.LayoutOrderListBinding
import com.lc.zpyh.http.request.BuyAgainApi
import com.lc.zpyh.http.request.CancelOrdereApi
import com.lc.zpyh.http.request.ConfirmReceiptApi
import com.lc.zpyh.http.request.PublicMsgBean
import com.lc.zpyh.http.request.ReimburseApi
import com.lc.zpyh.http.request.ReimburseBean
import com.lc.zpyh.http.response.BuyAgainBean
import com.lc.zpyh.http.response.ConfirmReceiptBean
import com.lc.zpyh.location.LocationViewModel
import com.lc.zpyh.order.content.strategy.OrderType
import com.lc.zpyh.ui.activity.order.ShopCommentActivity
import com.lc.zpyh.ui.activity.supermarket.PayActivity
import com.lc.zpyh.ui.dialog.MessageDialog
import com.lc.zpyh.util.BigDecimalUtils
import com.lc.zpyh.util.GlobalConfig
import com.lc.zpyh.util.LOGGER
import com.lc.zpyh.util.SPUtil
import com.lc.zpyh.view.ShopPhomeDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 订单列表
 */
class OrderListFragment : Fragment() {

    /**
     * Key passed to refreshData and loadMoreData; while it is null, refresh, load-more and the
     * empty-view tap do nothing.
     */
    var requestId: String? = null
    private var adapter: OrderListAdapter? = null

    /**
     * Scoped to this fragment, so each order page keeps its own list and paging state.
     */
    private val orderListViewModel by viewModels<OrderListViewModel>()
    /**
     * Scoped to the activity, so the school chosen here through changeSchoolInfo is the same
     * instance other fragments of that activity read.
     */
    internal val locationViewModel by activityViewModels<LocationViewModel>()

    /**
     * Reads requestId whenever arguments are assigned, which is how newInstance's bundle reaches
     * the field; the key must match the one newInstance writes.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        requestId = args?.getString("requestId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view lifecycle as its owner so LiveData bound in layout_order_list
        // stop updating once the view is destroyed.
        return DataBindingUtil.inflate<LayoutOrderListBinding>(
            inflater,
            R.layout.layout_order_list,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = orderListViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer below so the adapter exists when the first list arrives;
        // otherwise adapter?.dataList would silently drop it.
        initViews()
        //数据
        orderListViewModel.orderList.observe(viewLifecycleOwner) {
            // A null list is ignored, leaving the rows already shown.
            it ?: return@observe
            adapter?.dataList = it
        }
    }

    private fun initViews() {
        // The adapter is given this fragment.
        adapter = OrderListAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.rv_order_list)
            .adapter = adapter

        val srl = requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
        // Pull-down restarts from the first page through requestData; pull-up asks the view model
        // for the next page of the same requestId.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                requestId?.let {
                    orderListViewModel.loadMoreData(it)
                }
            }
        })
        //加载更多成功
        orderListViewModel.loadMoreComplete.observe(viewLifecycleOwner) {
            // These flags are Booleans, and a false value is ignored, so only true closes the
            // indicator.
            if (!it) {
                return@observe
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
                .finishLoadMore(true)
        }
        //暂无更多数据
        orderListViewModel.noMoreData.observe(viewLifecycleOwner) {
            // Marks the footer as finished, so no further load-more is triggered until the next
            // refresh resets it.
            if (!it) {
                return@observe
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
                .finishLoadMoreWithNoMoreData()
        }
        //刷新或者首页，成功
        orderListViewModel.refreshComplete.observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
                .finishRefresh(true)
        }
        //刷新或者首页，失败
        orderListViewModel.loadError.observe(viewLifecycleOwner) {
            // One error flag covers both paths, so both indicators are closed as failed; closing
            // the one that is not running does no harm.
            if (!it) {
                return@observe
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
                .finishRefresh(false)

            requireView().findViewById<SmartRefreshLayout>(R.id.srl_order_list)
                .finishLoadMore(false)

        }
        //刷新
        requireView().findViewById<LinearLayout>(R.id.ll_empty_order_list)
            .setOnClickListener {
                requestData()
            }
    }

    /**
     * Shared entry point for a full reload, used by pull-down, the empty view, onResume and the
     * refund, cabinet and receipt actions.
     */
    private fun requestData() {
        requestId?.let {
            orderListViewModel.refreshData(it)
        }
    }

    /**
     * 刷新某一项
     */
    fun refreshItem(itemBean: OrderItemBean) {
        // indexOf compares by equals, so the same or an equal OrderItemBean must still be in
        // dataList; index is null only when the adapter or its list is null.
        val index = adapter?.dataList?.indexOf(itemBean)
        if (index != null) {
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from PayActivity or ShopCommentActivity shows
        // updated states without any result callback.
        requestData()
    }

    /**
     * 取消订单
     */
    fun cancelOrder(itemBean: OrderItemBean) {
        // The request is tied to the application, not to this fragment, so the callback can arrive
        // after the fragment is detached; hence the isAdded checks before each Toast.
        EasyHttp.post(GlobalConfig.application)
            .api(CancelOrdereApi()
                .setOrderNum(itemBean.orderNumber)
                .setUserId(SPUtil.get(context, "userid", "")))
            .request(object : OnHttpListener<PublicMsgBean> {
                override fun onSucceed(result: PublicMsgBean) {
                    if (isAdded) {
                        Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                    }
                    // On code 0 the row is updated in place to OrderType.CANCEL and redrawn, with
                    // no network reload.
                    if (result.code == 0) {
                        itemBean.orderState = OrderType.CANCEL
                        refreshItem(itemBean)
                    }
                }

                override fun onFail(e: Exception) {
                    if (isAdded) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * 再来一单
     */
    fun onceMore(itemBean: OrderItemBean) {
        EasyHttp.post(this)
            .api(BuyAgainApi().setOrderId(itemBean.orderId.toString()))
            .request(object : OnHttpListener<BuyAgainBean> {
                override fun onSucceed(result: BuyAgainBean) {
                    // Both the outer code and list.succee must be 0; any other case shows
                    // list.msg, and shows nothing if that is null.
                    if (result.code == 0 && result.list?.succee == 0) {
                        // The school is compared by id. With no school chosen the id is null and
                        // never equals result.list.schoolId, which always shows the switch-school
                        // dialog.
                        val school = locationViewModel.locationInfo.value?.id
                        if (school == result.list.schoolId) {
                            ARouter.getInstance().build("/store/detail")
                                .withInt("id", itemBean.merchantId)
                                .navigation(requireContext())
                        } else {
                            MessageDialog.Builder(requireContext())
                                .setTitle("是否切换学校")
                                .setMessage("需切换到对应校区购买商品")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog) {
                                        // The school is switched only when list is present;
                                        // navigation to the store still happens either way.
                                        if (result.list != null) {
                                            //更改学校
                                            locationViewModel.changeSchoolInfo(
                                                SchoolItemBean(result.list.schoolId, result.list.schoolName)
                                            )
                                        }
                                        ARouter.getInstance().build("/store/detail")
                                            .withInt("id", itemBean.merchantId)
                                            .navigation(requireContext())
                                    }

                                    override fun onCancel(dialog: BaseDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .show()
                        }
                    } else {
                        // Uses requireContext without an isAdded check, unlike the other
                        // callbacks.
                        result.list?.msg?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                    }
                }

                override fun onFail(e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * 去评价
     */
    fun comments(itemBean: OrderItemBean) {
        startActivity(
            Intent(context, ShopCommentActivity::class.java)
                .putExtra("order_id", itemBean.orderId.toString())
        )
    }

    /**
     * 去付款
     */
    fun payImmediately(itemBean: OrderItemBean) {
        // Both amounts are turned into strings, each is passed to div with "100" at scale 2, and
        // the two results are added at scale 2. For example, 1250 and 300 give 12.50 + 3.00 =
        // 15.50, sent as actualAmountPaid.
        val price = BigDecimalUtils.add(
            BigDecimalUtils.div("" + itemBean.actualAmountPaid, "100", 2),
            BigDecimalUtils.div("" + itemBean.orderFreight, "100", 2),
            2
        )
        startActivity(
            Intent(requireContext(), PayActivity::class.java)
                .putExtra("orderId", "" + itemBean.orderId)
                .putExtra("orderNumber", itemBean.orderNumber)
                .putExtra("actualAmountPaid", price)
        )
    }


    /**
     * 联系店员
     */
    fun contactClerk(itemBean: OrderItemBean) {
        call("联系小哥", itemBean.xgdh)
    }

    /**
     * 联系商家
     */
    fun contactBiz(itemBean: OrderItemBean) {
        call("联系商家", itemBean.sjdh)
    }

    /**
     * Both contact actions show the same dialog and differ only in title and number (xgdh or
     * sjdh).
     */
    private fun call(title: String, num: String) {
        ShopPhomeDialog(context, title, num).show()
    }

    /**
     * 申请退款
     */
    fun applyRefund(itemBean: OrderItemBean) {
        // Nothing is sent until the user confirms; cancel only dismisses the dialog.
        MessageDialog.Builder(activity)
            .setTitle("申请退款")
            .setMessage("是否要申请退款？")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    reimburse(itemBean.orderId.toString())
                }

                override fun onCancel(dialog: BaseDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    private fun reimburse(orderId: String) {
        EasyHttp.post(this)
            .api(ReimburseApi().setOrderid(orderId))
            .request(object : OnHttpListener<ReimburseBean> {
                // The list reloads only when isSuccess is true, but the server's msg is toasted in
                // both cases.
                override fun onSucceed(data: ReimburseBean) {
                    if (data.isSuccess) {
                        requestData()
                    }
                    if (isAdded) {
                        Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFail(e: Exception) {
                    LOGGER.e(e.message)
                    if (isAdded) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * 开柜
     */
    fun openCabinet(itemBean: OrderItemBean) {
        // Uses the same ConfirmReceiptApi as confirmOrder, with type 1 set; confirmOrder leaves
        // type unset.
        EasyHttp.post(this)
            .api(ConfirmReceiptApi()
                .setOrderId(itemBean.orderId.toString())
                .setType(1)
            )
            .request(object : OnHttpListener<ConfirmReceiptBean> {
                override fun onSucceed(data: ConfirmReceiptBean) {
                    // Code 0 triggers a full reload; the server message is shown whatever the
                    // code.
                    if (data.code == 0) {
                        requestData()
                    }
                    if (isAdded) {
                        Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFail(e: Exception) {
                    LOGGER.e(e.message)
                    if (isAdded) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * 确认收货
     */
    fun confirmOrder(itemBean: OrderItemBean) {
        EasyHttp.post(this)
            .api(ConfirmReceiptApi()
                .setOrderId(itemBean.orderId.toString())
            )
            .request(object : OnHttpListener<ConfirmReceiptBean> {
                override fun onSucceed(data: ConfirmReceiptBean) {
                    // Unlike openCabinet, a non-zero code gives no feedback at all, and a success
                    // shows fixed text instead of the server message.
                    if (data.code == 0) {
                        if (isAdded) {
                            Toast.makeText(requireContext(), "已确认收货", Toast.LENGTH_SHORT).show()
                        }
                        requestData()
                    }
                }

                override fun onFail(e: Exception) {
                    LOGGER.e(e.message)
                    if (isAdded) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    companion object {
        /**
         * The fragment must be built here, or given a "requestId" argument some other way, for it
         * to load any data.
         */
        fun newInstance(requestId: String): OrderListFragment {
            val bundle = Bundle()
            bundle.putString("requestId", requestId)
            val fragment = OrderListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
