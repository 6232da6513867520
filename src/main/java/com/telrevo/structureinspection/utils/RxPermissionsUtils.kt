/*
 * Requests runtime permissions for an activity and reports one combined outcome. When every
 * permission is granted, the callback's success method runs. Otherwise a confirm dialog offers to
 * open this app's system settings page. A separate check asks ContextCompat, without prompting the
 * user, whether any permission in a set is still denied.
 */
package com.telrevo.structureinspection.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telrevo.structureinspection.callback.PermissionCallback
import com.telrevo.structureinspection.dialog.ConfirmDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions

object RxPermissionsUtils {

    /**
     * 检查权限
     */
    fun checkMyPermission(
        context: FragmentActivity,
        callback: PermissionCallback,
        vararg permissions: String
    ) {
        // requestEachCombined emits a single combined result for all the given permissions, and
        // its granted flag is true only when each one was granted.
        RxPermissions(context)
            .requestEachCombined(*permissions)
            .subscribe {
                if (it.granted) {
                    callback.requestPermissionSuccess()
                } else {
                    // 拒绝后引导用户去应用设置页开启权限
                    ConfirmDialogFragment(
                        "结构检测需要以下权限才能正常运行",
                        "立即开启",
                        "放弃"
                    ) { dialog: DialogFragment ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package scheme with this app's package name makes the details
                        // settings screen open on this app rather than a generic list.
                        val uri: Uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                        dialog.dismiss()
                    }.show(context.supportFragmentManager, "TAG")
                }
            }
    }

    /**
    * 检查此app有没有那些权限
     */
    fun checkPermissions(context: FragmentActivity,vararg permissions: String): Boolean {
        var needRequest = false
        if (permissions.isNotEmpty()) {
            // Becomes true as soon as one permission is denied. An empty argument list leaves it
            // false, meaning nothing needs to be requested.
            needRequest = permissions.toList().any { s-> lacksPermission(context,s) }
        }
        println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>$needRequest")
        return needRequest
    }


   private fun lacksPermission(
       context: FragmentActivity,
       permission: String?
    ): Boolean {
        // A null permission throws at the non-null assertion before the check runs.
        return ContextCompat.checkSelfPermission(
            context,
            permission!!
        ) == PackageManager.PERMISSION_DENIED
    }
}
