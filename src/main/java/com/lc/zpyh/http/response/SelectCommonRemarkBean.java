package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCommonRemarkApi (app/orderSheet/selectCommonRemark): the common order remark
 * phrases offered on the confirm screen.
 */
public class SelectCommonRemarkBean {

    private int code;
    private String msg;
    private List<String> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getList() {
        return list;
    }
}
