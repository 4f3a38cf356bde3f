/*
 * Wraps the single mutiCanteenCommit flag in an immutable, value-compared data class.
 */
package com.lc.zpyh.bean

data class MultiCanteenBean(
    val mutiCanteenCommit: Boolean
)
