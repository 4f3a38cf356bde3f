package com.lc.zpyh.ui.activity.supermarket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.bean.AppointmentListBean;
import com.lc.zpyh.bean.TimeBean;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.http.request.PlaceAnOrderApi;
import com.lc.zpyh.http.request.SelectAddressServiceeApi;
import com.lc.zpyh.http.request.SelectApprovedDeliveryTimeApi;
import com.lc.zpyh.http.request.SelectCabinetryBySchoolApi;
import com.lc.zpyh.http.request.SelectCommonRemarkApi;
import com.lc.zpyh.http.request.SelectUserCounpsUsableApi;
import com.lc.zpyh.http.response.PlaceAnOrderBean;
import com.lc.zpyh.http.response.SelectAddressServiceeBean;
import com.lc.zpyh.http.response.SelectCabinetryBySchoolBean;
import com.lc.zpyh.http.response.SelectCommonRemarkBean;
import com.lc.zpyh.http.response.SelectToBeConfirmedBean;
import com.lc.zpyh.http.response.SelectUserCounpsUsableBean;
import com.lc.zpyh.util.BigDecimalUtils;
import com.lc.zpyh.util.SPUtil;
import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.util.eventbus.EventBusUtils;
import com.lc.zpyh.view.CouponDialog;
import com.lc.zpyh.view.JiGuiPopupWindow;
import com.lc.zpyh.view.ServiceTimeDialog;
import com.lc.zpyh.view.appointment.AppointmentDialog;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Order confirmation: the goods of the "orderList" extra grouped by merchant, the delivery address
 * and its cabinet, the delivery time (an appointment slot when "isAppointmentOrder" is set), a
 * usable coupon and a remark. Placing the order leads to PayActivity.
 */
public class ConfirmOrderActivity extends AppActivity {

    private static final String IMMEDIATE = "立即送达";

    private final ArrayList<SelectToBeConfirmedBean.ListBean> orderList = new ArrayList<>();
    private String cartIds;
    private boolean isAppointmentOrder;

    private TextView tvAddressName;
    private TextView tvAddressDetail;
    private TextView tvCabinet;
    private TextView tvTime;
    private TextView tvCoupon;
    private TextView tvTotal;
    private EditText etRemark;
    private BaseQuickAdapter<String, BaseViewHolder> remarkAdapter;

    private final List<SelectAddressServiceeBean.ListBean> addressList = new ArrayList<>();
    private SelectAddressServiceeBean.ListBean address;
    private JiGuiPopupWindow jiGuiPopupWindow;

    private final List<SelectUserCounpsUsableBean.ListBean> couponList = new ArrayList<>();
    private SelectUserCounpsUsableBean.ListBean coupon;

    /**
     * The chosen "H:mm" slot of a normal order; empty means as soon as possible.
     */
    private String deliveryTime = "";
    /**
     * Cached for the current address, so the dialog keeps the user's choice when reopened.
     */
    private AppointmentListBean appointmentBean;
    private String appointmentDate;
    private String appointmentTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        Serializable extra = getIntent().getSerializableExtra("orderList");
        if (extra instanceof List) {
            orderList.addAll((List<SelectToBeConfirmedBean.ListBean>) extra);
        }
        cartIds = getIntent().getStringExtra("cartIds");
        isAppointmentOrder = getIntent().getBooleanExtra("isAppointmentOrder", false);

