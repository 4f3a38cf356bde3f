/*
 * Sends an invitation code together with a user id and a password to
 * app/user/fillInTheInvitationCode.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class TheInvitationCodeApi implements IRequestApi {

    private String invitationCode;
    private String userId;
    private String passWord;

    @Override
    public String getApi() {
        return "app/user/fillInTheInvitationCode";
    }

    /**
     * Setters only store values; the password string is passed on exactly as given, with no
     * hashing in this class.
     */
    public TheInvitationCodeApi setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public TheInvitationCodeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public TheInvitationCodeApi setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        return this;
    }
}
