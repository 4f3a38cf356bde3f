/*
 * Immutable record for one goods entry, tied to its shop through shopId and shopName.
 */
package com.lc.zpyh.bean.index

data class IndexGoodsItemBean(
    val commodityName: String,
    val id: Int,
    val img: String,
    val merchantCoupons: List<Any>,
    val sales: Int,
    val score: String,
    val shopId: Int,
    val shopName: String,
    val status: Int,
    val price: Int
)
