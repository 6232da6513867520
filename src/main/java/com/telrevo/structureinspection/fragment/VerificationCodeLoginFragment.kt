/*
 * A login screen that takes a phone number and a verification code, checks them locally and runs a
 * 60-second resend countdown on the get-code button. initView wires every click handler. The
 * get-code handler calls countDownTime, which keeps the running countdown in the timer field, and
 * onDestroy cancels it. The login handler checks the phone length, then the code length, then the
 * agreement checkbox, and stops with a toast at the first failure. The password-login link swaps
 * this fragment out of the parent's container.
 */
package com.telrevo.structureinspection.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.activity.OperatingInstructionsActivity
import com.telrevo.structureinspection.activity.RegisterActivity
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentVerificationCodeLoginBinding

class VerificationCodeLoginFragment : BaseFragment() {

    private lateinit var mViewBinding: FragmentVerificationCodeLoginBinding

    /**
     * Holds the running countdown so a new request can cancel it and onDestroy can stop it; it is
     * null until the first request.
     */
    private var timer: CountDownTimer? = null

    companion object {
        fun newInstance(): VerificationCodeLoginFragment {
            return VerificationCodeLoginFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mViewBinding = FragmentVerificationCodeLoginBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun initView() {
        //密码登录
        mViewBinding.tvLoginType.setOnClickListener {
            // Uses the parent manager so the swap happens in the container hosting this fragment;
            // the transaction is not added to the back stack.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, PwdLoginFragment.newInstance())
                .commit()
        }
        //获取验证码
        mViewBinding.tvGetCode.setOnClickListener {
            // Only the trimmed length is checked, so any 11 or more characters pass and a
            // 10-character entry is rejected.
            if (mViewBinding.etAccount.text.toString().trim().length < 11) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // No request is sent here, and the button stays enabled, so each tap restarts the
            // count at 60.
            countDownTime()
        }
        mViewBinding.tvRegister.setOnClickListener {
            startActivity(Intent(requireActivity(), RegisterActivity::class.java))
        }
        mViewBinding.tvLogin.setOnClickListener {
            if (mViewBinding.etAccount.text.toString().trim().length < 11) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // The code is read from the etPwd field; fewer than 6 characters after trimming is
            // rejected.
            val code = mViewBinding.etPwd.text.toString()
            if (code.trim().length < 6) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (!mViewBinding.ivCheckBox.isChecked) {
                showToast("请勾选隐私隐私")
                return@setOnClickListener
            }
            showToast("账号：${mViewBinding.etAccount.text.toString().trim()}密码：${mViewBinding.etPwd.text.toString().trim()}")
        }
        mViewBinding.tvAgreementClick.setOnClickListener {
            OperatingInstructionsActivity.startOperatingInstructionsActivity(requireContext(), "用户隐私协议", "4")
        }
    }

    private fun countDownTime() {
        //时间按钮的倒计时
        //两个参数分别代表：总时间，间隔时间
        timer?.cancel()
        // Any earlier countdown is cancelled first. The timer runs 60 000 ms in 1 000 ms ticks,
        // and integer division shows 59 999 ms remaining as 59.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                mViewBinding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "秒"
            }

            override fun onFinish() {
                mViewBinding.tvGetCode.text = "重新获取"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from writing into the binding after the fragment is
        // destroyed.
        timer?.cancel()
    }

}
