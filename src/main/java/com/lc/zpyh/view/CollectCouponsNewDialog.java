/*
 * Shows a centred dialog listing one merchant's coupons and lets the user claim them. The caller
 * supplies the first coupon list, a title shown in the header and on every row, and the merchant
 * id used for reloading. Each row offers either a claim button or, once claimed, a block that just
 * closes the dialog. Claiming posts ReceiveCouponsApi with the stored user id. On a zero result
 * code it refetches the merchant's coupons through SelectCOunpByCanteenIdNewApi and swaps them
 * into the adapter so the rows redraw. Tapping outside or on the close icon dismisses the dialog.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.ReceiveCouponsApi;
import com.lc.zpyh.http.request.SelectCOunpByCanteenIdNewApi;
import com.lc.zpyh.http.response.SelectCOunpByCanteenIdNewBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.widget.CollectCouponsDialog;

import java.util.ArrayList;
import java.util.List;

public class CollectCouponsNewDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private RecyclerView rv_coupon;
    private ImageView img_close;
    /**
     * This is the adapter's backing list; the constructor replaces the initial empty list with the
     * caller's list.
     */
    List<SelectCOunpByCanteenIdNewBean.CouponsBean> canteeList = new ArrayList<>();
    private BaseQuickAdapter<SelectCOunpByCanteenIdNewBean.CouponsBean, BaseViewHolder> couponAdapter;
    private Context context;
    private String title;
    private String merchantid;

    /**
     * The list is kept by reference and becomes the adapter's data in coupon(). merchantid is only
     * read after a successful claim, when reloadCoupons asks for that merchant's coupons.
     */
    public CollectCouponsNewDialog(Context context, List<SelectCOunpByCanteenIdNewBean.CouponsBean> canteeList, String title, String merchantid) {
        super(context, R.style.dialog);
        this.context = context;
        this.canteeList = canteeList;
        this.title = title;
        this.merchantid = merchantid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_collectnewcoupons);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the screen's pixel width, truncated by the cast, so a 1080 px screen
        // gives 918 px.
        p.width = (int) (mDisplayMetrics.widthPixels * 0.85);
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        // This must follow setContentView, because initView finds its views in the inflated
        // layout.
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        rv_coupon = findViewById(R.id.rv_coupon);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        tv_title.setText(title);
        // The title is passed on so that every row repeats it in tv_address.
        coupon(title);
    }

    /**
     * Builds the adapter over canteeList, binding each coupon's amount, condition, validity and
     * claim state. It also installs an empty-state layout that is shown when the list has no
     * items.
     */
    private void coupon(String title) {
        couponAdapter = new BaseQuickAdapter<SelectCOunpByCanteenIdNewBean.CouponsBean, BaseViewHolder>(R.layout.item_newcoupon, canteeList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SelectCOunpByCanteenIdNewBean.CouponsBean dataBean) {
                // The credit amount goes through BigDecimalUtils.div with divisor "100" and scale
                // 2, while the threshold below uses scale 0.
                baseViewHolder.setText(R.id.tv_money, BigDecimalUtils.div(dataBean.getCreditFor() + "", "100", 2));
                baseViewHolder.setText(R.id.tv_address, title);
                // Amounts are stored in cents
                String dateText;
                String amountText = "";
                // A null or zero threshold gives no condition text, so the row text then starts
                // with a line break from the leading <br>.
                if (dataBean.getMeetTheConditions() != null && dataBean.getMeetTheConditions().doubleValue() != 0.0) {
                    amountText = "满" + BigDecimalUtils.div(dataBean.getMeetTheConditions() + "", "100", 0) + "可用 ";
                } else {
                    amountText = "";
                }
                // Html.fromHtml turns the <br> tags into line breaks, giving the condition line
                // (possibly empty) and then the validity in days.
                dateText = amountText + "<br>有效天数：" + dataBean.getCouponEffectiveTime() + "天<br/>";
                baseViewHolder.setText(R.id.tv_date, Html.fromHtml(dateText));
                // A getGetSart() of 0 shows the claim button and hides ll_to_make. Any other value
                // shows ll_to_make instead, which only closes the dialog.
                if (dataBean.getGetSart() == 0) {
                    baseViewHolder.setVisible(R.id.tv_lingqu, true);
                    baseViewHolder.setGone(R.id.ll_to_make, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_lingqu, true);
                    baseViewHolder.setVisible(R.id.ll_to_make, true);
                }
                baseViewHolder.getView(R.id.ll_to_make).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                // The listeners are reattached on every bind, so a recycled row claims the coupon
                // it currently shows.
                baseViewHolder.getView(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lingqu(dataBean.getCouponId() + "");
                        }
                    });
            }
        };
        View view = View.inflate(context, R.layout.empty_emptylayout, null);
        couponAdapter.setEmptyView(view);
        rv_coupon.setAdapter(couponAdapter);
    }

    /**
     * Posts the claim for one coupon, along with the user id read through SPUtil under the key
     * "userid".
     */
    private void lingqu(String couponId) {
        EasyHttp.post(new ApplicationLifecycle())
        .api(new ReceiveCouponsApi()
        .setCouponId(couponId)
        .setUserId(SPUtil.get(context, "userid", "")))
        .request(new OnHttpListener<PublicMsgBean>() {
                @Override
                public void onSucceed(PublicMsgBean result) {
                    // Only code 0 counts as success and triggers a reload. Any other code shows
                    // the server's message and leaves the list unchanged.
                    if (result.getCode() == 0) {
                        ToastUtils.show("领取成功");
                        reloadCoupons();
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }

                // A failure is shown; the list keeps its old state.
                @Override
                public void onFail(Exception e) {
                    ToastUtils.show(e.getMessage());
                }
            });
    }

    /**
     * Refetches page 1 with page size 999 and type "0" for merchantid, so a single call returns
     * the merchant's list with updated claim states.
     */
    private void reloadCoupons() {
        EasyHttp.post(new ApplicationLifecycle())
        .api(new SelectCOunpByCanteenIdNewApi()
        .setId(merchantid)
        .setPageNum("1")
        .setPageSize("999")
        .setType("0")
        .setUserId(SPUtil.get(context, "userid", "")))
        .request(new OnHttpListener<SelectCOunpByCanteenIdNewBean>() {
                @Override
                public void onSucceed(SelectCOunpByCanteenIdNewBean result) {
                    // An empty result keeps the rows already shown rather than clearing them. A
                    // non-empty result replaces the adapter data and redraws the list.
                    if (result.getCoupons().size() > 0) {
                        couponAdapter.setNewData(result.getCoupons());
                        couponAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(Exception e) {

                }
            });
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        // Only the close icon is registered with this listener, so this is the one branch that
        // fires.
        if (viewID == R.id.img_close) {
            dismiss();
        }
    }

    public interface OnGoodsOrderListener {
        void onBuyNow(String couponId);

        void onDismiss(String price);
    }

    private CollectCouponsDialog.OnGoodsOrderListener onGoodsOrderListener;

    public void setOnGoodsOrderListener(CollectCouponsDialog.OnGoodsOrderListener onGoodsOrderListener) {
        this.onGoodsOrderListener = onGoodsOrderListener;
    }
}
