/*
 * Shows a centered dialog with two lists, canteens and the coupons of the selected canteen, where
 * the user can claim a coupon or jump to that canteen's store list. Binding the selected canteen
 * row stores its id and name in shared fields and fires a coupon request. The later claim and
 * navigation actions both read those two fields. A successful claim re-fetches the same canteen's
 * coupons, so the row switches from its claim button to its use link. Coupon data lives in one
 * list that is shared with its adapter and refreshed in place.
 */
package com.lc.zpyh.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.R;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.ReceiveCouponsApi;
import com.lc.zpyh.http.request.SelectCounpByCanteenIdApi;
import com.lc.zpyh.http.response.SelectCanteenBySchoolBean;
import com.lc.zpyh.http.response.SelectCounpByCanteenIdBean;
import com.lc.zpyh.main.MainActivity;
import com.lc.zpyh.manager.ActivityManager;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectCouponsDialog extends Dialog implements View.OnClickListener {
    /**
     * The constructor replaces this with the caller's list, so the selection flags set below are
     * written onto the caller's objects.
     */
    List<SelectCanteenBySchoolBean.ListBean> canteeList = new ArrayList<>();
    /**
     * Backing list handed to couponAdapter; coupon() clears and refills it in place rather than
     * swapping in a new list.
     */
    List<SelectCounpByCanteenIdBean.CouponsBean> dataarrtBeanList = new ArrayList<>();
    private RecyclerView rv_cantee;
    private Context context;
    private String price;
    private ImageView img_close;
    private RecyclerView rv_coupon;
    /**
     * Id and name of the canteen row last bound as selected; the use link and the refresh after a
     * claim both read them.
     */
    private String id;
    private String name;

    public CollectCouponsDialog(Context context, List<SelectCanteenBySchoolBean.ListBean> canteeList) {
        super(context, R.style.dialog);
        this.context = context;
        this.canteeList = canteeList;
    }

    /**
     * Receives coupon row clicks; while it is unset those clicks do nothing.
     */
    private OnGoodsOrderListener onGoodsOrderListener;

    private BaseQuickAdapter<SelectCanteenBySchoolBean.ListBean, BaseViewHolder> canteeAdapter;
    private BaseQuickAdapter<SelectCounpByCanteenIdBean.CouponsBean, BaseViewHolder> couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_collectcoupons);
        ((Activity) context).getWindowManager();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog width is 80% of the screen width, truncated: a screen 1080 px wide gives 864
        // px, while the height follows the content.
        attributes.width = (int) (d.widthPixels * 0.8);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        rv_cantee = findViewById(R.id.rv_cantee);
        rv_coupon = findViewById(R.id.rv_coupon);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        // Preselects the first canteen so that its first bind loads coupons. With no canteens
        // nothing is selected, no request is sent, and the coupon list shows its empty view.
        if (canteeList.size() > 0) {
            canteeList.get(0).setGrop(true);
        }
        canteeAdapter = new BaseQuickAdapter<SelectCanteenBySchoolBean.ListBean, BaseViewHolder>(R.layout.item_coupon_selected, canteeList) {
            @Override
            protected void convert(BaseViewHolder holder, SelectCanteenBySchoolBean.ListBean listBean) {
                // Binding a selected row is what triggers the fetch, so every rebind of that row,
                // including the one after each click, sends another coupon request.
                if (listBean.isGrop()) {
                    holder.setVisible(R.id.indicatorBar, true);
                    id = "" + listBean.getId();
                    name = listBean.getName();
                    coupon("" + listBean.getId(), listBean.getName());
                } else {
                    holder.setVisible(R.id.indicatorBar, false);
                }
                holder.setText(R.id.tv_type, listBean.getName());
            }
        };
        rv_cantee.setAdapter(canteeAdapter);
        canteeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag first means the toggle below always ends true. Tapping the
                // second of three canteens leaves only it selected, and the refresh rebinds it so
                // its coupons load.
                for (SelectCanteenBySchoolBean.ListBean listBean : canteeList) {
                    listBean.setGrop(false);
                }
                SelectCanteenBySchoolBean.ListBean listBean = canteeList.get(position);
                listBean.setGrop(!listBean.isGrop());
                canteeAdapter.notifyDataSetChanged();
            }
        });

        couponAdapter = new BaseQuickAdapter<SelectCounpByCanteenIdBean.CouponsBean, BaseViewHolder>(R.layout.item_coupon, dataarrtBeanList) {
            @Override
            protected void convert(BaseViewHolder holder, SelectCounpByCanteenIdBean.CouponsBean dataBean) {
                holder.setText(R.id.tv_address, dataBean.getName());
                // The stored amount is divided by 100 to two decimals for display, and the spend
                // threshold below to whole units. A threshold of null or 0 adds no condition line.
                holder.setText(R.id.tv_money, BigDecimalUtils.div("" + dataBean.getCreditFor(), "100", 2));
                String str = "";
                if (dataBean.getMeetTheConditions() != null && dataBean.getMeetTheConditions() != 0) {
                    str = "满" + BigDecimalUtils.div("" + dataBean.getMeetTheConditions(), "100", 0) + "可用 ";
                }
                holder.setText(R.id.tv_date, Html.fromHtml(str + "<br>" + "有效天数：" + dataBean.getCouponEffectiveTime() + "天<br/>"));
                // A status of 0 shows the claim button and hides the use link; any other value
                // does the reverse.
                if (dataBean.getGetSart() == 0) {
                    holder.setVisible(R.id.tv_lingqu, true);
                    holder.setGone(R.id.ll_to_make, true);
                } else {
                    holder.setGone(R.id.tv_lingqu, true);
                    holder.setVisible(R.id.ll_to_make, true);
                }
                holder.getView(R.id.ll_to_make).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no canteen id, or an id of "0", the use link goes through
                        // ActivityManager with MainActivity instead of opening the store list with
                        // the canteen id and name.
                        if (id == null || "0".equals(id)) {
                            ActivityManager.getInstance().finishAllActivities(MainActivity.class);
                        } else {
                            ARouter.getInstance().build("/store/list").withString("canteenId", id + "").withString("title", name).navigation();
                        }

                    }
                });
                holder.getView(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Claims by the coupon's own id; the dialog stays open, and the list
                        // refreshes only if the claim succeeds.
                        lingqu(dataBean.getCouponId() + "");
                    }
                });
            }
        };
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The price field is passed on and the dialog closes only when a listener is set.
                if (onGoodsOrderListener != null) {
                    onGoodsOrderListener.onBuyNow(price);
                    dismiss();
                }
            }
        });
        View emptyView = View.inflate(context, R.layout.empty_emptylayout, null);
        couponAdapter.setEmptyView(emptyView);
        rv_coupon.setAdapter(couponAdapter);
    }

    /**
     * Fetches the canteen's coupons for the stored user id as a single page of up to 999 entries,
     * so one request covers the whole list.
     */
    private void coupon(String canteeId, String name) {
        EasyHttp.post(new ApplicationLifecycle()).api(new SelectCounpByCanteenIdApi()
                .setId(canteeId)
                .setPageNum("1")
                .setPageSize("999")
                .setType("1")
                .setUserId(SPUtil.get(context, "userid", "")))
                .request(new OnHttpListener<SelectCounpByCanteenIdBean>() {
                    @Override
                    public void onSucceed(SelectCounpByCanteenIdBean result) {
                        // Only code 0 replaces the list; other codes leave the previous coupons
                        // on screen, while a failure empties the list.
                        if (result.getCode() == 0) {
                            dataarrtBeanList.clear();
                            dataarrtBeanList.addAll(result.getCoupons());
                            for (int i = 0; i < dataarrtBeanList.size(); i++) {
                                // Each coupon's name is overwritten with the canteen name, which
                                // is what the tv_address field of the row displays.
                                dataarrtBeanList.get(i).setName(name);
                            }
                            couponAdapter.setNewData(dataarrtBeanList);
                            couponAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request empties the list, so no coupons from an earlier canteen
                        // stay on screen.
                        dataarrtBeanList.clear();
                        couponAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Claims a coupon for the stored user. On code 0 it reloads the current canteen's coupons so
     * the claimed row shows its use link; other codes show the server message, and failures show
     * the exception message.
     */
    private void lingqu(String coupId) {
        EasyHttp.post(new ApplicationLifecycle())
                .api(new ReceiveCouponsApi().setCouponId(coupId).setUserId(SPUtil.get(context, "userid", "")))
                .request(new OnHttpListener<PublicMsgBean>() {
                    @Override
                    public void onSucceed(PublicMsgBean result) {
                        if (result.getCode() == 0) {
                            ToastUtils.show("领取成功");
                            coupon(id + "", name);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is wired to this listener; any other id falls through to the default
        // branch.
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnGoodsOrderListener(OnGoodsOrderListener onGoodsOrderListener) {
        this.onGoodsOrderListener = onGoodsOrderListener;
    }

    /**
     * Host callbacks; onBuyNow is fired by a coupon row click.
     */
    public interface OnGoodsOrderListener {
        void onBuyNow(String price);

        void onDismiss(String price);
    }
}
