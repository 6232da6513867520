/*
 * Holds one node of a space tree as returned by the network layer, with its child nodes nested in
 * the children list.
 */
package com.ralbevex.lib_net.dto

data class SpaceTreeResult(
    val appMemo: String,
    val area: String,
    val axis: String,
    val caption: String,
    val enabled: Int,
    val id: String,
    val memo: String,
    val name: String,
    val parent: String,
    val photoPath: String,
    val removed: String,
    val seqence: String,
    val showInClient: String,
    val type: String,
    val children: List<SpaceTreeChildrenResult>
)
