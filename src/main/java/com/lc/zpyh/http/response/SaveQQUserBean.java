package com.lc.zpyh.http.response;

import com.lc.zpyh.bean.UserInfoBean;

/**
 * Reply of SaveQQUserApi (app/user/saveUser): the user saved for a QQ login.
 */
public class SaveQQUserBean {

    private UserInfoBean list;

    public UserInfoBean getList() {
        return list;
    }
}
