/*
 * Shows one order's details and drives a single action button whose label and behaviour depend on
 * the system_id extra. onCreate reads the extras and sets up the button. For "2" it may start a
 * countdown, and that countdown's ticks set statustpye. getOrderDetail then fills the views from
 * the server and stores the phone numbers and amount that onClick uses. onClick switches on
 * system_id again to pay, request a refund or call the merchant, call the courier, or open the
 * comment screen. An event with code 506 closes the screen.
 */
package com.lc.zpyh.ui.activity.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.lc.base.BaseDialog;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.glide.GlideApp;
import com.lc.zpyh.http.request.CancelOrdereApi;
import com.lc.zpyh.http.request.OrderDetailApi;
import com.lc.zpyh.http.request.RefundOrderApi;
import com.lc.zpyh.http.request.ReimburseApi;
import com.lc.zpyh.http.request.ReimburseBean;
import com.lc.zpyh.http.response.CancelOrdereBean;
import com.lc.zpyh.http.response.DetailBean;
import com.lc.zpyh.http.response.RefundOrderBean;
import com.lc.zpyh.ui.activity.supermarket.PayActivity;
import com.lc.zpyh.ui.dialog.MessageDialog;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.view.ShopPhomeDialog;

import java.text.DecimalFormat;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends AppActivity {

    @BindView(R.id.tv_order_tag)
    TextView tvOrderTag;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_flow_no)
    TextView tvFlowNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.btn_status)
    TextView btnStatus;
    @BindView(R.id.rv_shitang)
    RecyclerView rv_shitang;
    @BindView(R.id.tv_shangjiamingcheng)
    TextView tv_shangjiamingcheng;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.pay_layout)
    RelativeLayout payLayout;
    @BindView(R.id.flow_layout)
    RelativeLayout flowLayout;
    @BindView(R.id.add_layout)
    RelativeLayout addLayout;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_order_tv_yuyue)
    TextView tvOrderTvYuyue;

    /**
     * Only created for system_id "2", the refund window. Cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Order state from the last detail response. It decides which rows are hidden and whether the
     * button is hidden.
     */
    private int state;
    /**
     * Overwritten in onCreate by the "orderid" extra, which may be null.
     */
    private String order_id = "";
    private String orderNumber;
    /**
     * Amount passed to PayActivity. It is null until the detail request succeeds.
     */
    private String actualAmountPaid;
    private String system_id;
    /**
     * Milliseconds for the refund countdown. It stays 0 when the extra is absent, which selects
     * the contact-merchant state at once.
     */
    private long difference;
    /**
     * 1 means refund allowed, 2 means contact merchant. onClick opens the refund dialog for any
     * value other than 2, including the initial 0.
     */
    private int statustpye;
    private String sjdh;
    /**
     * Must be numeric text, because Integer.parseInt turns it into the store id when navigating.
     */
    private String merchantId;
    /**
     * Phone number shown in the contact-courier dialog.
     */
    private String gjglysjh;
    /**
     * Phone number shown in the contact-merchant dialog.
     */
    private String sjsjh;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        order_id = intent.getStringExtra("orderid");
        system_id = intent.getStringExtra("system_id");
        orderNumber = intent.getStringExtra("orderNumber");
        merchantId = intent.getStringExtra("merchantId");
        if (intent.getStringExtra("difference") != null) {
            // Long.valueOf throws if the extra is not a whole number.
            difference = Long.valueOf(intent.getStringExtra("difference"));
        }
        // A switch on a String throws NullPointerException when system_id is null, so the extra
        // must be present. Values not listed keep the button's layout defaults.
        switch (system_id) {
            case "0":
                btnStatus.setText("立即支付");
                break;
            case "2":
                if (difference > 0) {
                    // Counts down difference milliseconds with one-second ticks. The last two
                    // minutes of the count are the refund window.
                    timer = new CountDownTimer(difference, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Before the two-minute mark, the label shows the time until refunds
                            // open. For example, l = 305000 gives 185000 after subtracting 120000,
                            // which is 3 minutes and 5 seconds, so the label reads "03:5秒后允许退款".
                            // The seconds are not padded.
                            if (l > 120 * 1000) {
                                btnStatus.setClickable(false);
                                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                                btnStatus.setText("0" + (int) Math.floor((l - (120 * 1000)) / (60 * 1000)) + ":"
                                        + decimalFormat.format((l - (120 * 1000)) % (60 * 1000) / 1000) + "秒后允许退款");
                                btnStatus.setBackgroundResource(R.color.white);
                                btnStatus.setTextColor(getResources().getColor(R.color.color666666));
                            } else if (l < 120 * 1000) {
                                statustpye = 1;
                                btnStatus.setClickable(true);
                                btnStatus.setText("申请退款");
                                btnStatus.setBackgroundResource(R.drawable.bg_pay_white);
                                btnStatus.setTextColor(getResources().getColor(R.color.colorec6a0d));
                            } else {
                                statustpye = 2;
                                btnStatus.setClickable(true);
                                btnStatus.setText("联系商家");
                                btnStatus.setBackgroundResource(R.drawable.bg_pay_white);
                                btnStatus.setTextColor(getResources().getColor(R.color.colorec6a0d));
                            }
                        }

                        // When the window closes, the button switches permanently to contacting
                        // the merchant.
                        @Override
                        public void onFinish() {
                            btnStatus.setClickable(true);
                            statustpye = 2;
                            btnStatus.setText("联系商家");
                            btnStatus.setBackgroundResource(R.drawable.bg_pay_white);
                            btnStatus.setTextColor(getResources().getColor(R.color.colorec6a0d));
                        }
                    };
                    timer.start();
                } else {
                    // No remaining time, whether the value was zero, negative or missing, means
                    // the refund window is already over.
                    btnStatus.setClickable(true);
                    statustpye = 2;
                    btnStatus.setText("联系商家");
                    btnStatus.setBackgroundResource(R.drawable.bg_pay_white);
                    btnStatus.setTextColor(getResources().getColor(R.color.colorec6a0d));
                }

                break;
            case "4":
                btnStatus.setText("联系小哥");
                break;
            case "6":
                btnStatus.setText("评价");
                break;
            case "10":
                btnStatus.setVisibility(View.GONE);
                break;
        }

        // Runs after the button setup, so states from the server can still hide the button.
        getOrderDetail();
    }

    /**
     * 订单
     */
    private void getOrderDetail() {
        EasyHttp.post(this).api(new OrderDetailApi().setOrderid(order_id)).request(new HttpCallback<DetailBean>(this) {
            @Override
            public void onSucceed(DetailBean data) {
                // Every view update below relies on data.getList() being non-null in a successful
                // response.
                state = data.getList().getOrderState();
                // State 0 has no payment yet, so the payment-time and payment-number rows are
                // hidden.
                if (state != 0) {
                    tvPayTime.setText(data.getList().getOrderPaymentTime());
                    tvFlowNo.setText(data.getList().getPaymentOrder());
                } else {
                    payLayout.setVisibility(View.GONE);
                    flowLayout.setVisibility(View.GONE);
                }
                // The completion-time row appears only for states 4, 5, 6, 9 and 11.
                if (state == 4 || state == 5 || state == 6 || state == 9 || state == 11) {
                    tvAddTime.setText(data.getList().getCateringFinishTime());
                } else {
                    addLayout.setVisibility(View.GONE);
                }
                // These states hide the action button whatever system_id set it up for.
                if (state == 10||state == 12||state == 13||state == 14) {
                    btnStatus.setVisibility(View.GONE);
                }
                // A missing appointment time is shown as the "as soon as possible" label.
                if (data.getList().getAppointmentTime() == null) {
                    tvOrderTvYuyue.setText("尽快送达");
                } else {
                    tvOrderTvYuyue.setText(data.getList().getAppointmentTime());
                }
                tvStatus.setText(getType(data.getList().getOrderState()));
                tv_shangjiamingcheng.setText(data.getList().getSjmc());
                tvPeople.setText(data.getList().getShr());
                tv_beizhu.setText(data.getList().getOrderNote());
                tvAddress.setText(data.getList().getGjmc());
                tvOrderTime.setText(data.getList().getPlaceOrderTime());
                tvOrderTag.setText(data.getList().getOrderNumber());
                // Server amounts are divided by 100 to two decimals. The amount paid and
                // orderFreight are added together. For example, 1250 and 300 give 12.50 + 3.00 =
                // 15.50.
                actualAmountPaid = BigDecimalUtils.add(BigDecimalUtils.div("" + data.getList().getActualAmountPaid(), "100", 2), BigDecimalUtils.div("" + data.getList().getOrderFreight(), "100", 2), 2);
                // The displayed final price adds freightProportion, while actualAmountPaid above
                // adds orderFreight. The two can differ when these fields differ.
                tvFinalPrice.setText("￥" + BigDecimalUtils.add(BigDecimalUtils.div("" + data.getList().getActualAmountPaid(), "100", 2), BigDecimalUtils.div("" + data.getList().getFreightProportion(), "100", 2), 2));
                tvTotalPrice.setText("￥" + BigDecimalUtils.div("" + data.getList().getOrderPrice(), "100", 2));
                tvCoupon.setText("-￥" + BigDecimalUtils.div("" + data.getList().getCouponDiscountAmount(), "100", 2));
                // The phone numbers are stored for onClick. Before this response arrives, the
                // dialogs receive null.
                sjdh = data.getList().getShdh();
                gjglysjh = data.getList().getGjglysjh();
                sjsjh = data.getList().getSjsjh();
                tvPhone.setText(data.getList().getShdh());

                tvYunfei.setText("￥" + BigDecimalUtils.div("" + data.getList().getFreightProportion(), "100", 2));

                // A new adapter is built on each successful response. Each row shows one ordered
                // item.
                rv_shitang.setAdapter(new BaseQuickAdapter<DetailBean.OrderDetailsListDTO, BaseViewHolder>(R.layout.item_shop_confirm_shangjia_order, data.getList().getOrderDetailsList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, DetailBean.OrderDetailsListDTO book) {
                        // Center-cropping before circle-cropping fills the circular thumbnail
                        // without distortion.
                        GlideApp.with(getActivity()).load("" + book.getMainImg()).transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop())).into((ImageView) holder.getView(R.id.img_dianpu));
                        holder.setText(R.id.goods, book.getCommodityName());

                        // With no specification, "默认" (default) is shown instead. A null
                        // condiments name becomes an empty string in both branches.
                        if (book.getSpecificationName() == null) {
                            holder.setText(R.id.tv_yueshou, "默认  " + ((book.getCondimentsName() == null ? "" : book.getCondimentsName())));
                        } else {
                            String condimentsName = (book.getCondimentsName() == null ? "" : book.getCondimentsName());

                            holder.setText(R.id.tv_yueshou, book.getSpecificationName() + "  " + condimentsName);
                        }

                        // The unit price is divided by 100 at two decimals, like the order totals.
                        // The count is prefixed with "X".
                        holder.setText(R.id.tv_xianjia, "￥" + BigDecimalUtils.div("" + book.getCommodityPrice(), "100", 2));
                        holder.setText(R.id.tv_num, "X" + book.getCount());
                    }
                });
                ((BaseQuickAdapter) rv_shitang.getAdapter()).setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/store/detail").withInt("id", Integer.parseInt(merchantId)).navigation());

            }

            @Override
            public void onFail(Exception e) {
                // Only the base callback's failure handling runs, so the views keep their layout
                // contents.
                super.onFail(e);

            }
        });

    }

    /**
     * 申请退款
     *
     * @param orderid 订单ID
     */
    private void reimburse(String orderid) {
        // Requests a refund for the order. On success the screen shows a toast and closes.
        // Otherwise the server's message is shown.
        EasyHttp.post(OrderDetailsActivity.this).api(new ReimburseApi().setOrderid(orderid)).request(new HttpCallback<ReimburseBean>(this) {
            @Override
            public void onSucceed(ReimburseBean data) {
                if (data.isSuccess()) {

                    toast("退款成功");
                    finish();
                } else {
                    toast(data.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void refundOrder(String orderid) {
        EasyHttp.post(this).api(new RefundOrderApi().setOrderid(orderid)).request(new HttpCallback<RefundOrderBean>(this) {
            @Override
            public void onSucceed(RefundOrderBean data) {
                if (data.getSuccess() != null) {
                    finish();
                } else {
                    toast("无法退款");
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void cancelOrder(String id) {
        EasyHttp.post(this)
                .api(new CancelOrdereApi()
                        .setOrderNum(id)
                        .setUserId(SPUtil.get(getContext(), "userid", "")))
                .request(new HttpCallback<CancelOrdereBean>(this) {
                    @Override
                    public void onSucceed(CancelOrdereBean data) {


                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                });
    }

    /**
     * 操作订单的按钮
     */
    @OnClick({R.id.tv_copy, R.id.btn_status, R.id.tv_shangjiamingcheng})
    @Override
    public void onClick(View view) {
        // Handles the action button, the copy button and the merchant name.
        switch (view.getId()) {
            case R.id.btn_status:
                // The action is chosen by system_id, not by the state loaded from the server.
                switch (system_id) {
                    case "0":
                        // Opens payment with the order id, the computed amount and the order
                        // number. The amount is null if details have not loaded yet.
                        Intent intent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                        intent.putExtra("orderId", order_id);
                        intent.putExtra("actualAmountPaid", actualAmountPaid);
                        intent.putExtra("orderNumber", orderNumber);
                        startActivity(intent);
                        break;
                    case "2":
                        // statustpye is set by the countdown or by the no-time branch in onCreate.
                        if (statustpye == 2) {
                            new ShopPhomeDialog(OrderDetailsActivity.this, "联系商家", sjsjh).show();
                        } else {
                            // The refund is requested only after the user confirms in the dialog.
                            new MessageDialog.Builder(getActivity()).setTitle("申请退款").setMessage("是否要申请退款？").setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel)).setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    reimburse("" + order_id);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();

                        }
                        break;
                    case "4":
                        // Shows the courier's phone number stored from the detail response.
                        new ShopPhomeDialog(OrderDetailsActivity.this, "联系小哥", gjglysjh).show();
                        break;
                    case "6":
                        // Opens the comment screen for this order.
                        startActivity(new Intent(OrderDetailsActivity.this, ShopCommentActivity.class).
                                putExtra("order_id", order_id));
                        break;
                    default:

                        break;
                }

                break;
            case R.id.tv_copy:
                // Copies the order number as it is shown in tvOrderTag.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(tvOrderTag.getText());
                ToastUtils.show("复制成功");
                break;
            case R.id.tv_shangjiamingcheng:
                // Same navigation as an item tap. A non-numeric merchantId throws here.
                ARouter.getInstance().build("/store/detail").withInt("id", Integer.parseInt(merchantId)).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Code 506 closes this screen. Other codes are handled only by the superclass.
            case 506:
                finish();
                break;
        }
    }

    /**
     * Maps a server order state to its label. States 3, 13 and unknown values give an empty
     * string.
     */
    private String getType(int state) {
        String res = "";
        switch (state) {
            case 0:
                res = "待支付";
                break;
            case 1:
                res = "支付成功";
                break;
            case 2:
                res = "配餐中";
                break;
            case 4:
                res = "配送中";
                break;
            case 5:
                res = "已存柜";
                break;
            case 6:
                res = "已接收";
                break;
            case 7:
                res = "已失效";
                break;
            case 8:
                res = "已删除";
                break;
            case 9:
                res = "无柜存餐待确认";
                break;
            case 10:
                res = "已退款";
                break;
            case 11:
                res = "失效已取出";
                break;
            case 12:
                res = "支付失败";
                break;
            case 14:
                res = "已取消";
                break;
            default:
                break;
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops ticks from updating the button after the screen
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails;
    }

    /**
     * Views are bound and filled in onCreate and getOrderDetail, so this hook stays empty.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
