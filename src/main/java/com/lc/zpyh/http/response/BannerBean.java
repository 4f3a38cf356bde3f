package com.lc.zpyh.http.response;

/**
 * Banner ads shown by adapter.ImageAdapter. No request in the app is parsed into this bean; the
 * ads probably come from SelectBySchoolApi (app/adver/selectBySchool).
 */
public class BannerBean {

    public static class ListBean {

        private String adverImg;//广告图片地址

        public String getAdverImg() {
            return adverImg;
        }
    }
}
