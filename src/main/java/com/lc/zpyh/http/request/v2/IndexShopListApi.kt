/*
 * Paged request whose endpoint the caller chooses: getApi returns the requestUrl given to the
 * constructor, so one class serves any list URL. The setters return this, so calls can be chained
 * before the request is sent.
 */
package com.lc.zpyh.http.request.v2

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import com.hjq.http.config.IRequestPath

/**
 * 通用接口
 */
class IndexShopListApi(requestUrl: String) : IRequestApi, IRequestPath, IRequestHost {

    /**
     * HttpIgnore keeps the URL itself out of the sent parameters.
     */
    @HttpIgnore
    var requestUrl = requestUrl



    private var userId: String? = null
    private var schoolId: String? = null
    /**
     * Paging starts at page 1 with 20 rows unless pageNum or pageSize change it.
     */
    var pageNum: Int = 1
    var pageSize: Int = 20
    fun setUserId(userId: String?):IndexShopListApi{
        this.userId=userId
        return this
    }
    fun setSchoolId(schoolId: String?):IndexShopListApi{
        this.schoolId= schoolId
        return this
    }
    fun pageNum(pageNum: Int):IndexShopListApi{
        this.pageNum = pageNum
       return this
    }
    fun pageSize(pageSize: Int):IndexShopListApi{
        this.pageSize = pageSize
       return this
    }

    override fun getApi(): String {
        return requestUrl
    }

    override fun getHost(): String {
        return ""
    }

    override fun getPath(): String {
        return ""
    }
}
