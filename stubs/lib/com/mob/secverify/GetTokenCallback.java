package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the answer to SecVerify.verify, on the main thread. The stand-in completes with
 * a fixed stand-in carrier token, which the app then sends to its own server to sign in.
 */
public interface GetTokenCallback {

    void onComplete(VerifyResult data);

    void onFailure(VerifyException e);
}
