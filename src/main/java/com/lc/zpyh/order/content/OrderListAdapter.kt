/*
 * Binds each order row of the list. A row shows a goods summary, status text and buttons chosen by
 * a strategy object, and click handlers that open detail screens or the store page. The fragment
 * supplies the context, the lifecycle and its requestId, which decides whether
 * NeedCommentsOrderStrategy or the strategy returned by OrderStrategyManager drives the bottom and
 * status views. Replacing dataList rebinds every row. Each bind rebuilds the nested image list or
 * the single-goods row, and reattaches listeners so they capture that row's order.
 */
package com.lc.zpyh.order.content

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.databinding.ItemOrderListBinding
import com.lc.zpyh.order.content.strategy.BaseOrderStrategy
import com.lc.zpyh.order.content.strategy.NeedCommentsOrderStrategy
import com.lc.zpyh.order.content.strategy.OrderStrategyManager
import com.lc.zpyh.order.content.strategy.OrderType
import com.lc.zpyh.ui.activity.order.OrderDetailsActivity
import com.lc.zpyh.ui.activity.order.OrderServedDetailsActivty
import com.scwang.smart.refresh.layout.util.SmartUtil

class OrderListAdapter(var fragment: OrderListFragment) :
    RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    var dataList: List<OrderItemBean> = ArrayList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<ItemOrderListBinding>(
                LayoutInflater.from(fragment.requireContext()), R.layout.item_order_list, parent, false
            )
        // Row bindings observe the fragment's own lifecycle, and the holder keeps the fragment for
        // context, strategies and starting activities.
        dataBinding.lifecycleOwner = fragment
        return ViewHolder(dataBinding, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(dataList[position])
    }

    override fun getItemCount() = dataList.size

    class ViewHolder(var dataBinding: ItemOrderListBinding, var fragment: OrderListFragment) :
        RecyclerView.ViewHolder(dataBinding.root) {
        /**
         * This runs on every bind, including for recycled holders, so every view it touches is set
         * here again rather than once in onCreateViewHolder.
         */
        fun bindView(orderItemBean: OrderItemBean) {
            dataBinding.orderItemBean = orderItemBean
            // Total units across all lines: lines with count 2 and 3 give 5, and null details
            // leave it at 0.
            var goodsCount = 0
            val details = orderItemBean.details
            details?.let {
                for (detail in details) {
                    goodsCount += detail.count
                }
            }
            dataBinding.goodsCount = goodsCount
            // Null or empty details show the single-goods row with its image hidden and
            // placeholder text in place of a name.
            if (details == null || details.isEmpty()) {
                dataBinding.rvOrderGoods.visibility = View.GONE
                dataBinding.llOrderGoodsOne.visibility = View.VISIBLE
                dataBinding.ivGoodsOrderItem.visibility = View.GONE
                dataBinding.tvGoodsOrderItem.text = "无商品"
            } else {
                // With several lines, the horizontal nested list gets a fresh
                // OrderGoodsImageAdapter on each bind, holding this order's details.
                if (details.size > 1) {
                    dataBinding.rvOrderGoods.visibility = View.VISIBLE
                    dataBinding.llOrderGoodsOne.visibility = View.GONE
                    val layoutManager =
                        LinearLayoutManager(dataBinding.rvOrderGoods.context)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    dataBinding.rvOrderGoods.layoutManager = layoutManager
                    val orderGoodsImageAdapter = OrderGoodsImageAdapter(fragment)
                    orderGoodsImageAdapter.dataList = details
                    dataBinding.rvOrderGoods.adapter = orderGoodsImageAdapter
                } else if (details.size == 1) {
                    dataBinding.llOrderGoodsOne.visibility = View.VISIBLE
                    dataBinding.ivGoodsOrderItem.visibility = View.VISIBLE
                    dataBinding.rvOrderGoods.visibility = View.GONE
                    Glide.with(dataBinding.ivGoodsOrderItem)
                        .load(details[0].mainImg)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(SmartUtil.dp2px(8f))
                            )
                        )
                        .into(dataBinding.ivGoodsOrderItem)
                    dataBinding.tvGoodsOrderItem.text = details[0].commodityName
                }
            }
            // When the fragment's requestId is "1000", the id that makes the view model send
            // evaluationState "0", every row uses NeedCommentsOrderStrategy whatever the order's
            // state.
            var baseStrategy: BaseOrderStrategy
            if (fragment.requestId == "1000") {
                baseStrategy = NeedCommentsOrderStrategy(fragment, orderItemBean)
            } else {
                // The manager picks the strategy from the order itself.
                baseStrategy = OrderStrategyManager.instance.getStrategy(orderItemBean, fragment)
            }
            // The strategy fills the description text and the two bottom buttons, then the status
            // label, using the order it was built with.
            baseStrategy.setupBottomViews(
                dataBinding.tvGoodsDesc,
                dataBinding.tvLeftBtnOrderItem,
                dataBinding.tvEndBtnOrderItem
            )
            baseStrategy.setupStatusViews(
                dataBinding.tvOrderStatus
            )
            // Listeners are replaced on every bind so they refer to the order now shown, not the
            // one a recycled holder displayed before.
            itemView.setOnClickListener {
                val intent: Intent
                // Orders waiting to be picked up open a separate details screen; every other state
                // uses the regular one.
                if (orderItemBean.orderState == OrderType.NEED_PICK_ORDER) {
                    intent = Intent(
                        fragment.requireContext(),
                        OrderServedDetailsActivty::class.java
                    )
                } else {
                    intent = Intent(fragment.requireContext(), OrderDetailsActivity::class.java)
                }
                // Every extra is passed as a string through a template, so a null field would
                // arrive as the text "null".
                intent.putExtra("orderid", "${orderItemBean.orderId}")
                intent.putExtra("system_id", "${orderItemBean.orderState}")
                intent.putExtra("difference", "${orderItemBean.difference}")
                intent.putExtra("orderNumber", "${orderItemBean.orderNumber}")
                intent.putExtra("merchantId", "${orderItemBean.merchantId}")
                fragment.startActivity(intent)
            }

            // The shop name and the shop image lead to the same store route, passing merchantId
            // converted with toInt as the id.
            dataBinding.tvShopNameShopItem.setOnClickListener {
                ARouter.getInstance().build("/store/detail")
                    .withInt("id", orderItemBean.merchantId.toInt())
                    .navigation()
            }
            dataBinding.ivShopOrderItem.setOnClickListener {
                ARouter.getInstance().build("/store/detail")
                    .withInt("id", orderItemBean.merchantId.toInt())
                    .navigation()
            }
        }


    }
}
