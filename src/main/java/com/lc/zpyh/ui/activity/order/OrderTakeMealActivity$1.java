package com.lc.zpyh.ui.activity.order;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.R;

import java.util.List;

    /**
     * List adapter for orders in the cabinet; keeps the activity so rows can start a confirmation.
     */
    class OrderTakeMealActivity$1 extends com.chad.library.adapter.base.BaseQuickAdapter<com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        final OrderTakeMealActivity activity;

        OrderTakeMealActivity$1(OrderTakeMealActivity activity, int layoutResId, List data) {
            super(layoutResId, data);
            this.activity = activity;
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, com.lc.zpyh.http.response.SelectReceiveOrderByCabinetryIdBean.ListBean listBean) {
            helper.setText(R.id.tv_order_time, listBean.getPlaceOrderTime());
            StringBuilder append = new StringBuilder().append("订单编号：");
            helper.setText(R.id.tv_order_tag, append.append(listBean.getOrderId()).toString());
            helper.setText(R.id.tv_shangjiamingcheng, listBean.getMerchantName());
            // A new listener is set on every bind, so the button always confirms the order now
            // shown in this row.
            helper.getView(R.id.tv_sure).setOnClickListener(new OrderTakeMealActivity$1$1(this, listBean));
            RecyclerView r = helper.getView(R.id.rv_shangjia);
            // A new goods adapter is made for every bound row, and goodsAdp is overwritten each
            // time, so it only holds the adapter of the most recently bound row.
            this.activity.goodsAdp = new OrderTakeMealActivity$1$2(this, R.layout.item_shop_confirm_shangjia_order, listBean.getDetails());
            r.setAdapter(this.activity.goodsAdp);
        }
    }
