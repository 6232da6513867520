/*
 * Settings screen that opens the password change screen or, after a confirmation dialog, signs the
 * user out on this device by unbinding push, clearing stored user info and broadcasting a logout
 * event.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivitySettingBinding
import com.telrevo.structureinspection.event.LoginEvent
import com.telrevo.structureinspection.push.PushUtils
import com.ralbevex.lib_net.manager.UserInfoManager

import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivitySettingBinding

    override fun initView() {
        mViewBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.slCancelAccount.setOnClickListener {
            delAccount()
        }
        mViewBinding.slResetPassword.setOnClickListener {
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun delAccount() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定要注销账号吗？")
            .setPositiveButton("确定") { _, _ ->
                PushUtils.newInstance().unBindAccount()
                UserInfoManager.clearUserInfo()
                EventBus.getDefault().post(LoginEvent(false))
                finish()
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }
}
