package com.ralbevex.lib_net.bean

/**
 * 服务端统一返回：code 为 200 表示成功；单个结果在 data，分页列表在 rows，total 为总条数。
 */
class BaseBean<T>(
    val code: Int,
    val msg: String?,
    val data: T,
    val rows: T,
    val total: Int
)
