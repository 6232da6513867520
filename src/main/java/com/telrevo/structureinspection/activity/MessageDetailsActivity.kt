/*
 * Shows one message's type, time and content, taken from a MessageResult passed in the intent
 * under the key messageResult.
 */
package com.telrevo.structureinspection.activity

import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityMessageDetailsBinding
import com.ralbevex.lib_net.dto.MessageResult

class MessageDetailsActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityMessageDetailsBinding
    override fun initView() {
        mViewBinding = ActivityMessageDetailsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        val messageResult = intent.getParcelableExtra<MessageResult>("messageResult")
        mViewBinding.ivBack.setOnClickListener { finish() }
        // If the extra is missing, the text views keep their layout values and only the back
        // button does anything.
        messageResult?.let {
            mViewBinding.tvMsgType.text = messageResult.messageType
            mViewBinding.tvMsgTime.text = messageResult.ctime
            mViewBinding.tvContent.text = messageResult.content
        }
    }
}
