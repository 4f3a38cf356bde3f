/*
 * Immutable record of one news entry, with its id held as a String.
 */
package com.lc.zpyh.bean.index

data class NewsItemBean(
    val newsId: String,
    val title: String
)
