/*
 * Paged store list request sent to a caller-supplied URL through getApi. The page, size and school
 * fields go out as parameters, and HttpIgnore keeps requestUrl out of them.
 */
package com.lc.zpyh.http.request.v2

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHost
import com.hjq.http.config.IRequestPath

class StoreListApi(requestUrl: String) :IRequestApi,IRequestPath,IRequestHost{



    @HttpIgnore
    var requestUrl = requestUrl
    var pageNum: Int = 1//   是	number	当前页码
    var pageSize: Int = 20//	是	number	每页显示条数
    var schoolId: String? = null//	是	string	⽤户的学校ID
    var schoolid:String? =null

    fun pageNum(pageNum:Int):StoreListApi{
        this.pageNum = pageNum
        return this
    }

    fun pageSize(pageSize:Int):StoreListApi{
        this.pageSize = pageSize
        return this
    }

    /**
     * Writes the same value into both schoolId and schoolid, so both fields carry the school; this
     * is the only place schoolid is set.
     */
    fun schoolId(schoolId:String):StoreListApi{
        this.schoolId = schoolId
        this.schoolid = schoolId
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
