/*
 * Describes the request for a school's hot words, sending the school id and num through setters
 * that return this.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : ReturnhotWordsApi
 */
public class ReturnhotWordsApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/user/returnhotWords";
    }
    private String schoolId;
    /**
     * num is a String, so any count is passed as text.
     */
    private String num;

    public ReturnhotWordsApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public ReturnhotWordsApi setNum(String num) {
        this.num = num;
        return this;
    }

}
