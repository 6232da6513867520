/*
 * Fragment counterpart of BaseActivity: once the view exists it runs initView then bindViewModel,
 * and it offers one reusable progress dialog and short toasts.
 */
package com.telrevo.structureinspection.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 基础Fragment：子类在 onCreateView 中创建视图，视图创建后先 initView 再 bindViewModel
 */
abstract class BaseFragment : Fragment() {
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Runs after onCreateView has returned a view, so initView can reach it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindViewModel()
    }

    abstract fun initView()

    open fun bindViewModel() {}

    /**
     * 显示加载框，同一个Fragment只用一个
     */
    fun showIProgressDialog() {
        if (mProgressDialog == null) {
            // requireContext throws if the fragment is not attached, so call this only while it
            // is.
            mProgressDialog = ProgressDialog(requireContext()).apply { setMessage("加载中...") }
        }
        mProgressDialog?.show()
    }

    fun dismissIProgressDialog() {
        mProgressDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
