/*
 * Holds the home page's counters and canteen list for the UI. Each request method sends a POST
 * through EasyHttp with the application context. On success with code 0 it stores its result.
 * notifyCount and cartCount are LiveData, so observers hear of changes. dataSchoolList is a plain
 * field, so callers must read it after the canteen request has finished. A null or non-zero code,
 * or a failed request, leaves the previous value in place.
 */
package com.lc.zpyh.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.lc.zpyh.http.request.SelectCanteenBySchoolIdApi
import com.lc.zpyh.http.request.SelectMyCartCountApi
import com.lc.zpyh.http.request.SelectMyMessageNoCountApi
import com.lc.zpyh.http.response.SelectCanteenBySchoolBean
import com.lc.zpyh.http.response.SelectMyCartCountBean
import com.lc.zpyh.http.response.SelectMyMessageNoCountBean
import com.lc.zpyh.util.GlobalConfig

class IndexViewModel : ViewModel() {
    val notifyCount = MutableLiveData<Int>()
    val cartCount = MutableLiveData<Int>()
    val loading = MutableLiveData(false)

    /**
     * Replaced as a whole, not appended to, on each successful canteen request; it stays empty
     * until then.
     */
    var dataSchoolList: MutableList<SelectCanteenBySchoolBean.ListBean> =
        mutableListOf()


    /**
     * 获取消息中心消息未读数量
     */
    fun requestNotifyMessageCount() {
        // Unread messages are counted for the user ID that GlobalConfig currently holds.
        EasyHttp.post(GlobalConfig.application)
            .api(SelectMyMessageNoCountApi().setUserid(GlobalConfig.instance.getUserId()))
            .request(object : OnHttpListener<SelectMyMessageNoCountBean> {
                override fun onSucceed(data: SelectMyMessageNoCountBean) {
                    if (data.code != null && data.code == 0) {
                        notifyCount.value = data.count
                    }
                }

                override fun onFail(e: Exception) {

                }
            })

    }

    /**
     * 获取购物车列表 带数量
     */
    fun requestCartCount(schoolId: String) {
        EasyHttp.post(GlobalConfig.application)
            .api(SelectMyCartCountApi().setSchoolId(schoolId))
            .request(object : OnHttpListener<SelectMyCartCountBean> {
                override fun onSucceed(data: SelectMyCartCountBean) {
                    if (data.code != null && data.code == 0) {
                        // The response's list field holds the number that goes into cartCount.
                        cartCount.value = data.list
                    }
                }

                override fun onFail(e: Exception) {

                }
            })

    }

    /**
     * 获取学校下的食堂列表
     */
    fun requestCanteens(schoolId: String) {
        EasyHttp.post(GlobalConfig.application)
            .api(SelectCanteenBySchoolIdApi().setSchoolid(schoolId))
            .request(object : OnHttpListener<SelectCanteenBySchoolBean> {
                override fun onSucceed(data: SelectCanteenBySchoolBean) {
                    if (data.code != null && data.code == 0) {
                        dataSchoolList = data.list
                    }
                }

                override fun onFail(e: Exception) {

                }

            })
    }


}