        tvAddressName = findViewById(R.id.tv_confirm_address_name);
        tvAddressDetail = findViewById(R.id.tv_confirm_address_detail);
        tvCabinet = findViewById(R.id.tv_confirm_cabinet);
        tvTime = findViewById(R.id.tv_confirm_time);
        tvCoupon = findViewById(R.id.tv_confirm_coupon);
        tvTotal = findViewById(R.id.tv_confirm_total);
        etRemark = findViewById(R.id.et_confirm_remark);

        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_confirm_address).setOnClickListener(v -> chooseAddress());
        findViewById(R.id.ll_confirm_cabinet).setOnClickListener(v -> chooseCabinet());
        findViewById(R.id.ll_confirm_time).setOnClickListener(v -> chooseTime());
        findViewById(R.id.ll_confirm_coupon).setOnClickListener(v -> chooseCoupon());
        findViewById(R.id.tv_confirm_submit).setOnClickListener(v -> placeOrder());

        ((TextView) findViewById(R.id.tv_confirm_time_label)).setText(isAppointmentOrder ? "预约时间" : "送达时间");
        tvTime.setText(isAppointmentOrder ? "请选择预约时间" : IMMEDIATE);

        BaseQuickAdapter<SelectToBeConfirmedBean.ListBean, BaseViewHolder> merchantAdapter =
                new BaseQuickAdapter<SelectToBeConfirmedBean.ListBean, BaseViewHolder>(R.layout.item_confirm_order_merchant, orderList) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder helper, SelectToBeConfirmedBean.ListBean item) {
                        helper.setText(R.id.tv_confirm_merchant_name, item.getMerchantName());
                        helper.setText(R.id.tv_confirm_merchant_packing, yuan(item.getPackingFee()));
                        helper.setText(R.id.tv_confirm_merchant_freight, yuan(item.getFreight()));
                        helper.setText(R.id.tv_confirm_merchant_subtotal, "小计 " + yuan(goodsSum(item) + item.getPackingFee() + item.getFreight()));
                        LinearLayout goods = helper.getView(R.id.ll_confirm_merchant_goods);
                        goods.removeAllViews();
                        if (item.getCarts() == null) {
                            return;
                        }
                        for (SelectToBeConfirmedBean.ListBean.CartsBean cart : item.getCarts()) {
                            View row = LayoutInflater.from(goods.getContext()).inflate(R.layout.item_confirm_order_goods, goods, false);
                            ((TextView) row.findViewById(R.id.tv_confirm_goods_name)).setText(cart.getCommodityName());
                            ((TextView) row.findViewById(R.id.tv_confirm_goods_spec)).setText(specText(cart));
                            ((TextView) row.findViewById(R.id.tv_confirm_goods_count)).setText("x" + cart.getCount());
                            ((TextView) row.findViewById(R.id.tv_confirm_goods_price)).setText(yuan(cart.getPrice() * cart.getCount()));
                            goods.addView(row);
                        }
                    }
                };
        ((RecyclerView) findViewById(R.id.rv_confirm_merchant)).setAdapter(merchantAdapter);

        remarkAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_remark) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_remark, item);
            }
        };
        remarkAdapter.setOnItemClickListener((adapter, view, position) -> addRemark(remarkAdapter.getItem(position)));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        RecyclerView rvRemark = findViewById(R.id.rv_confirm_remark);
        rvRemark.setLayoutManager(layoutManager);
        rvRemark.setAdapter(remarkAdapter);

        showTotal();
    }

    @Override
    protected void initData() {
        requestAddress();
        requestCabinets();
        requestCoupons();
        requestRemarks();
    }

    private void requestAddress() {
        EasyHttp.post(this)
                .api(new SelectAddressServiceeApi()
                        .setUserid(SPUtil.get(this, "userid", ""))
                        .setSchoolid(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SelectAddressServiceeBean>(this) {

                    @Override
                    public void onSucceed(SelectAddressServiceeBean data) {
                        if (data.getCode() == 0) {
                            addressList.clear();
                            if (data.getList() != null) {
                                addressList.addAll(data.getList());
                            }
                            if (!addressList.isEmpty()) {
                                setAddress(addressList.get(0));
                            }
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    private void requestCabinets() {
        EasyHttp.post(this)
                .api(new SelectCabinetryBySchoolApi().setSchoolid(SPUtil.get(this, "addressid", "")))
                .request(new HttpCallback<SelectCabinetryBySchoolBean>(this) {

                    @Override
                    public void onSucceed(SelectCabinetryBySchoolBean data) {
                        if (data.getCode() == 0) {
                            jiGuiPopupWindow = new JiGuiPopupWindow(ConfirmOrderActivity.this, data.getList());
                            jiGuiPopupWindow.setOnItemLickenter((name, id) -> setCabinet(name, id));
                        }
                    }
                });
    }

    private void requestCoupons() {
        List<String> merchantIds = new ArrayList<>();
        List<String> merchantSums = new ArrayList<>();
        Map<Integer, Integer> canteenSums = new LinkedHashMap<>();
        for (SelectToBeConfirmedBean.ListBean item : orderList) {
            int sum = goodsSum(item);
            merchantIds.add(item.getMerchantId() + "");
            merchantSums.add(sum + "");
            Integer canteenSum = canteenSums.get(item.getCanteenId());
            canteenSums.put(item.getCanteenId(), canteenSum == null ? sum : canteenSum + sum);
        }
        List<String> canteenIds = new ArrayList<>();
        List<String> canteenSumList = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : canteenSums.entrySet()) {
            canteenIds.add(entry.getKey() + "");
            canteenSumList.add(entry.getValue() + "");
        }
        EasyHttp.post(this)
                .api(new SelectUserCounpsUsableApi()
                        .setUserid(SPUtil.get(this, "userid", ""))
                        .setMerchantids(TextUtils.join(",", merchantIds))
                        .setMerchontSum(TextUtils.join(",", merchantSums))
                        .setCanteenids(TextUtils.join(",", canteenIds))
                        .setCanteenSum(TextUtils.join(",", canteenSumList)))
                .request(new HttpCallback<HttpData<List<SelectUserCounpsUsableBean.ListBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<SelectUserCounpsUsableBean.ListBean>> data) {
                        if (data.getCode() == 0) {
                            couponList.clear();
                            if (data.getData() != null) {
                                couponList.addAll(data.getData());
                            }
                            showCoupon();
                        }
                    }
                });
    }

    private void requestRemarks() {
        EasyHttp.post(this)
                .api(new SelectCommonRemarkApi())
                .request(new HttpCallback<SelectCommonRemarkBean>(this) {

                    @Override
                    public void onSucceed(SelectCommonRemarkBean data) {
                        if (data.getCode() == 0 && data.getList() != null) {
                            remarkAdapter.setList(data.getList());
                        }
                    }
                });
    }

    private void chooseAddress() {
        if (addressList.isEmpty()) {
            toast("暂无收货地址");
            return;
        }
        String[] items = new String[addressList.size()];
        for (int i = 0; i < addressList.size(); i++) {
            SelectAddressServiceeBean.ListBean item = addressList.get(i);
            items[i] = item.getPatientia() + "  " + item.getPhone() + "\n" + item.getName() + " · " + item.getCabinetryName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择收货地址")
                .setItems(items, (dialog, which) -> setAddress(addressList.get(which)))
                .show();
    }

    private void setAddress(SelectAddressServiceeBean.ListBean address) {
        this.address = address;
        tvCabinet.setText(address.getCabinetryName());
        showAddress();
        resetAppointment();
    }

    private void showAddress() {
        if (address == null) {
            tvAddressName.setText("请选择收货地址");
            tvAddressDetail.setText("");
        } else {
            tvAddressName.setText(address.getPatientia() + "  " + address.getPhone());
            tvAddressDetail.setText(address.getName());
        }
    }

    private void chooseCabinet() {
        if (jiGuiPopupWindow == null) {
            toast("暂无可选柜机");
            return;
        }
        if (jiGuiPopupWindow.isShowing()) {
            jiGuiPopupWindow.dismiss();
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            jiGuiPopupWindow.showAsDropDown(findViewById(R.id.ll_confirm_cabinet), 0, 0, Gravity.END);
        }
    }

    /**
     * The order is sent to an address, and each address is bound to a cabinet, so choosing a
     * cabinet switches to the user's first address at it.
     */
    private void setCabinet(String name, String id) {
        tvCabinet.setText(name);
        if (address != null && id.equals(address.getCabinetryId() + "")) {
            return;
        }
        address = null;
        for (SelectAddressServiceeBean.ListBean item : addressList) {
            if (id.equals(item.getCabinetryId() + "")) {
                address = item;
                break;
            }
        }
        showAddress();
        resetAppointment();
        if (address == null) {
            toast("该柜机下暂无您的收货地址");
        }
    }

    private void chooseTime() {
        if (isAppointmentOrder) {
            chooseAppointment();
            return;
        }
        ServiceTimeDialog dialog = new ServiceTimeDialog(this, buildTimeList());
        dialog.setOnGoodsOrderListener(new ServiceTimeDialog.OnGoodsOrderListener() {
            @Override
            public void onBuyNow(String ybtime, String lijitime) {
                deliveryTime = IMMEDIATE.equals(lijitime) ? "" : ybtime;
                tvTime.setText(lijitime);
            }

            @Override
            public void onDismiss(String s) {
            }
        });
        dialog.show();
    }

    /**
     * Slot 0 is shown as IMMEDIATE; the others are the half hours from 30 minutes on until the
     * end of today, since a slot is sent as a clock time only. TimeBean has no setter for its
     * time, so the slots are read from JSON as a reply would be.
     */
    private List<TimeBean> buildTimeList() {
        JsonArray slots = new JsonArray();
        Calendar now = Calendar.getInstance();
        slots.add(timeSlot(now));
        Calendar slot = (Calendar) now.clone();
        slot.add(Calendar.MINUTE, 30);
        slot.set(Calendar.SECOND, 0);
        slot.set(Calendar.MILLISECOND, 0);
        int minute = slot.get(Calendar.MINUTE);
        if (minute != 0 && minute != 30) {
            slot.add(Calendar.MINUTE, 30 - minute % 30);
        }
        while (slot.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            slots.add(timeSlot(slot));
            slot.add(Calendar.MINUTE, 30);
        }
        return new Gson().fromJson(slots, new TypeToken<List<TimeBean>>() {
        }.getType());
    }

    private JsonObject timeSlot(Calendar calendar) {
        JsonObject slot = new JsonObject();
        slot.addProperty("time", calendar.getTimeInMillis() / 1000L);
        return slot;
    }

    private void chooseAppointment() {
        if (address == null) {
            toast("请先选择收货地址");
            return;
        }
        if (appointmentBean != null) {
            showAppointmentDialog();
            return;
        }
        EasyHttp.post(this)
                .api(new SelectApprovedDeliveryTimeApi()
                        .setMerchantids(merchantIds())
                        .setAddressId(address.getId() + ""))
                .request(new HttpCallback<HttpData<AppointmentListBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<AppointmentListBean> data) {
                        if (data.getCode() != 0) {
                            toast(data.getMessage());
                        } else if (data.getData() == null || data.getData().getDeliveryTime() == null
                                || data.getData().getDeliveryTime().isEmpty()) {
                            toast("暂无可预约时间");
                        } else {
                            appointmentBean = data.getData();
                            showAppointmentDialog();
                        }
                    }
                });
    }

    private void showAppointmentDialog() {
        AppointmentDialog dialog = new AppointmentDialog(this, appointmentBean);
        dialog.setListener((dateItem, timeItem) -> {
            if (dateItem == null || timeItem == null) {
                toast("请选择预约时间");
                return;
            }
            appointmentDate = dateItem.getValue();
            appointmentTime = timeItem.getValue();
            tvTime.setText(appointmentDate + " " + appointmentTime);
        });
        dialog.show(getSupportFragmentManager(), "appointment");
    }

    /**
     * Appointment slots depend on the address, so a new address drops the fetched ones.
     */
    private void resetAppointment() {
        appointmentBean = null;
        appointmentDate = null;
        appointmentTime = null;
        if (isAppointmentOrder) {
            tvTime.setText("请选择预约时间");
        }
    }

    private void chooseCoupon() {
        if (couponList.isEmpty()) {
            toast("暂无可用优惠券");
            return;
        }
        CouponDialog dialog = new CouponDialog(this, couponList);
        dialog.setOnGoodsOrderListener(new CouponDialog.OnGoodsOrderListener() {
            @Override
            public void onBuyNow(String price, String couponId) {
                coupon = null;
                for (SelectUserCounpsUsableBean.ListBean item : couponList) {
                    if (couponId.equals(item.getUserPreferentialId() + "")) {
                        coupon = item;
                        break;
                    }
                }
                showCoupon();
                showTotal();
            }

            @Override
            public void onDismiss(String price) {
                coupon = null;
                showCoupon();
                tvCoupon.setText(price);
                showTotal();
            }
        });
        dialog.show();
    }

    private void showCoupon() {
        if (coupon != null) {
            tvCoupon.setText("-" + yuan(coupon.getCreditFor()));
        } else if (couponList.isEmpty()) {
            tvCoupon.setText("暂无可用优惠券");
        } else {
            tvCoupon.setText(couponList.size() + "张可用");
        }
    }

    private void addRemark(String phrase) {
        String text = etRemark.getText().toString().trim();
        if (text.contains(phrase)) {
            return;
        }
        etRemark.setText(text.isEmpty() ? phrase : text + "，" + phrase);
        etRemark.setSelection(etRemark.getText().length());
    }

    private void placeOrder() {
        if (orderList.isEmpty()) {
            toast("没有要结算的商品");
            return;
        }
        if (address == null) {
            toast("请选择收货地址");
            return;
        }
        if (isAppointmentOrder && (appointmentDate == null || appointmentTime == null)) {
            toast("请选择预约时间");
            return;
        }
        PlaceAnOrderApi api = new PlaceAnOrderApi()
                .setUserid(SPUtil.get(this, "userid", ""))
                .setYhj(coupon == null ? "" : coupon.getUserPreferentialId() + "")
                .setZzfj(totalFen() + "")
                .setCartIds(cartIds)
                .setInfos(infos())
                .setAddressid(address.getId() + "")
                .setMerchantids(merchantIds());
        if (isAppointmentOrder) {
            api.setAppointmentTime(appointmentTime);
            api.setAppointmentDate(appointmentDate);
        }
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallback<PlaceAnOrderBean>(this) {

                    @Override
                    public void onSucceed(PlaceAnOrderBean data) {
                        if (data.getCode() == 0 && data.getList() != null) {
                            PlaceAnOrderBean.ListBean order = data.getList();
                            // As in the order list, the amount to pay is the paid amount plus the freight.
                            String amount = BigDecimalUtils.add(
                                    BigDecimalUtils.div(order.getActualAmountPaid() + "", "100", 2),
                                    BigDecimalUtils.div(order.getOrderFreight() + "", "100", 2), 2);
                            startActivity(new Intent(ConfirmOrderActivity.this, PayActivity.class)
                                    .putExtra("orderId", order.getOrderId() + "")
                                    .putExtra("orderNumber", order.getOrderNumber())
                                    .putExtra("actualAmountPaid", amount));
                            EventBusUtils.sendEvent(new Event<>(506));
                            finish();
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    /**
     * One entry per merchant: its id, the order remark and, for a normal order, the chosen
     * "H:mm" slot ("" = as soon as possible; appointment orders send their own fields).
     */
    private String infos() {
        String remark = etRemark.getText().toString().trim();
        JsonArray infos = new JsonArray();
        for (SelectToBeConfirmedBean.ListBean item : orderList) {
            JsonObject info = new JsonObject();
            info.addProperty("merchantId", item.getMerchantId());
            info.addProperty("remark", remark);
            info.addProperty("deliveryTime", isAppointmentOrder ? "" : deliveryTime);
            infos.add(info);
        }
        return infos.toString();
    }

    private String merchantIds() {
        List<String> ids = new ArrayList<>();
        for (SelectToBeConfirmedBean.ListBean item : orderList) {
            ids.add(item.getMerchantId() + "");
        }
        return TextUtils.join(",", ids);
    }

    private int goodsSum(SelectToBeConfirmedBean.ListBean item) {
        int sum = 0;
        if (item.getCarts() != null) {
            for (SelectToBeConfirmedBean.ListBean.CartsBean cart : item.getCarts()) {
                sum += cart.getPrice() * cart.getCount();
            }
        }
        return sum;
    }

    /**
     * Goods, packing and freight of every merchant, less the chosen coupon, in fen.
     */
    private int totalFen() {
        int total = 0;
        for (SelectToBeConfirmedBean.ListBean item : orderList) {
            total += goodsSum(item) + item.getPackingFee() + item.getFreight();
        }
        if (coupon != null) {
            total -= coupon.getCreditFor();
        }
        return Math.max(total, 0);
    }

    private void showTotal() {
        tvTotal.setText(yuan(totalFen()));
    }

    private String specText(SelectToBeConfirmedBean.ListBean.CartsBean cart) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{cart.getNameOne(), cart.getNameTwo(), cart.getCondimentsName()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join("/", parts);
    }

    private static String yuan(int fen) {
        return "￥" + BigDecimalUtils.div(fen + "", "100", 2);
    }
}
