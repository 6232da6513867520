/*
 * Shows a centred, full-width dialog with a message and two buttons, and reports the tapped button
 * to the caller through optional lambdas. onCreate applies the dialog style and onCreateView
 * inflates the binding. onViewCreated then fills the texts and wires the clicks, and onStart sizes
 * the window, so the binding is only usable from onCreateView onward. The left button always
 * dismisses before calling cancelCallback. The right button never dismisses on its own: callback
 * receives the fragment so it can close it.
 */
package com.telrevo.structureinspection.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.databinding.DialogFragmentConfirmBinding

/**
 * Both callbacks default to null, so either button may do nothing beyond its own behaviour. The
 * callbacks cannot be restored, so a dialog that the system recreates closes itself.
 */
class ConfirmDialogFragment(
    val content:String,
    val leftBtnText:String,
    val rightBtnText:String,
    val callback:((confirmDialogFragment:DialogFragment)->Unit)?=null,
    val cancelCallback:((confirmDialogFragment:DialogFragment)->Unit)?=null
):DialogFragment() {
    private lateinit var mViewBinding: DialogFragmentConfirmBinding

    /**
     * The framework needs a no-argument constructor to rebuild the fragment; it yields empty texts
     * and no callbacks.
     */
    constructor() : this("", "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL,R.style.dialog_style)
        if (savedInstanceState != null) dismissAllowingStateLoss()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DialogFragmentConfirmBinding.inflate(layoutInflater)
        return mViewBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.tvLeft.setOnClickListener {
            dismiss()
            cancelCallback?.invoke(this)
        }
        mViewBinding.tvContent.text=content
        mViewBinding.tvLeft.text=leftBtnText
        mViewBinding.tvRight.text=rightBtnText
        // With a null callback, tapping the right button leaves the dialog open.
        mViewBinding.tvRight.setOnClickListener {
            callback?.invoke(this)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if(dialog!=null){
            val window = dialog.window
            val attributes = window?.attributes
            attributes?.gravity=Gravity.CENTER
            attributes?.width=WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height=WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // Changing the attributes alone does not resize the window; assigning them back
            // applies the new gravity and size.
            dialog.window?.attributes=attributes
        }

    }
}
