// Stand-in for Android-PickerView's OptionsPickerView (not served here): one column per list given
// to setNPicker (independent columns; a null list gives no column), each item shown by toString.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final OnOptionsSelectListener listener;
  private final NumberPicker[] pickers = new NumberPicker[3];

  public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText,
      String cancelText, String titleText) {
    super(context, submitText, cancelText, titleText);
    this.listener = listener;
  }

  public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
    columns.removeAllViews();
    List<?>[] lists = {options1, options2, options3};
    for (int i = 0; i < 3; i++) {
      pickers[i] = null;
      if (lists[i] != null && !lists[i].isEmpty()) {
        String[] names = new String[lists[i].size()];
        for (int j = 0; j < names.length; j++) {
          // Only toString here; the library shows getPickerViewText() for items that implement
          // IPickerViewData.
          names[j] = String.valueOf(lists[i].get(j));
        }
        pickers[i] = column(0, names.length - 1, true);
        pickers[i].setDisplayedValues(names);
      }
    }
  }

  @Override
  void onSubmit(View submitButton) {
    listener.onOptionsSelect(index(0), index(1), index(2), submitButton);
  }

  private int index(int column) {
    return pickers[column] == null ? 0 : pickers[column].getValue();
  }
}
