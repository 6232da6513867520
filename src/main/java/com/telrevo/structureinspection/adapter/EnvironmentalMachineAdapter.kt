/*
 * Lists the devices of a space in the shared machine row, with memo as title and name as content.
 * Each row also gets a status text and colour chosen from enabled.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.SpaceDeviceResult

class EnvironmentalMachineAdapter(dataList:MutableList<SpaceDeviceResult>):BaseQuickAdapter<SpaceDeviceResult, BaseViewHolder>(
    R.layout.item_layout_machine,dataList){
    override fun convert(holder: BaseViewHolder, item: SpaceDeviceResult) {
        holder.setText(R.id.tvMachine,item.memo)
        // enabled 1 reads 正常, while 0 or any other value reads 故障.
        holder.setText(R.id.tvStatus,if (item.enabled == 1)"正常" else "故障")
        // Both branches set a colour, so a recycled row never keeps the colour of the row it
        // showed before.
        if (item.enabled == 1){
            holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_58D6A1))
        }else {
            holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_EB4D2F))
        }
        holder.setText(R.id.tvContent,item.name)
    }
}
