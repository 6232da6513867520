/*
 * Keeps the user record and token in the default MMKV store: putUserInfo saves the record as JSON
 * plus any non-empty token, isLogin checks only that the JSON is present, and clearUserInfo wipes
 * both keys.
 */
package com.ralbevex.lib_net.manager

import android.text.TextUtils
import com.ralbevex.lib_net.api.Convert
import com.ralbevex.lib_net.dto.UserInfoResult
import com.tencent.mmkv.MMKV

object UserInfoManager {
    fun isLogin(): Boolean {
        val userInfo = MMKV.defaultMMKV().getString("userInfo", "")
        return !TextUtils.isEmpty(userInfo)
    }

    fun putUserInfo(userInfo: UserInfoResult) {
        MMKV.defaultMMKV().putString("userInfo", Convert.toJson(userInfo))
        if (!TextUtils.isEmpty(userInfo.token)) {
            // The token also gets its own key, so getToken reads it without parsing the JSON
            // record.
            putToken(userInfo.token!!)
        }
    }

    fun getUserInfo(): UserInfoResult? {
        val userInfo = MMKV.defaultMMKV().getString("userInfo", "")
        if (!TextUtils.isEmpty(userInfo)) {
            return Convert.fromJson(userInfo, UserInfoResult::class.java)
        }
        return null
    }

    fun getToken(): String {
        return MMKV.defaultMMKV().getString("token", "") ?: ""
    }

    fun putToken(token: String) {
        MMKV.defaultMMKV().putString("token", token)
    }

    // Wipes the whole default MMKV store, not only the user entries.
    fun clearUserInfo() {
        MMKV.defaultMMKV().clearAll()
    }
}
