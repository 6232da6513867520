package com.ralbevex.lib_net.dto

/**
 * 用户信息
 */
data class WUserResult(
    val avtar: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val loginDate: String,
    val loginIp: String,
    val password: String,
    val phone: String,
    val remark: String,
    val sex: String,
    val status: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userType: String,
    val username: String?
)
