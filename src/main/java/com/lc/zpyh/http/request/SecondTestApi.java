/*
 * Describes the request to user/login/secondTest, carrying opToken, operator and token.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SecondTestApi
 */
public class SecondTestApi implements IRequestApi {


    @Override
    public String getApi() {
        return "user/login/secondTest";
    }
    private String opToken;
    private String operator;
    private String token;

    public SecondTestApi setOpToken(String opToken) {
        this.opToken = opToken;
        return this;
    }

    public SecondTestApi setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public SecondTestApi setToken(String token) {
        this.token = token;
        return this;
    }
}
