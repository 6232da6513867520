/*
 * Binds each patrol record to a list row with user name, patrol type, deal type, content and time.
 * The status colour depends on dealType.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.PatrolListResult

class DailyManagementAdapter(dataList:MutableList<PatrolListResult>):BaseQuickAdapter<PatrolListResult, BaseViewHolder>(
    R.layout.item_layout_daily_management,dataList){
    override fun convert(holder: BaseViewHolder, item: PatrolListResult) {
        holder.setText(R.id.tvName,item.username)
        holder.setText(R.id.tvStatus,item.patrolTypeValue)
        // Only the exact string "1" picks color_58D6A1. Null or any other value, such as "0",
        // falls to color_EB4D2F.
        if (item.dealType == "1"){
            holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_58D6A1))
        } else {
            holder.setTextColor(R.id.tvStatus,context.resources.getColor(R.color.color_EB4D2F))
        }
        // tvContent shows the raw dealType code, not a label.
        holder.setText(R.id.tvContent,item.dealType)
        holder.setText(R.id.tvReason,item.patrolContent)
        holder.setText(R.id.tvDate,item.ctime)
    }
}
