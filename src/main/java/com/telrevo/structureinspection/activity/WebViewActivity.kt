/*
 * Loads the URL passed as the url extra into a WebView with JavaScript on, and keeps the toolbar
 * text in step with the page title.
 */
package com.telrevo.structureinspection.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityWebviewBinding

/**
 * Shows one URL; links open inside this view, and the page title fills the title bar.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityWebviewBinding

    override fun initView() {
        mViewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // The back icon closes the activity outright; it does not step back through the page
        // history.
        mViewBinding.ivBack.setOnClickListener { finish() }

        mViewBinding.webView.settings.javaScriptEnabled = true
        // Any WebViewClient, even this default one, makes the WebView load clicked links itself
        // instead of handing them to another app.
        mViewBinding.webView.webViewClient = WebViewClient()
        // The title callback can fire again on each navigation, so the toolbar follows the current
        // page.
        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                mViewBinding.tvToolbar.text = title
            }
        }
        mViewBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        fun startWebActivity(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
