/*
 * Read-only shop listing data, with a nullable merchantCoupons list.
 */
package com.lc.zpyh.bean

data class ShopItemBean(
    val comments: String,
    val id: Int/*店铺id*/,
    val img: String,
    val sales: Int,
    val score: String,
    val shopName: String,
    val status: Int,
    /*1为预约*/val appointmentFlag: Int,
    val merchantCoupons: List<CouponsBean>?
) {

    /**
     * True only when appointmentFlag isn't 1 and status is 1, so appointmentFlag 1 always yields
     * false.
     */
    fun isClose() = !(appointmentFlag == 1) && status == 1
}
