/*
 * Carries one indicator record as an immutable data class; every field but catalog is a String, so
 * bounds and times stay unparsed text.
 */
package com.ralbevex.lib_net.dto

data class Indicator(
    val caption: String, val catalog: Int,
    val createBy: String, val createTime: String,
    val id: String, val maxValue: String, val memo: String,
    val minValue: String, val name: String, val parent: String,
    val remark: String, val removed: String,
    val savingInterval: String, val source: String,
    val timeInterval: String, val transform: String,
    val type: String, val updateBy: String,
    val updateTime: String, val warnCond: String
)
