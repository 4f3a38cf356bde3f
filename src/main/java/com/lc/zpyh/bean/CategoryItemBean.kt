/*
 * Data class holding classifyName, displayType and requestUrl as immutable strings.
 */
package com.lc.zpyh.bean

data class CategoryItemBean(
    val classifyName: String,
    val displayType: String,
    val requestUrl: String
)
