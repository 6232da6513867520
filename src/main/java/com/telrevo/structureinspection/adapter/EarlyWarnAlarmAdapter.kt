/*
 * Binds warning records to rows with device, level, content, type, start time and a location path.
 * Tapping a row's handle button passes that row's record to callback, and the callback's owner
 * decides what handling does.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.lihang.ShadowLayout
import com.ralbevex.lib_net.dto.WarningResult

class EarlyWarnAlarmAdapter(
    dataList: MutableList<WarningResult>,
    val callback: (data:WarningResult) -> Unit
):BaseQuickAdapter<WarningResult, BaseViewHolder>(R.layout.item_layout_manmade_early_warn,dataList){
    override fun convert(holder: BaseViewHolder, item: WarningResult) {
        holder.setText(R.id.tvMachine,item.equipmentName)
        // Only status 0 reads 未处理, and any other value reads 已处理.
        holder.setText(R.id.tvStatus,if (item.status == 0)"未处理" else "已处理")
        holder.setText(R.id.tvAlarmLevel,item.warnLevelValue)
        holder.setText(R.id.tvMachineStatus,item.warnContent)
        holder.setText(R.id.tvMachineReason,item.warnTypeValue)
        holder.setText(R.id.tvTime,item.beginTime)
        // Joins space, device and point with ">", e.g. "A", "Pump" and "P1" give "A>Pump>P1".
        holder.setText(R.id.tvContent,item.spaceName + ">" + item.equipmentName + ">" + item.equipmentPoint)
        // The handle button hides only for status exactly 1.
        holder.setGone(R.id.slHandle,item.status == 1)
        // The listener is set again on every bind, so a recycled row calls back with its current
        // item.
        holder.getView<ShadowLayout>(R.id.slHandle).setOnClickListener {
            callback(item)
        }
    }
}
