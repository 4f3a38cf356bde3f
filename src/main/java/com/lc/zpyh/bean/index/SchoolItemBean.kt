package com.lc.zpyh.bean.index

/* 当前选择的学校 */
data class SchoolItemBean(
    val id: String/*学校id*/,
    val name: String/*学校名称*/
)
