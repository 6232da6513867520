// Stand-in for Android-PickerView's TimePickerView (not served here): year, month, day, hour,
// minute and second columns, those that the type flags turn on, starting at now; fields not shown
// keep their current value in the Date handed to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
  private final OnTimeSelectListener listener;
  private final NumberPicker[] pickers = new NumberPicker[6];

  /** type: show year, month, day, hour, minute, second. */
  public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
    super(context, "确定", "取消", "");
    this.listener = listener;
    Calendar now = Calendar.getInstance();
    int[] min = {1900, 1, 1, 0, 0, 0};
    int[] max = {2100, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
    int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
    for (int i = 0; i < 6; i++) {
      pickers[i] = column(min[i], max[i], type[i]);
      pickers[i].setValue(value[i]);
    }
    // The day column follows the length of the chosen month.
    NumberPicker.OnValueChangeListener days = (p, oldValue, newValue) -> {
      Calendar month = Calendar.getInstance();
      month.clear();
      month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
      pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    };
    pickers[0].setOnValueChangedListener(days);
    pickers[1].setOnValueChangedListener(days);
  }

  @Override
  void onSubmit(View submitButton) {
    Calendar date = Calendar.getInstance();
    date.clear();
    date.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
        pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
    listener.onTimeSelect(date.getTime(), submitButton);
  }
}
