/*
 * Holds one message's read flag, type, date and content, all immutable.
 */
package com.telrevo.structureinspection.bean

class MsgBean(
    val isRead:Boolean,//是否已读
    val msgType:String,//消息类型
    val date:String,//消息日期
    val content:String,
)
