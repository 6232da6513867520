/*
 * Binds each ProbeResult to an item_layout_machine row of a BaseQuickAdapter list, showing its
 * caption, name and moment, plus a reading drawn in one fixed colour for every row.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.ProbeResult

/**
 * 传感器数据总览
 */
class StructureProbeAdapter(dataList: MutableList<ProbeResult>): BaseQuickAdapter<ProbeResult,BaseViewHolder>(R.layout.item_layout_machine,dataList) {
    override fun convert(holder: BaseViewHolder, item: ProbeResult) {
        holder.setText(R.id.tvMachine, item.caption)
        // The reading is value followed directly by unit, with no space added between them.
        holder.setText(R.id.tvStatus, item.value+item.unit)
        holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_58D6A1))
        holder.setText(R.id.tvContent,item.name)
        holder.setText(R.id.tvTime,item.moment)
    }
}
