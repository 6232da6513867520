/*
 * Holds an image url, a title and content text, all immutable strings.
 */
package com.telrevo.structureinspection.bean

class BannerBean(
    val imageUrl:String,
    val title:String,
    val content:String

    )
