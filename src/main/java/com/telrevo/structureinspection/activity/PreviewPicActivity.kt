/*
 * Shows one image full-screen, from either a Uri or a URL string passed in the launching Intent.
 * Each companion starter puts only one of the two extras. initView reads both, prefers the Uri,
 * and hands the result to the big-image view, which has a Glide-backed image view factory and a
 * pie-style progress indicator.
 */
package com.telrevo.structureinspection.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.github.piasy.biv.view.GlideImageViewFactory
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityPreviewPicBinding

/**
 * desc  : 图片预览界面
 */
class PreviewPicActivity : BaseActivity() {
    /**
     * Falls back to the empty string when no "picUrl" extra was sent, so the code below never
     * handles null for it.
     */
    private var picUrl: String = ""
    private var picUri: Uri? = null
    private lateinit var mViewBinding: ActivityPreviewPicBinding

    override fun initView() {
        mViewBinding = ActivityPreviewPicBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        picUrl = intent.getStringExtra("picUrl") ?: ""
        picUri = intent.getParcelableExtra("picUri")
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.imageView.setImageViewFactory(GlideImageViewFactory())
        mViewBinding.imageView.setProgressIndicator(ProgressPieIndicator())
        // A non-null picUri wins. Only when it is absent is picUrl converted, and if neither extra
        // was sent the empty picUrl takes the first branch of getUriFromStr.
        picUri?.apply {
            mViewBinding.imageView.showImage(this)
        } ?: run {
            mViewBinding.imageView.showImage(getUriFromStr(picUrl))
        }
    }

    private fun getUriFromStr(url: String): Uri {
        return if (TextUtils.isEmpty(url)) {
            Uri.parse("")
        } else {
            Uri.parse(url)
        }
    }


    companion object {

        /**
         * 预览图片
         */
        fun startPreviewPic(context: Context, picUrl: String) {
            val intent = Intent(context, PreviewPicActivity::class.java)
            // This key must match the one initView reads, and because no Uri is sent, the opened
            // screen parses this string.
            intent.putExtra("picUrl", picUrl)
            context.startActivity(intent)
        }

        /**
         * 预览图片
         */
        fun startPreviewPic(context: Context, picUri: Uri) {
            val intent = Intent(context, PreviewPicActivity::class.java)
            // Only "picUri" is sent, so initView shows this Uri directly and ignores the empty
            // picUrl.
            intent.putExtra("picUri", picUri)
            context.startActivity(intent)
        }
    }
}
