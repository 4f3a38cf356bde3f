package com.lc.zpyh.http.request.v2

import com.hjq.http.config.IRequestApi

/**
 * 超市商家列表
 */
class MarketListApi : IRequestApi {

    private var schoolid: String? = null
    private var pageNum: Int = 1
    private var pageSize: Int = 20

    fun setSchoolid(schoolid: String?): MarketListApi {
        this.schoolid = schoolid
        return this
    }

    fun setPageNum(pageNum: Int): MarketListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: Int): MarketListApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "app/merchant/selectMerchantsCS"
    }
}
