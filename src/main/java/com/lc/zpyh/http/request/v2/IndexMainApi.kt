/*
 * Describes the home page data request; schoolId stays null unless setSchoolId sets it, and the
 * setter returns this.
 */
package com.lc.zpyh.http.request.v2

import com.hjq.http.config.IRequestApi

//首页数据请求
class IndexMainApi : IRequestApi {

    private var schoolId: String? = null


    fun setSchoolId(schoolId: String?): IndexMainApi {
        this.schoolId = schoolId
        return this
    }
    override fun getApi(): String {
        return "app/index/indexInfoData"
    }
}
