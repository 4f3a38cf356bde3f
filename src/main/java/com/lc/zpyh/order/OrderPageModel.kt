/*
 * A tab title and the requestId handed to its order list page.
 */
package com.lc.zpyh.order

data class OrderPageModel(
    val name: String,
    val requestId: String,
)
