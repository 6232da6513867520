/*
 * An expandable middle-level tree node that wraps a SpaceTreeChildrenResult and starts collapsed,
 * with an empty mutable child list.
 */
package com.telrevo.structureinspection.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ralbevex.lib_net.dto.SpaceTreeChildrenResult

class SpaceSecondNode(override val childNode: MutableList<BaseNode>? = mutableListOf(), val currentNode: SpaceTreeChildrenResult) : BaseExpandNode() {
    init {
        isExpanded = false
    }
    /**
     * Selection flag, false by default.
     */
    var selected:Boolean =false

}
