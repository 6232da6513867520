/*
 * Keeps a single choice in a list. Tapping a row toggles its isSelected, clears and redraws the
 * previous choice, and stores the new one in lastSelectBean and lastSelectBeanPosition. The
 * callback receives the current choice after each tap, but not when the choice is cleared. convert
 * draws the tick icon from isSelected, so rows redrawn by notifyItemChanged show their new state.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.bean.SelectBean
import com.lihang.ShadowLayout

class SelectAdapter(
    dataList: MutableList<SelectBean>,
    val callback:(choose:SelectBean) -> Unit
):BaseQuickAdapter<SelectBean,BaseViewHolder>(
    R.layout.item_layout_select,dataList){
    /**
     * A null bean with position -1 means nothing is chosen. The two fields change together, so
     * data[lastSelectBeanPosition] is only read while a choice exists.
     */
    private var lastSelectBean: SelectBean? = null
    private var lastSelectBeanPosition = -1
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        holder.setText(R.id.tvContent,item.content)
        if (item.isSelected){
            holder.setImageResource(R.id.ivSelect,R.mipmap.icon_login_select)
        } else {
            holder.setImageResource(R.id.ivSelect,R.mipmap.icon_login_unselect)
        }
        holder.getView<ShadowLayout>(R.id.slItemView).setOnClickListener {
            item.isSelected = !item.isSelected
            lastSelectBean?.let {
                // Tapping another row clears and redraws the old one. For example, with row 2
                // chosen, tapping row 5 unselects row 2 and stores row 5 at position 5.
                if (lastSelectBean != item){
                    data[lastSelectBeanPosition].isSelected = false
                    notifyItemChanged(lastSelectBeanPosition)
                    lastSelectBean = item
                    lastSelectBeanPosition = holder.layoutPosition
                } else {
                    lastSelectBean = null
                    lastSelectBeanPosition = -1
                }
            } ?: kotlin.run {
                lastSelectBean = item
                lastSelectBeanPosition = holder.layoutPosition
            }
            // The tapped row's icon is changed directly on this holder rather than through
            // notifyItemChanged.
            if (item.isSelected){
                holder.setImageResource(R.id.ivSelect,R.mipmap.icon_login_select)
            } else {
                holder.setImageResource(R.id.ivSelect,R.mipmap.icon_login_unselect)
            }
            // The callback only fires while a choice remains.
            lastSelectBean?.let { callback(it)  }
        }
    }
}
