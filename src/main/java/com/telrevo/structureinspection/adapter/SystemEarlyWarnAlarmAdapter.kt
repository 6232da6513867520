/*
 * Binds each WarnResult to an item_layout_system_early_warn row. The error message goes into the
 * tvMachine slot, the caption into tvContent and the time into tvTime.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.WarnResult

/**
 * 信息列表
 */
class SystemEarlyWarnAlarmAdapter(dataList: MutableList<WarnResult>): BaseQuickAdapter<WarnResult,BaseViewHolder>(R.layout.item_layout_system_early_warn,dataList) {
    override fun convert(holder: BaseViewHolder, item: WarnResult) {
        holder.setText(R.id.tvMachine,item.errormessage)
        holder.setText(R.id.tvContent,item.caption)
        holder.setText(R.id.tvTime,item.time)
    }
}
