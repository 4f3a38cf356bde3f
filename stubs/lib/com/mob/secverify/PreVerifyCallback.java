package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the answer to SecVerify.preVerify, on the main thread. The stand-in's
 * pre-verify always completes (with null).
 */
public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
