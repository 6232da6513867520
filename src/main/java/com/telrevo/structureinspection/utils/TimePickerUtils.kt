/*
 * Builds bottom-anchored dialog pickers from the pickerview library and measures text length. The
 * time and options pickers follow the same path: each is built in dialog mode, then its container
 * is stretched to full width at the bottom, and its dialog window gets a slide animation and
 * bottom gravity before the picker is returned. The text helper counts length in units where two
 * single-byte characters equal one multi-byte character.
 */
package com.telrevo.structureinspection.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.math.ceil

class TimePickerUtils {
    companion object {

        /**
         * 获取原生时间选择器(dialog)
         */
        fun getTimePickerDialog(
            context: Context, listener: OnTimeSelectListener,
            showYear: Boolean = true, showMonth: Boolean = true, showDay: Boolean = true,
            showHour: Boolean = false, showMinute: Boolean = false, showSecond: Boolean = false
        ): TimePickerView {
            // The boolean array order is year, month, day, hour, minute, second, so the defaults
            // show only the date columns.
            val pickerView = TimePickerBuilder(context, listener)
                .setType(booleanArrayOf(showYear, showMonth, showDay, showHour, showMinute, showSecond))
                .isDialog(true)
                .build()
            pickerView?.dialog?.apply {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                )
                // Zero side margins let the MATCH_PARENT container span the whole window width.
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                pickerView.dialogContainerLayout?.setLayoutParams(layoutParams)
                window?.apply {
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                }
            }
            return pickerView
        }


        fun getOptionsPickerDialog(
            context: Context, listener: OnOptionsSelectListener,
            option1List: List<String>, option2List: List<String>?=null, option3List: List<String>?=null
        ): OptionsPickerView<String> {
            val pickerView = OptionsPickerBuilder(context, listener)
                .setSubmitText("确认")
                .setCancelText("取消")
                .setTitleText("选择类型")
                .isDialog(true)
                .build<String>()
            // setNPicker fills the three columns independently, so a choice in the first list does
            // not change what the second or third list offers.
            pickerView.setNPicker(option1List, option2List, option3List)
            pickerView.dialog?.apply {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                )
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                pickerView.dialogContainerLayout?.setLayoutParams(layoutParams)
                window?.apply {
                    // Unlike the time picker, this one also forces the window itself to full width
                    // and content height.
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                }
            }
            return pickerView
        }

        /**
         * 计算文本长度
         */
        fun getTextCount(str: String): Int {
            // Null or empty input counts as 0.
            if (TextUtils.isEmpty(str)) {
                return 0
            }
            var strlen = 0
            for (i in str.indices) {
                // Each UTF-16 char is encoded with the default charset; a char taking more than
                // one byte counts 2, any other counts 1.
                strlen += if (str.substring(i, i + 1).toByteArray().size > 1) {
                    2
                } else {
                    1
                }
            }
            // The half-unit total is rounded up. For example, "ab中" gives 1+1+2 = 4, which becomes
            // 2. "a" gives 1, and ceil(0.5) makes that 1.
            return ceil(strlen / 2.0).toInt()
        }

    }

}
