/*
 * Builds the commodity search request. A commodity name is searched within a school, can be
 * narrowed by status and canteen, and is paged by pageNum and pageSize.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SearchCommodityApi
 */
public class SearchCommodityApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/commodity/searchCommodity";
    }

    private  String commodityName;
    private String schoolId;
    /**
     * The paging values are Strings, so a numeric page number or page size is passed to the setter
     * as text.
     */
    private String pageNum;
    private String pageSize;

    /**
     * status and canteenId have setters like the other fields, and leaving them unset keeps them
     * null.
     */
    private String status;//状态
    private String canteenId;//食堂ID

    public SearchCommodityApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public SearchCommodityApi setCommodityName(String commodityName) {
        this.commodityName = commodityName;
        return this;
    }

    public SearchCommodityApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SearchCommodityApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchCommodityApi setStatus(String status) {
        this.status = status;
        return this;
    }

    public SearchCommodityApi setCanteenId(String canteenId) {
        this.canteenId = canteenId;
        return this;
    }

}
