/*
 * Stores and reads boolean flags in the default MMKV instance. A key that was never set reads as
 * false.
 */
package com.telrevo.structureinspection.utils

import com.tencent.mmkv.MMKV

/**
 * 本地键值存储，存于默认 MMKV
 */
object SharePreferencesUtils {
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value)
    }

    fun getBoolean(key: String): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, false)
    }
}
