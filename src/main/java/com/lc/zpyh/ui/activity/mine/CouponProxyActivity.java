package com.lc.zpyh.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;

import com.lc.zpyh.util.eventbus.Event;
import com.lc.zpyh.util.eventbus.EventBusUtils;

/**
 * Target of the coupon dialog route (/dialog/couponDialog): it asks the home page for its coupon
 * dialog (event 10000) and closes, so the dialog shows over the main screen.
 */
public class CouponProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.sendEvent(new Event(10000));
        finish();
    }
}
