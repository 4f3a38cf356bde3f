package com.lc.zpyh.ui.activity.mine;

import android.app.Activity;

/**
 * Declares no members of its own; all behaviour comes from Activity.
 */
public class CouponProxyActivity extends Activity {
}
