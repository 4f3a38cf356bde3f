package com.mob.secverify;

import android.view.View;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: told of a tap on a view given to CustomUIRegister.
 */
public interface CustomViewClickListener {

    void onClick(View view);
}
