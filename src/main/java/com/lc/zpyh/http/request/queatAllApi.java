/*
 * Paged request for app/commodity/selectCommodityEvaluation with a commodity id, a page and a page
 * size, all as strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class queatAllApi implements IRequestApi {
    private String commodityId;
    private String pageSize;
    /**
     * The page field is named page, not pageNum, and that name is the key the library sends.
     */
    private String page;

    @Override
    public String getApi() {
        return "app/commodity/selectCommodityEvaluation";
    }

    public queatAllApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this;
    }

    public queatAllApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public queatAllApi setPage(String page) {
        this.page = page;
        return this;
    }
}
