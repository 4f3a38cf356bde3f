package com.lc.zpyh.bean.index

/* 入口item */
data class EntryItemBean(
    val img: String,
    val id: String,
    val title: String,
    val jumpAction: String
)
