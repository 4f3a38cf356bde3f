package com.mob.secverify.datatype;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the carrier token that verify hands to GetTokenCallback. The app turns it into
 * JSON (keys opToken, token, operator) and sends those values to its own server, which does the
 * sign-in. The stand-in's SecVerify fills it with fixed stand-in values, not a carrier's token.
 */
public class VerifyResult {

    private final String opToken;
    private final String token;
    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    /** The carrier: "CMCC", "CUCC" or "CTCC". */
    public String getOperator() {
        return operator;
    }

    public String toJSONString() {
        JSONObject json = new JSONObject();
        try {
            json.put("opToken", opToken);
            json.put("token", token);
            json.put("operator", operator);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
