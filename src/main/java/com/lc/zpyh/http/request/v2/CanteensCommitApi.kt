/*
 * Describes the request for a school's canteen commit data; setSchoolid fills schoolId and returns
 * this so calls chain.
 */
package com.lc.zpyh.http.request.v2

import com.hjq.http.config.IRequestApi

class CanteensCommitApi : IRequestApi {
    var schoolId = ""
    fun setSchoolid(schoolId: String): CanteensCommitApi {
        this.schoolId = schoolId
        return this
    }

    override fun getApi(): String {
        return "app/school/getCateensCommitBySchoolId"
    }
}
