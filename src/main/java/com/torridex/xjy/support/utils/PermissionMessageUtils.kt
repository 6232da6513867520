/*
 * Builds the user-facing permission prompt and opens system settings for this app. getTipMessage
 * wraps each name in double quotes between a fixed prefix and suffix.
 * openNotificationSettingsForApp tries the app notification settings screen and falls back to the
 * app details screen if that launch throws. The two methods share no state.
 */
package com.torridex.xjy.support.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionMessageUtils {
    fun getTipMessage(permissionNames: List<String>?): String {
        val tipMessage = StringBuilder()
        tipMessage.append("结构检测需要获取")
        // A null or empty list yields an empty quoted pair between the prefix and the suffix.
        if (null == permissionNames || permissionNames.size <= 0) {
            tipMessage.append("\"\"").append("权限才能继续，请前往设置中开启。")
        } else if (permissionNames.size > 2) {
            // For [A, B, C]: index 0 gets 、, index 1 (size - 2) gets 和, and index 2 gets the
            // suffix, giving "A"、"B"和"C" followed by the suffix.
            for (i in permissionNames.indices) {
                if (i < permissionNames.size - 2) {
                    tipMessage.append("\"").append(permissionNames[i]).append("\"").append("、")
                } else if (i == permissionNames.size - 2) {
                    tipMessage.append("\"").append(permissionNames[i]).append("\"").append("和")
                } else {
                    tipMessage.append("\"").append(permissionNames[i]).append("\"")
                        .append("权限才能继续，请前往设置中开启。")
                }
            }
        } else if (permissionNames.size == 2) {
            tipMessage.append("\"").append(permissionNames[0]).append("\"").append("和")
                .append("\"").append(permissionNames[1]).append("\"").append("权限才能继续，请前往设置中开启。")
        } else {
            tipMessage.append("\"").append(permissionNames[0]).append("\"").append("权限才能继续，请前往设置中开启。")
        }
        return tipMessage.toString()
    }

    // 打开对应app通知设置界面
    fun openNotificationSettingsForApp(context: Context) {
        // 直接跳转到应用通知设置的代码
        var intent = Intent()
        try {
            intent.action =  "android.settings.APP_NOTIFICATION_SETTINGS";
            intent.putExtra("app_package", context.packageName); // 传递包名
            intent.putExtra("app_uid", context.applicationInfo.uid); // 传递应用的 uid
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName); // 另一种传递包名的方式

            // Any exception from this launch, such as no activity handling the action, drops to
            // the catch.
            context.startActivity(intent);
        } catch (e :Exception) {
            e.printStackTrace()
            // The same Intent is reused, so the extras set above are still attached; the details
            // page needs this app's package as its data.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent.data = Uri.fromParts("package", context.packageName, null)
            intent.putExtra("app_package", context.packageName); // 传递包名
            context.startActivity(intent)
        }

    }
}
