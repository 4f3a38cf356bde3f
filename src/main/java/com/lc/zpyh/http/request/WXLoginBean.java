package com.lc.zpyh.http.request;

import com.lc.zpyh.bean.UserInfoBean;

/**
 * Reply of AndroidWeChatLoginApi (user/login/AndroidWeChatLogin). Code 1000 means the WeChat
 * authorisation failed.
 */
public class WXLoginBean {

    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private UserInfoBean userInfo;//null when no app user is linked yet
        private WxInfoBean wxInfo;
        private boolean needToBindMobilePhoneNumber;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public WxInfoBean getWxInfo() {
            return wxInfo;
        }

        public boolean isNeedToBindMobilePhoneNumber() {
            return needToBindMobilePhoneNumber;
        }
    }

    /**
     * The WeChat profile of the user.
     */
    public static class WxInfoBean {

        private String openid;
        private String nickname;
        private int sex;
        private String headimgurl;

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
