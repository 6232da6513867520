/*
 * Gives activities a fixed creation order, initView then bindViewModel, plus one reusable progress
 * dialog and short toasts.
 */
package com.telrevo.structureinspection.base

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * 基础Activity：创建时先 initView 再 bindViewModel
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The runtime subclass name, for example WebViewActivity for that page, so it can serve as a
     * log tag.
     */
    val TAG: String = javaClass.simpleName

    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Runs after initView, so view models created there exist when observers are bound.
        bindViewModel()
    }

    abstract fun initView()

    open fun bindViewModel() {}

    /**
     * 显示加载框，同一个页面只用一个
     */
    fun showIProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).apply { setMessage("加载中...") }
        }
        mProgressDialog?.show()
    }

    /**
     * Does nothing when no dialog has been created.
     */
    fun dismissIProgressDialog() {
        mProgressDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
