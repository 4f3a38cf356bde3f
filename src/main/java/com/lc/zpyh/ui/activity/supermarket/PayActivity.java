package com.lc.zpyh.ui.activity.supermarket;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lc.zpyh.R;
import com.lc.zpyh.app.AppActivity;
import com.lc.zpyh.http.request.PaymentOkApi;
import com.lc.zpyh.http.request.PublicMsgBean;
import com.lc.zpyh.http.request.TimeOfTheOrderApi;
import com.lc.zpyh.http.request.WxPayOrderApi;
import com.lc.zpyh.http.response.TimeOfTheOrderBean;
import com.lc.zpyh.http.response.WxPayOrderBean;
import com.lc.zpyh.util.eventbus.Event;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

/**
 * Pays an unpaid order with WeChat Pay: shows the amount ("actualAmountPaid", yuan) and the time
 * left, asks the server for prepay data and hands it to the WeChat SDK. WXPayEntryActivity reports
 * the result as Event 208 (success) or 238 (cancel/fail); only then is the server told.
 */
public class PayActivity extends AppActivity {

    /** WeChat Pay, as sent in PaymentOkApi.methodPayment */
    private static final String METHOD_WECHAT = "1";

    private TextView tvTime;
    private Button btnPay;

    private String orderNumber;
    private CountDownTimer countDownTimer;
    private boolean timedOut;
    /** the prepay id of this screen's last pay request, reported back as paymentOrder */
    private String prepayId;
    /** WeChat reported success; the server has still to confirm it */
    private boolean paid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        orderNumber = getIntent().getStringExtra("orderNumber");
        String amount = getIntent().getStringExtra("actualAmountPaid");
        tvTime = findViewById(R.id.tv_pay_time);
        btnPay = findViewById(R.id.btn_pay);
        ((TextView) findViewById(R.id.tv_pay_amount)).setText("¥" + (TextUtils.isEmpty(amount) ? "--" : amount));
        ((TextView) findViewById(R.id.tv_pay_order_number)).setText("订单号：" + (orderNumber == null ? "" : orderNumber));
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        btnPay.setOnClickListener(v -> {
            if (paid) {
                paymentOk();
            } else if (timedOut) {
                toast("订单已超时，请重新下单");
            } else {
                payPrepay();
            }
        });
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(orderNumber)) {
            toast("订单信息有误");
            btnPay.setEnabled(false);
            return;
        }
        EasyHttp.post(this)
                .api(new TimeOfTheOrderApi().setOrderNum(orderNumber))
                .request(new HttpCallback<TimeOfTheOrderBean>(this) {

                    @Override
                    public void onSucceed(TimeOfTheOrderBean data) {
                        if (data.getCode() == 0) {
                            startCountDown(data.getList());
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    private void startCountDown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (seconds <= 0) {
            onTimeOut();
            return;
        }
        showTime(seconds);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                onTimeOut();
            }
        }.start();
    }

    private void showTime(long seconds) {
        if (seconds >= 3600) {
            tvTime.setText(String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
        } else {
            tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    private void onTimeOut() {
        timedOut = true;
        tvTime.setText("订单已超时");
        if (!paid) {
            btnPay.setEnabled(false);
            toast("订单已超时，请重新下单");
        }
    }

    private void payPrepay() {
        EasyHttp.post(this)
                .api(new WxPayOrderApi().setOrderNum(orderNumber))
                .request(new HttpCallback<WxPayOrderBean>(this) {

                    @Override
                    public void onSucceed(WxPayOrderBean data) {
                        if (data.getCode() == 0 && data.getList() != null) {
                            sendWxPay(data.getList());
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    private void sendWxPay(WxPayOrderBean.ListBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppId());
        api.registerApp(bean.getAppId());
        prepayId = bean.getPrepayId();
        if (!api.isWXAppInstalled()) {
            toast("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {
            toast("无法发起微信支付，请稍后重试");
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        if (paid) {
            return;
        }
        if (event.getCode() == 208) {
            paid = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            tvTime.setText("已支付");
            btnPay.setEnabled(true);
            btnPay.setText("确认支付结果");
            paymentOk();
        } else if (event.getCode() == 238) {
            toast("支付已取消");
        }
    }

    private void paymentOk() {
        EasyHttp.post(this)
                .api(new PaymentOkApi()
                        .setOrderNum(orderNumber)
                        .setPaymentOrder(prepayId)
                        .setMethodPayment(METHOD_WECHAT))
                .request(new HttpCallback<PublicMsgBean>(this) {

                    @Override
                    public void onSucceed(PublicMsgBean data) {
                        if (data.getCode() == 0) {
                            toast("支付成功");
                            finish();
                        } else {
                            toast(data.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
