/*
 * Collects a phone number, verification code, role and twice-entered password, checks them
 * locally, then asks LoginViewModel to register. The role cards set selectRole and swap the check
 * icons, and the submit button runs checkInfo before calling register. bindViewModel observes the
 * view model's error and success LiveData, so it needs mViewModel already set by initView. On
 * success the phone and password go on to VerifyActivity. A 60-second CountDownTimer drives the
 * code button's label and is cancelled on destroy.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.FragmentRegisterBinding
import com.telrevo.structureinspection.viewmodel.LoginViewModel

/**
 * desc  : 注册
 */
class RegisterActivity : BaseActivity() {
    private lateinit var mViewBinding: FragmentRegisterBinding
    private lateinit var mViewModel: LoginViewModel
    private var timer: CountDownTimer? = null
    /**
     * -1 means no role is picked and blocks submit in checkInfo. 0 and 1 come from the two role
     * cards and are sent to register as "0" or "1".
     */
    private var selectRole = -1;

    override fun initView() {
        mViewBinding = FragmentRegisterBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        setContentView(mViewBinding.root)

        mViewBinding.tvGetCode.setOnClickListener {
            // Only the trimmed length is checked: ten characters such as 1380013800 stop here,
            // while any eleven or more pass.
            if (mViewBinding.etAccount.text.toString().trim().length < 11) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // Restarts the countdown label; the earlier timer is cancelled first, so only one
            // timer writes the label.
            countDownTime()
        }

        mViewBinding.slOrdinaryWorker.setOnClickListener {
            selectRole = 0
            mViewBinding.ivOrdinaryWorker.setImageResource(R.mipmap.icon_check_select)
            mViewBinding.ivMaintainWorker.setImageResource(R.mipmap.icon_check_unselect)
        }
        mViewBinding.slMaintainWorker.setOnClickListener {
            selectRole = 1
            mViewBinding.ivOrdinaryWorker.setImageResource(R.mipmap.icon_check_unselect)
            mViewBinding.ivMaintainWorker.setImageResource(R.mipmap.icon_check_select)
        }

        mViewBinding.slCommit.setOnClickListener {
            if (checkInfo()) {
                val account: String = mViewBinding.etAccount.text.toString().trim()
                val code: String = mViewBinding.etVerificationCode.text.toString().trim()
                val role: String = selectRole.toString();
                val pwd: String = mViewBinding.etPwd.text.toString().trim()
                mViewModel.register(account, code, role, pwd)
            }
        }
    }



    override fun bindViewModel() {
        mViewModel.apply {
            errorMsgLiveData.observe(this@RegisterActivity) {
                showToast(it)
            }
            // The fields are read again when success arrives, so VerifyActivity gets their current
            // text. finish then removes this screen from the back stack.
            registerLiveData.observe(this@RegisterActivity) {
                showToast("提交成功")
                val intent  = Intent(this@RegisterActivity, VerifyActivity::class.java)
                intent.putExtra("phone", mViewBinding.etAccount.text.toString().trim())
                intent.putExtra("password", mViewBinding.etPwd.text.toString().trim())
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its own toast and returns false, so
     * the user sees one problem at a time.
     */
    private fun checkInfo(): Boolean {
        if (selectRole == -1) {
            showToast("请选择角色")
            return false
        }
        if (mViewBinding.etAccount.text.toString().trim().length < 11) {
            showToast("请输入正确的手机号")
            return false
        }
        if (mViewBinding.etVerificationCode.text.toString().trim().length < 6) {
            showToast("请输入正确的验证码")
            return false
        }
        if (TextUtils.isEmpty(mViewBinding.etPwd.text.toString().trim())) {
            showToast("请输入正确的密码")
            return false
        }
        if (TextUtils.isEmpty(mViewBinding.etPwdAgain.text.toString().trim())) {
            showToast("请再次输入正确的密码")
            return false
        }
        // Both entries are trimmed before comparing, so "abc " and "abc" count as equal.
        if (!TextUtils.equals(mViewBinding.etPwd.text.toString().trim(), mViewBinding.etPwdAgain.text.toString().trim())) {
            showToast("两次密码输入不一致")
            return false
        }
        return true;
    }

    private fun countDownTime() {
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the seconds, so 59800 ms left shows 59.
                mViewBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "秒"
            }

            override fun onFinish() {
                mViewBinding.tvGetCode.text = "重新获取"
            }
        }.start()
    }

    /**
     * Cancelling stops the countdown from holding and writing to this screen once it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
