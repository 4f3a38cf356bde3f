package com.lc.zpyh.http.response;

/**
 * Reply of MerchantAnnouncementApi (app/merchant/MerchantAnnouncement).
 */
public class MerchantAnnouncementnBean {

    private int code;
    private String list;//公告内容

    public int getCode() {
        return code;
    }

    public String getList() {
        return list;
    }
}
