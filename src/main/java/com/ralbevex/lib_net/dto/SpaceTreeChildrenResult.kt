/*
 * Describes one node of a recursive space tree, where each node holds its child nodes in children.
 */
package com.ralbevex.lib_net.dto

/**
 * Every field is non-null; memo is typed Any, so its shape is not fixed here.
 */
data class SpaceTreeChildrenResult(
    val appMemo: String,
    val area: String,
    val axis: String,
    val caption: String,
    val children: List<SpaceTreeChildrenResult>,
    val enabled: Int,
    val id: String,
    val memo: Any,
    val name: String,
    val parent: String,
    val photoPath: String,
    val removed: String,
    val seqence: String,
    val showInClient: String,
    val type: String
)
