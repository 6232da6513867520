/*
 * Shows each probe reading in the shared machine row layout, with caption, value with unit,
 * reading time and name.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.ProbeResult

class EnvironmentalProbeAdapter(dataList:MutableList<ProbeResult>):BaseQuickAdapter<ProbeResult, BaseViewHolder>(
    R.layout.item_layout_machine,dataList){
    override fun convert(holder: BaseViewHolder, item: ProbeResult) {
        holder.setText(R.id.tvMachine,item.caption)
        // Value and unit are joined with no space, so a value of 23.5 with unit ℃ reads 23.5℃.
        holder.setText(R.id.tvStatus,item.value.toString() + item.unit)
        // The status colour is fixed to color_58D6A1 because no value check happens here.
        holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_58D6A1))
        holder.setText(R.id.tvTime,item.moment)
        holder.setText(R.id.tvContent,item.name)
    }
}
