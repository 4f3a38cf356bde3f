package com.lc.zpyh.bean.index

/* 轮播广告 */
data class AdvertiseItemBean(
    val adverId: Int/*广告id*/,
    val adverImg: String/*广告图片地址*/,
    val jumpAction: String/*跳转地址*/,
    val schoolId: Int/*所属学校*/
)
