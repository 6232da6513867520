/*
 * Drives a three-level collapsible tree of spaces. Each node class maps to an item type, and a
 * registered provider draws nodes of each level. Only the second-level provider receives
 * onSelectCallback, which may be null.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrevo.structureinspection.node.SpaceFirstNode
import com.telrevo.structureinspection.node.SpaceSecondNode
import com.telrevo.structureinspection.node.SpaceThirdNode
import com.telrevo.structureinspection.provider.SpaceFirstProvider
import com.telrevo.structureinspection.provider.SpaceSecondProvider
import com.telrevo.structureinspection.provider.SpaceThirdProvider

class SelectSpaceAdapter(
    private val onSelectCallback: ((BaseNode) -> Unit)? = null
) : BaseNodeAdapter(null) {

    init {
        addNodeProvider(SpaceFirstProvider())
        addNodeProvider(
            SpaceSecondProvider(onSelectCallback)
        )
        addNodeProvider(SpaceThirdProvider())
    }

    /**
     * First, second and third level nodes get types 1, 2 and 3. Any other node class gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is SpaceFirstNode -> 1
            is SpaceSecondNode -> 2
            is SpaceThirdNode -> 3
            else -> -1
        }
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
}
