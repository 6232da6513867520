/*
 * Converts between objects and JSON through one shared Gson instance.
 */
package com.ralbevex.lib_net.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 转换工具
 */
object Convert {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * Round-trips through JSON, so numeric fields come back as Double and nested objects as maps.
     */
    @JvmStatic
    fun objectToMap(obj: Any?): Map<String, Any?> =
        gson.fromJson(gson.toJson(obj), object : TypeToken<Map<String, Any?>>() {}.type)
}
