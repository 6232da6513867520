/*
 * Binds the third-level rows of a node tree list. For view type 3 it inflates
 * item_space_third_provider, casts each item to SpaceThirdNode and shows its current node's
 * caption in tvLocation.
 */
package com.telrevo.structureinspection.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.node.SpaceThirdNode

/**
 * 三级空间：只显示名称
 */
class SpaceThirdProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_space_third_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node of another class is given view type 3.
        helper.setText(R.id.tvLocation, (item as SpaceThirdNode).currentNode.caption)
    }
}
