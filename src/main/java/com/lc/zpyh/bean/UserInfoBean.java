/*
 * User account record with identity, login, referral and school fields, each reachable through a
 * plain getter and setter with no validation or conversion.
 */
package com.lc.zpyh.bean;

public class UserInfoBean {

    /**
     * Boxed Integer fields such as this one read as null, not zero, when unset.
     */
    private Integer userId;
    private String userPhone;
    private String vxOpenId;
    private String qqOpenId;
    private String userPassword;
    /**
     * userImg, schoolId, referees, appleSubId and schoolName are typed Object, so callers must
     * check their runtime type before casting.
     */
    private Object userImg;
    private String userAccount;
    private String userName;
    private Integer userGender;
    private Object schoolId;
    private Integer userState;
    private Object referees;
    private Integer logInNumber;
    private String inviteCode;
    /**
     * The add time is kept as a raw String and is never parsed here.
     */
    private String addTime;
    private String rid;
    private Object appleSubId;
    private Integer ifReferees;
    private Object schoolName;


    /**
     * Returns null until setUserId is called.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Stores the value as given; like every setter here, it performs no format check.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getVxOpenId() {
        return vxOpenId;
    }

    public void setVxOpenId(String vxOpenId) {
        this.vxOpenId = vxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public Object getUserImg() {
        return userImg;
    }

    public void setUserImg(Object userImg) {
        this.userImg = userImg;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserGender() {
        return userGender;
    }

    public void setUserGender(Integer userGender) {
        this.userGender = userGender;
    }

    /**
     * Returns Object, so a caller expecting a number must check the type and then cast.
     */
    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getUserState() {
        return userState;
    }

    public void setUserState(Integer userState) {
        this.userState = userState;
    }

    /**
     * Has the same Object typing as schoolId and is null until set.
     */
    public Object getReferees() {
        return referees;
    }

    public void setReferees(Object referees) {
        this.referees = referees;
    }

    /**
     * The value is boxed, so unboxing it to int while it is unset throws a NullPointerException.
     */
    public Integer getLogInNumber() {
        return logInNumber;
    }

    public void setLogInNumber(Integer logInNumber) {
        this.logInNumber = logInNumber;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Object getAppleSubId() {
        return appleSubId;
    }

    public void setAppleSubId(Object appleSubId) {
        this.appleSubId = appleSubId;
    }

    /**
     * Returns the stored Integer as it is, which may be null.
     */
    public Integer getIfReferees() {
        return ifReferees;
    }

    public void setIfReferees(Integer ifReferees) {
        this.ifReferees = ifReferees;
    }

    /**
     * Returns Object rather than String, so display code must convert it explicitly.
     */
    public Object getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(Object schoolName) {
        this.schoolName = schoolName;
    }
}
