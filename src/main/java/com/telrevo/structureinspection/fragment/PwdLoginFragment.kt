/*
 * Password login screen that checks the entered account and password, requires the agreement
 * checkbox, and signs in through LoginViewModel. onCreateView sets mViewBinding and mViewModel,
 * and initView and bindViewModel then use both, so they must run after it. On success the fragment
 * posts a LoginEvent and closes the host activity. Until the "first" flag is stored, a blocking
 * agreement dialog is shown, and refusing it leaves the app.
 */
package com.telrevo.structureinspection.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.activity.OperatingInstructionsActivity
import com.telrevo.structureinspection.activity.RegisterActivity
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentPwdLoginBinding
import com.telrevo.structureinspection.event.LoginEvent
import com.telrevo.structureinspection.utils.SharePreferencesUtils
import com.telrevo.structureinspection.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class PwdLoginFragment : BaseFragment() {
    private lateinit var mViewBinding: FragmentPwdLoginBinding
    private lateinit var mViewModel: LoginViewModel
    /**
     * Mirrors the checkbox state and starts false, so a login is refused until the user ticks the
     * box during this view's lifetime.
     */
    private var checked = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so swapping in the verification-code fragment drops this model
        // and any login still in flight.
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mViewBinding = FragmentPwdLoginBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    private fun openPrivate() {
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "用户协议以及隐私政策", getSpan(),
                "拒绝", "同意并继续",
                {
                    // The "first" flag is written only on agree; initView then no longer shows
                    // the dialog.
                    SharePreferencesUtils.putBoolean("first", true)
                }, { exitApp() }, false
            ).show()
    }

    private fun exitApp() {
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //桌面化
        startActivity(i)

        // The home intent is started first so the user lands on the launcher before the process is
        // killed.
        Process.killProcess(Process.myPid())
        System.exit(1)
    }

    /**
     * Builds the dialog body as styled text, with clickable ranges placed over the agreement
     * titles inside msg.
     */
    private fun getSpan(): SpannableStringBuilder {
        val msg =
            "   感谢您信任并使用结构监测APP。当您使用本APP前,请仔细阅读《隐私权政策》和《用户协议》,了解我们对您个人信息的处理规则及申请权限的目的,尤其是加粗划线部分,在您使用我们的产品和服务时所提供的个人信息将只用于本《隐私权政策》和《用户协议》中规定的用途。为了您更好的使用本APP,请您在使用前仔细阅读并确认您已经充分理解本《隐私权政策》和《用户协议》的内容,如您同意《隐私权政策》和《用户协议》,请点击“同意并继续”开始使用我们的产品及服务。"
        val spannable = SpannableStringBuilder(msg)
        // The offsets are hard-coded character indices into msg, so any edit to the text shifts
        // which characters become links. An end index past the text length makes setSpan throw.
        setAgreementSpan(spannable, 34, 41, true)
        setAgreementSpan(spannable, 42, 48, false)
        setAgreementSpan(spannable, 109, 116, true)
        setAgreementSpan(spannable, 117, 123, false)
        setAgreementSpan(spannable, 164, 171, true)
        setAgreementSpan(spannable, 172, 178, false)
        setAgreementSpan(spannable, 186, 193, true)
        setAgreementSpan(spannable, 194, 200, false)
        return spannable
    }

    private fun setAgreementSpan(
        spannable: SpannableStringBuilder,
        start: Int,
        end: Int,
        isPrivacy: Boolean
    ) {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at either edge of the range is not
        // pulled into the link.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens OperatingInstructionsActivity with a fixed title and the type "2".
                OperatingInstructionsActivity.startOperatingInstructionsActivity(
                    requireContext(),
                    "用户隐私协议", "2"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Overrides the default link look: the colour is applied and the underline is
                // removed.
                ds.color = Color.parseColor("#47b579")
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    companion object {
        fun newInstance(): PwdLoginFragment {
            return PwdLoginFragment()
        }
    }


    override fun initView() {
        // Until the user has agreed once, the dialog is shown; it cannot be dismissed by back or
        // an outside touch, so the user must either agree or exit the app.
        if (!SharePreferencesUtils.getBoolean("first")) openPrivate()
        mViewBinding.tvLoginType.setOnClickListener {
            // The replace is not added to the back stack, so pressing back does not return to this
            // fragment.
            parentFragmentManager.beginTransaction().replace(R.id.fragmentContainer,VerificationCodeLoginFragment.newInstance()).commit()
        }
        mViewBinding.ivCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            checked = isChecked

        }
        mViewBinding.tvRegister.setOnClickListener { startActivity(Intent(requireActivity(),RegisterActivity::class.java)) }
        mViewBinding.slLogin.setOnClickListener{
            // Checks run in a fixed order: account, then password, then checkbox. Each value is
            // trimmed first, so whitespace-only input counts as empty. The first failure shows a
            // toast and stops. Only when every check passes is the progress dialog shown and login
            // called with the trimmed strings.
            if (TextUtils.isEmpty(mViewBinding.etAccount.text.toString().trim())) {
                showToast("请输入账号")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(mViewBinding.etPwd.text.toString().trim())) {
                showToast("请输入密码")
                return@setOnClickListener
            } else if (!checked) {
                showToast("请勾选隐私隐私")
                return@setOnClickListener
            } else {
                showIProgressDialog()
                mViewModel.login(
                    mViewBinding.etAccount.text.toString().trim(),
                    mViewBinding.etPwd.text.toString().trim()
                )
            }

        }
        mViewBinding.tvAgreementClick.setOnClickListener {
                OperatingInstructionsActivity.startOperatingInstructionsActivity(
                    requireContext(),"用户隐私协议","2"
                )
            }
    }

    override fun bindViewModel() {
        // Any emitted value is treated as success: the dialog is closed, LoginEvent(true) goes to
        // EventBus subscribers, and the host activity finishes.
        mViewModel.loginLiveData.observe(this){
            dismissIProgressDialog()
            EventBus.getDefault().post(LoginEvent(true))
            requireActivity().finish()

        }
        // On error the dialog is closed and the message is shown, and the user stays on the form
        // to retry.
        mViewModel.errorMsgLiveData.observe(this){
            dismissIProgressDialog()
            showToast(it)
        }
    }
}
