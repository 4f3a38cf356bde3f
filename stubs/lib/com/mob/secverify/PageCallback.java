package com.mob.secverify;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers (who pass it as a lambda to SecVerify.verify): told once with a code when the
 * authorisation page has opened (6119000, the only code the stand-in gives) or failed to.
 */
public interface PageCallback {

    void pageCallback(int code, String desc);
}
