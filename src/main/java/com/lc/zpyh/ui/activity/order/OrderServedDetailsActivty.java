package com.lc.zpyh.ui.activity.order;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.ConfirmReceiptApi;
import com.lc.zpyh.http.request.OrderDetailApi;
import com.lc.zpyh.http.response.ConfirmReceiptBean;
import com.lc.zpyh.http.response.DetailBean;
import com.lc.zpyh.util.BigDecimalUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Detail of an order stored in a cabinet (state 5): pick-up code, cabinet and a button that opens
 * it (ConfirmReceiptApi, openType 1). Extras as for OrderDetailsActivity; only "orderid" is read.
 */
public class OrderServedDetailsActivty extends AppActivity {

    private String orderId;
    private BaseQuickAdapter<DetailBean.OrderDetailsListDTO, BaseViewHolder> goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderserveddetails;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderid");
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_served_open).setOnClickListener(v -> openCabinet());
        goodsAdapter = new BaseQuickAdapter<DetailBean.OrderDetailsListDTO, BaseViewHolder>(R.layout.item_shop_confirm_shangjia_order) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DetailBean.OrderDetailsListDTO item) {
                GlideApp.with(getActivity()).load("" + item.getMainImg()).placeholder(R.mipmap.zhanweiicon01)
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop()))
                        .into((ImageView) holder.getView(R.id.img_dianpu));
                holder.setText(R.id.goods, item.getCommodityName());
                String spec = item.getSpecificationName() == null ? "默认" : item.getSpecificationName();
                holder.setText(R.id.tv_yueshou, spec + "  " + (item.getCondimentsName() == null ? "" : item.getCondimentsName()));
                holder.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div("" + item.getCommodityPrice(), "100", 2));
                holder.setText(R.id.tv_num, "X" + item.getCount());
            }
        };
        ((RecyclerView) findViewById(R.id.rv_served_goods)).setAdapter(goodsAdapter);
    }

    @Override
    protected void initData() {
        EasyHttp.post(this).api(new OrderDetailApi().setOrderid(orderId)).request(new HttpCallback<DetailBean>(this) {
            @Override
            public void onSucceed(DetailBean data) {
                DetailBean.ListBean order = data.getList();
                if (order == null) {
                    return;
                }
                int state = order.getOrderState();
                ((TextView) findViewById(R.id.tv_served_status)).setText(state == 5 ? "待取餐" : state == 6 ? "已完成" : "");
                findViewById(R.id.tv_served_open).setVisibility(state == 5 ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.tv_served_take_code)).setText(TextUtils.isEmpty(order.getTakeCode()) ? "--" : order.getTakeCode());
                ((TextView) findViewById(R.id.tv_served_cabinet)).setText(order.getGjmc());
                ((TextView) findViewById(R.id.tv_served_merchant)).setText(order.getSjmc());
                ((TextView) findViewById(R.id.tv_served_order_number)).setText(order.getOrderNumber());
                ((TextView) findViewById(R.id.tv_served_order_time)).setText(order.getPlaceOrderTime());
                ((TextView) findViewById(R.id.tv_served_final_price)).setText("￥" + BigDecimalUtils.add(
                        BigDecimalUtils.div("" + order.getActualAmountPaid(), "100", 2),
                        BigDecimalUtils.div("" + order.getOrderFreight(), "100", 2), 2));
                goodsAdapter.setList(order.getOrderDetailsList());
            }
        });
    }

    private void openCabinet() {
        EasyHttp.post(this).api(new ConfirmReceiptApi().setOrderId(orderId).setType(1)).request(new HttpCallback<ConfirmReceiptBean>(this) {
            @Override
            public void onSucceed(ConfirmReceiptBean data) {
                if (data.getCode() == 0) {
                    toast(TextUtils.isEmpty(data.getMsg()) ? "柜门已打开" : data.getMsg());
                    initData();
                } else {
                    toast(TextUtils.isEmpty(data.getMsg()) ? "开柜失败" : data.getMsg());
                }
            }
        });
    }
}
