/*
 * Immutable record that groups lists of news, advertise, entry and category items into one value.
 */
package com.lc.zpyh.bean.index

import com.lc.zpyh.bean.CategoryItemBean

/**
 * Only firstAdvertiseArea and headIconList are non-null; the other four lists may be null.
 */
data class IndexMainBean(
    val news: List<NewsItemBean>?,
    val firstAdvertiseArea: List<AdvertiseItemBean>,
    val headIconList: List<EntryItemBean>,
    val secAdvertiseArea: List<AdvertiseItemBean>?,
    val thirdAdvertiseArea: List<AdvertiseItemBean>?,
    val categoryList: List<CategoryItemBean>?,
)
