/*
 * Data class holding imgUrl, jumpAction and a cancelable flag, all immutable.
 */
package com.lc.zpyh.bean.index

data class AdvertisePopBean(
    val cancelable: Boolean,
    val imgUrl: String,
    val jumpAction: String
)
