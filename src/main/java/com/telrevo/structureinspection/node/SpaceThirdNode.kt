/*
 * A leaf tree node that wraps a SpaceTreeChildrenResult; childNode defaults to null, so it has no
 * children.
 */
package com.telrevo.structureinspection.node

import com.chad.library.adapter.base.entity.node.BaseNode
import com.ralbevex.lib_net.dto.SpaceTreeChildrenResult

class SpaceThirdNode(override val childNode: MutableList<BaseNode>? = null, val currentNode: SpaceTreeChildrenResult) : BaseNode() {

}
