/*
 * Mutable record pairing a ShopItemBean list with a separate count; both can be reassigned.
 */
package com.lc.zpyh.bean.index

import com.lc.zpyh.bean.ShopItemBean

data class MarketListBean(
    var data: MutableList<ShopItemBean>,
    var count: Int
)
