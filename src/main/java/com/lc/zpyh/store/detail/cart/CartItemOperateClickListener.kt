/*
 * Callbacks a cart row raises for add, reduce and row taps; onAdd also passes the tapped view.
 */
package com.lc.zpyh.store.detail.cart

import android.view.View
import com.lc.zpyh.http.response.SelectMyCartBean

interface CartItemOperateClickListener {

    fun onAdd(itemBean: SelectMyCartBean.ListBean.CartsBean, view: View)

    fun onReduce(itemBean: SelectMyCartBean.ListBean.CartsBean)

    fun onItemClick(itemBean: SelectMyCartBean.ListBean.CartsBean)
}
