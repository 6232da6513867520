/*
 * Draws second-level rows of the space tree, keeps a single selected row per provider instance,
 * and reports each click. Selection is held in the nodes' selected flag together with the
 * selectNode reference. Clicking a new row clears the old flag, redraws the old row in full and
 * flags the new one. The click then toggles expansion, whose payload refresh redraws the clicked
 * row's arrow and name color.
 */
package com.telrevo.structureinspection.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.adapter.SelectSpaceAdapter
import com.telrevo.structureinspection.node.SpaceSecondNode

/**
 * 二级空间：显示名称，点击时选中（名称变色）、回调并展开或收起
 */
class SpaceSecondProvider(
    private val onSelectCallback: ((BaseNode) -> Unit)? = null
) : BaseNodeProvider() {
    /**
     * 当前选中的节点，选中另一个时取消它
     */
    private var selectNode: SpaceSecondNode? = null

    /**
     * This value is kept distinct from the first-level provider's 1.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_space_second_provider

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as SpaceSecondNode
        helper.setText(R.id.tvLocation, node.currentNode.caption)
        setState(helper, node)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // Any other payload is ignored.
            if (payload == SelectSpaceAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setState(helper, item as SpaceSecondNode)
            }
        }
    }

    /**
     * 展开时箭头朝下，选中时名称为蓝色
     */
    private fun setState(helper: BaseViewHolder, node: SpaceSecondNode) {
        helper.getView<View>(R.id.ivRightArrow).rotation = if (node.isExpanded) 90f else 0f
        helper.setTextColorRes(
            R.id.tvLocation,
            if (node.selected) R.color.color_0067FF else R.color.color_1A191D
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val node = data as SpaceSecondNode
        // This is an identity check. Clicking the node that is already selected skips the swap but
        // still fires the callback and toggles expansion.
        if (selectNode !== node) {
            selectNode?.let {
                it.selected = false
                // The position is -1 when the old node is not in the adapter's list, for example
                // hidden under a collapsed parent. No refresh is sent then, and the row shows its
                // cleared flag when it is bound again.
                val lastPosition = getAdapter()?.getItemPosition(it) ?: -1
                if (lastPosition > -1) {
                    // No payload is given, so the old row goes through the full convert and loses
                    // its blue name.
                    getAdapter()?.notifyItemChanged(lastPosition)
                }
            }
            node.selected = true
            selectNode = node
        }
        // Fires on every click, even a repeat on the same node; for example, clicking row A twice
        // invokes the callback twice with A.
        onSelectCallback?.invoke(node)
        // 展开或收起后以 EXPAND_COLLAPSE_PAYLOAD 刷新本项，箭头与选中状态一起更新
        getAdapter()?.expandOrCollapse(
            position, true, true, SelectSpaceAdapter.EXPAND_COLLAPSE_PAYLOAD
        )
    }
}
