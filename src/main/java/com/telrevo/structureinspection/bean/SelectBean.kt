/*
 * Pairs a fixed id and content with a mutable selected flag.
 */
package com.telrevo.structureinspection.bean

class SelectBean(
    val id:String,
    val content:String,
    var isSelected:Boolean,
)
