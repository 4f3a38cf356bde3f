/*
 * Three read-only integers; ShopItemBean carries these in its nullable merchantCoupons list.
 */
package com.lc.zpyh.bean

data class CouponsBean(
    val couponId: Int,
    val creditFor: Int,
    val meetTheConditions: Int
)
