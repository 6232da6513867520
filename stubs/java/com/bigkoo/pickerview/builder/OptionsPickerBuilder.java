// Stand-in for Android-PickerView's OptionsPickerBuilder (not served here): the calls TimePickerUtils
// makes. The picker is always a dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
  private final Context context;
  private final OnOptionsSelectListener listener;
  private String submitText = "确定";
  private String cancelText = "取消";
  private String titleText = "";

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    submitText = text;
    return this;
  }

  public OptionsPickerBuilder setCancelText(String text) {
    cancelText = text;
    return this;
  }

  public OptionsPickerBuilder setTitleText(String text) {
    titleText = text;
    return this;
  }

  /**
   * The argument is ignored here. In Android-PickerView, false attaches the picker to the
   * activity's decor view instead of a Dialog.
   */
  public OptionsPickerBuilder isDialog(boolean isDialog) {
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(context, listener, submitText, cancelText, titleText);
  }
}
