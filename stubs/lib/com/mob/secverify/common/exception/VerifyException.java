package com.mob.secverify.common.exception;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the failure handed to a callback's onFailure, with SecVerify's numeric code.
 * The stand-in's pre-verify and verify do not fail, so it only carries what a caller reads.
 */
public class VerifyException extends Exception {

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
