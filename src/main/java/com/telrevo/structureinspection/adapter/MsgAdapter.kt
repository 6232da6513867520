/*
 * Binds messages to rows with type, time and content, and shows the unread markers for unread
 * messages.
 */
package com.telrevo.structureinspection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrevo.structureinspection.R
import com.ralbevex.lib_net.dto.MessageResult

class MsgAdapter(dataList:ArrayList<MessageResult>):BaseQuickAdapter<MessageResult, BaseViewHolder>(
    R.layout.item_layout_msg,dataList){
    override fun convert(holder: BaseViewHolder, item: MessageResult) {
        // readFlag 1 hides both the unread badge and the divider line. Any other value, including
        // 0, shows them.
        holder.setGone(R.id.slUnRead, item.readFlag == 1)
        holder.setGone(R.id.line,item.readFlag == 1)
        holder.setText(R.id.tvMsgType,item.messageType)
        holder.setText(R.id.tvDate,item.ctime)
        holder.setText(R.id.tvContent,item.content)
    }
}
