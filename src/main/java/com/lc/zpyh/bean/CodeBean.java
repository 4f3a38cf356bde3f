package com.lc.zpyh.bean;

/**
 * Token result of MobTech SecVerify one-click login, parsed from VerifyResult's JSON and sent on
 * with SecondTestApi.
 */
public class CodeBean {

    private String operator;//carrier
    private String opToken;
    private String token;

    public String getOperator() {
        return operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }
}
