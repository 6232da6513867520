/*
 * Lets the user change their password. The save button shows a progress dialog and passes the
 * trimmed old and new password texts to the view model. The view model's success and error live
 * data, observed in bindViewModel, finish that request either by closing the screen with a toast
 * or by showing the error text.
 */
package com.telrevo.structureinspection.activity

import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityModifyPasswordBinding
import com.telrevo.structureinspection.viewmodel.ResetPwdViewModel

/**
 *修改密码
 * */
class ModifyPasswordActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityModifyPasswordBinding
    private lateinit var mViewModel: ResetPwdViewModel

    override fun initView() {
        mViewBinding = ActivityModifyPasswordBinding.inflate(layoutInflater)
        // ViewModelProvider(this) ties the view model to this activity's lifetime, and
        // bindViewModel reads mViewModel, so initView must run before it or the lateinit access
        // throws.
        mViewModel = ViewModelProvider(this).get(ResetPwdViewModel::class.java)
        setContentView(mViewBinding.root)

        // The progress dialog is dismissed by the success and by the error observer.
        mViewBinding.slSave.setOnClickListener {
            showIProgressDialog()
            mViewModel.updatePwd(
                mViewBinding.etOldPwd.text.toString().trim(),
                mViewBinding.etNewPwd.text.toString().trim()
            )
        }

        mViewBinding.ivBack.setOnClickListener { finish() }
    }

    /**
     * Each success emission closes the screen; a refusal is shown and the screen stays.
     */
    override fun bindViewModel() {
        mViewModel.updatePwdLiveData.observe(this) {
            dismissIProgressDialog()
            showToast("密码修改成功")
            finish()
        }
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            showToast(it)
        }
    }
}
