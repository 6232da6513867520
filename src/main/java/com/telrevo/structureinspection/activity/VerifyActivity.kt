/*
 * Shows a waiting screen while an account is under review. A confirm dialog offers cancel, which
 * closes the activity, and refresh, which retries login with the phone and password taken from the
 * intent extras. bindViewModel turns error messages into toasts, and a successful login opens
 * LoginActivity and finishes this screen. mViewModel is only assigned in initView, so initView
 * must run before bindViewModel.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityVerifyBinding
import com.telrevo.structureinspection.dialog.ConfirmDialogFragment
import com.telrevo.structureinspection.viewmodel.LoginViewModel

class VerifyActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityVerifyBinding
    private lateinit var mViewModel: LoginViewModel

    override fun initView() {
        mViewBinding = ActivityVerifyBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Missing extras become empty strings, so refresh still calls login instead of failing on
        // null.
        val login_name: String = intent.getStringExtra("phone") ?: ""
        val login_password: String = intent.getStringExtra("password") ?: ""
        setContentView(mViewBinding.root)
        val cancelListener: (DialogFragment) -> Unit = { _ ->
            finish()
        }
        // The dialog is the screen's only control. Each refresh tap re-runs login, and the result
        // comes back through loginLiveData in bindViewModel.
        ConfirmDialogFragment(
            "正在审核中...",
            "取消",
            "刷新",
            { _ ->
                mViewModel.login(login_name, login_password)
            },
            cancelListener
        ).show(supportFragmentManager, TAG)
    }

    override fun bindViewModel() {
        mViewModel.let {
            it.errorMsgLiveData.observe(this) { content ->
                showToast(content)
            }
            // A false result does nothing, so the dialog stays up for another refresh.
            it.loginLiveData.observe(this) { success ->
                if (success) {
                    startActivity(
                        Intent(
                            this,
                            LoginActivity::class.java
                        )
                    )
                    finish()
                }
            }
        }
    }
}
