/*
 * Holds one warning record as immutable values, with end time, value, warning id and caption
 * allowed to be null.
 */
package com.ralbevex.lib_net.dto

/**
 * Equality and hashing use all sixteen fields, so two records match only when every value, nulls
 * included, is equal.
 */
data class WarnResult(
    val alarmruleid: String,
    val assetid: String,
    val createBy: String,
    val createTime: String,
    val endtime: String?,
    val errormessage: String,
    val id: String,
    val rankid: String,
    val remark: String,
    val state: Int,
    val time: String,
    val updateBy: String,
    val updateTime: String,
    val value: String?,
    val warnid: String?,
    val caption: String?
)
