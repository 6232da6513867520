/*
 * Holds one device record as a value type, where only id is non-null and every other field may be
 * null.
 */
package com.ralbevex.lib_net.dto

/**
 * Equality and hashing use all twenty fields, so two records with the same id but another
 * differing field are unequal.
 */
data class SpaceDeviceResult(
    val caption: String?,
    val catalog: Int?,
    val createBy: String?,
    val createTime: String?,
    val enabled: Int?,
    val id: String,
    val memo: String?,
    val moduleId: Int?,
    val name: String?,
    val parent: String?,
    val purchaseDate: String?,
    val qrcode: String?,
    val remark: String?,
    val removed: Int?,
    val showInClient: Int?,
    val type: String?,
    val updateBy: String?,
    val updateTime: String?,
    val vendor: String?,
    val warrantyDate: String?
)
