/*
 * Holds one dictionary entry as immutable values; every field is non-null, so all must be supplied
 * when an instance is built.
 */
package com.ralbevex.lib_net.dto

data class DictTypeResult(
    val createBy: String,
    val createTime: String,
    val cssClass: String,
    val default: Boolean,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val remark: String,
    val status: String,
    val updateBy: String,
    val updateTime: String
)
