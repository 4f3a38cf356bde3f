/*
 * Builds the request that saves a user record. It combines school, account, gender, name and phone
 * values with a QQ open id, all set through chainable setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SaveQQUserApi
 */
public class SaveQQUserApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/user/saveUser";
    }


    /**
     * Every field is a String sent under its own name, so userGender carries whatever text the
     * caller supplies.
     */
    private  String schoolId;
    private  String userAccount;
     private  String userGender;
    private  String userName;
    private  String userPhone;
    private  String qqOpenId;

    public SaveQQUserApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public SaveQQUserApi setUserAccount(String userAccount) {
        this.userAccount = userAccount;
        return this;
    }

    public SaveQQUserApi setUserGender(String userGender) {
        this.userGender = userGender;
        return this;
    }

    public SaveQQUserApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public SaveQQUserApi setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }

    /**
     * A setter that is never called leaves its field null.
     */
    public SaveQQUserApi setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
        return this;
    }

}
