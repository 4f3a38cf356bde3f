/*
 * Callbacks from goods content rows for adding, reducing or clicking a commodity; onAdd also
 * receives a View.
 */
package com.lc.zpyh.store.detail.goods

import android.view.View
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean

interface ItemOperateClickListener {
    fun onAdd(itemBean: ClassifiesBean.ChildrensBean.CommoditiesBean, view: View)
    fun onReduce(itemBean: ClassifiesBean.ChildrensBean.CommoditiesBean)
    fun onItemClick(itemBean: ClassifiesBean.ChildrensBean.CommoditiesBean)
}
