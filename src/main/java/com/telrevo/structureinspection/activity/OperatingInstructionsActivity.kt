/*
 * Loads one content entry through ContentViewModel and shows it as formatted text, with a progress
 * dialog covering the request. Callers supply the title and type as extras through
 * startOperatingInstructionsActivity.
 */
package com.telrevo.structureinspection.activity

import android.content.Context
import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityOperatingInstarctionsBinding
import com.telrevo.structureinspection.viewmodel.ContentViewModel

/**
 * Shows the server's content of one type (the callers pass "2", "3" and "4") under the given
 * title; the content may be HTML.
 */
class OperatingInstructionsActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityOperatingInstarctionsBinding
    private lateinit var mViewModel: ContentViewModel

    override fun initView() {
        mViewBinding = ActivityOperatingInstarctionsBinding.inflate(layoutInflater)
        // Scoped to this activity, so the model outlives configuration changes, though initView,
        // and so the request, runs again after recreation.
        mViewModel = ViewModelProvider(this)[ContentViewModel::class.java]
        setContentView(mViewBinding.root)
        mViewBinding.tvToolbar.text = intent.getStringExtra("title")
        mViewBinding.ivBack.setOnClickListener { finish() }

        showIProgressDialog()
        // A missing type extra is sent as an empty string.
        mViewModel.getContent(intent.getStringExtra("type") ?: "")
    }

    override fun bindViewModel() {
        // Observers are attached after the request has started, since BaseActivity runs
        // bindViewModel after initView; LiveData still hands a new observer its latest value.
        mViewModel.getContentLiveData().observe(this) {
            dismissIProgressDialog()
            // Legacy mode puts blank lines between block elements, and line breaks in plain text
            // collapse into spaces as in HTML.
            mViewBinding.tvContent.text =
                HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            showToast(it)
        }
    }

    companion object {
        fun startOperatingInstructionsActivity(context: Context, title: String, type: String) {
            val intent = Intent(context, OperatingInstructionsActivity::class.java)
            // These extra keys must match the ones read in initView.
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
