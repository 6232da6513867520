/*
 * An expandable top-level tree node that wraps a SpaceTreeResult.
 */
package com.telrevo.structureinspection.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ralbevex.lib_net.dto.SpaceTreeResult

class SpaceFirstNode(override val childNode: MutableList<BaseNode>? = mutableListOf(), val currentNode: SpaceTreeResult) : BaseExpandNode() {

    init {
        // Starts expanded, so its children show on first display.
        isExpanded = true
    }

}
