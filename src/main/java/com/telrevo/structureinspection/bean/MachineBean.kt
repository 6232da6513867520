/*
 * Holds a location, content text and an integer status, all immutable.
 */
package com.telrevo.structureinspection.bean

class MachineBean(
    val location:String,
    val content:String,
    val status:Int,
)
