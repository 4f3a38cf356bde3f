/*
 * Request to app/user/updateUser naming the user by id and carrying new image, name, gender and
 * school id values.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UpdateUserApi implements IRequestApi {
    private String userId;
    /**
     * All five values are plain strings held unchanged; the class does no checks on empty or null
     * input.
     */
    private String userImg;
    private String userName;
    private String userGender;
    private String schoolId;

    @Override
    public String getApi() {
        return "app/user/updateUser";
    }

    public UpdateUserApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpdateUserApi setUserImg(String userImg) {
        this.userImg = userImg;
        return this;
    }

    public UpdateUserApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UpdateUserApi setUserGender(String userGender) {
        this.userGender = userGender;
        return this;
    }

    /**
     * Returning this lets the caller chain all setters in any order.
     */
    public UpdateUserApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
