/*
 * Paged request for uesr/my/userComment, holding a user id and page number and size as strings
 * passed through without range checks.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserCommentApi implements IRequestApi {
    private String userId;
    private String pageNum;
    private String pageSize;

    @Override
    public String getApi() {
        return "uesr/my/userComment";
    }

    public UserCommentApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserCommentApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public UserCommentApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
