/*
 * Draws first-level rows of the space tree and toggles them on click. A full bind sets the caption
 * and the arrow. A bind that carries EXPAND_COLLAPSE_PAYLOAD only turns the arrow, which is the
 * refresh the click itself requests.
 */
package com.telrevo.structureinspection.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.adapter.SelectSpaceAdapter
import com.telrevo.structureinspection.node.SpaceFirstNode

/**
 * 一级空间：显示名称，点击展开或收起
 */
class SpaceFirstProvider : BaseNodeProvider() {
    /**
     * Must differ from SpaceSecondProvider's 2 so the two row kinds are told apart.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_space_first_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as SpaceFirstNode
        helper.setText(R.id.tvLocation, node.currentNode.caption)
        setArrow(helper, node)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        // Payloads other than EXPAND_COLLAPSE_PAYLOAD are ignored, so such a partial refresh
        // leaves the row as it was.
        for (payload in payloads) {
            if (payload == SelectSpaceAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrow(helper, item as SpaceFirstNode)
            }
        }
    }

    /**
     * 展开时箭头朝下
     */
    private fun setArrow(helper: BaseViewHolder, node: SpaceFirstNode) {
        // The arrow is at 0 degrees when collapsed and 90 when expanded.
        helper.getView<View>(R.id.ivRightArrow).rotation = if (node.isExpanded) 90f else 0f
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // When getAdapter() is null, the click does nothing. Otherwise the row is toggled with
        // animation and refreshed with the payload.
        getAdapter()?.expandOrCollapse(
            position, true, true, SelectSpaceAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
    }
}
