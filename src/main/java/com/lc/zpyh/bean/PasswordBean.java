package com.lc.zpyh.bean;

/**
 * Reply of VerificationPassWordApi (user/login/accountPasswordLogin), the password login.
 */
public class PasswordBean {

    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private UserInfoBean userInfo;
        private boolean first;//first login: ask for an invitation code

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isFirst() {
            return first;
        }
    }
}
