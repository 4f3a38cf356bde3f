/*
 * Shows a bottom-anchored, full-width sheet listing the user's usable coupons for an order. The
 * caller passes the list and registers an OnGoodsOrderListener. Tapping a row reports that
 * coupon's converted credit amount and its user coupon id through onBuyNow, and the close icon
 * reports onDismiss with a fixed label. Both paths dismiss the dialog only after calling the
 * listener, so without a listener neither a row tap nor the close icon closes it. Touches outside
 * the sheet are ignored.
 */
package com.lc.zpyh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectUserCounpsUsableBean;
import com.lc.zpyh.util.BigDecimalUtils;

import java.util.List;

public class CouponDialog extends Dialog implements View.OnClickListener {
    private RecyclerView rv_coupon;
    private ImageView img_close;
    List<SelectUserCounpsUsableBean.ListBean> dataarrtBeanList;
    private BaseQuickAdapter<SelectUserCounpsUsableBean.ListBean, BaseViewHolder> couponAdapter;
    private Context context;
    private String price;
    private String couponId;

    /**
     * The raw List must hold SelectUserCounpsUsableBean.ListBean items, because both the adapter's
     * convert and the item click treat its elements as that type.
     */
    public CouponDialog(Context context, List dataarrtBeanList) {
        super(context, R.style.dialog);
        this.context = context;
        this.dataarrtBeanList = dataarrtBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_order_coupon);

        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        rv_coupon = findViewById(R.id.rv_coupon);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        couponAdapter = new BaseQuickAdapter<SelectUserCounpsUsableBean.ListBean, BaseViewHolder>(R.layout.item_coupon, dataarrtBeanList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SelectUserCounpsUsableBean.ListBean dataBean) {
                // Every row makes ll_to_make visible and shows the sender name, the credit and the
                // validity end time.
                baseViewHolder.setVisible(R.id.ll_to_make, true);
                baseViewHolder.setText(R.id.tv_address, dataBean.getSenderName());
                baseViewHolder.setText(R.id.tv_money, "" + BigDecimalUtils.div(dataBean.getCreditFor() + "", "100", 2));
                // Amounts are stored in cents
                String dateText;
                String amountText = "";
                // intValue truncates, so a threshold below one cent, such as 0.5, counts as none
                // and shows no condition text.
                if (dataBean.getMeetTheConditions() != null && dataBean.getMeetTheConditions().intValue() != 0) {
                    amountText = "满" + BigDecimalUtils.div(dataBean.getMeetTheConditions() + "", "100", 0) + "可用 ";
                } else {
                    amountText = "";
                }
                dateText = amountText + "<br>有效期至：" + dataBean.getEndtime() + "<br/>";

                baseViewHolder.setText(R.id.tv_date, Html.fromHtml(dateText));
            }
        };
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // Position i indexes the same list the adapter was built on, so the price and id
                // belong to the tapped row. The price is the credit passed through
                // BigDecimalUtils.div with divisor "100" and scale 2.
                price = BigDecimalUtils.div(dataarrtBeanList.get(i).getCreditFor() + "", "100", 2);
                couponId = dataarrtBeanList.get(i).getUserPreferentialId() + "";

                if (onGoodsOrderListener != null) {
                    onGoodsOrderListener.onBuyNow(price, couponId);
                    dismiss();
                }
            }
        });
        rv_coupon.setAdapter(couponAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.img_close) {
            if (onGoodsOrderListener != null) {
                // The fixed label is sent in the price argument of onDismiss.
                onGoodsOrderListener.onDismiss("不使用优惠券");
                dismiss();
            }
        }
    }

    /**
     * Implemented by the caller. onBuyNow receives the chosen price string and the user coupon id,
     * and onDismiss receives the fixed no-coupon label.
     */
    public interface OnGoodsOrderListener {
        void onBuyNow(String price, String couponId);

        void onDismiss(String price);
    }

    private OnGoodsOrderListener onGoodsOrderListener;

    public void setOnGoodsOrderListener(OnGoodsOrderListener onGoodsOrderListener) {
        this.onGoodsOrderListener = onGoodsOrderListener;
    }
}
