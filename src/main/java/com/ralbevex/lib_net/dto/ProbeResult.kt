/*
 * Holds one probe record as plain values with no parceling. Only value and unit are declared
 * nullable, so every other field is typed as always present.
 */
package com.ralbevex.lib_net.dto

data class ProbeResult(
    val caption: String,
    val catalog: Int,
    val createBy: String,
    val createTime: String,
    val id: String,
    val maxValue: Int,
    val memo: String,
    val minValue: Int,
    val name: String,
    val parent: Int,
    val remark: String,
    val removed: Int,
    val savingInterval: String,
    val source: Int,
    val timeInterval: String,
    val transform: String,
    val type: String,
    val updateBy: String,
    val updateTime: String,
    val value: String?,
    val unit: String?,
    val warnCond: String,
    val moment: String
)
