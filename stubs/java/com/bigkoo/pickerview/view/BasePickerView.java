// Stand-in for Android-PickerView's BasePickerView (not served here): a dialog whose content,
// built in code, is a bar (cancel, title, submit) over a row of NumberPicker columns. Submit hands
// the choice to the subclass's listener and closes the dialog; cancel only closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
  private final Dialog dialog;
  private final LinearLayout container;
  final LinearLayout columns;

  BasePickerView(Context context, String submitText, String cancelText, String titleText) {
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Button cancel = new Button(context);
    cancel.setText(cancelText);
    cancel.setOnClickListener(v -> dialog.dismiss());
    TextView title = new TextView(context);
    title.setText(titleText);
    title.setGravity(Gravity.CENTER);
    Button submit = new Button(context);
    submit.setText(submitText);
    submit.setOnClickListener(v -> {
      onSubmit(v);
      dialog.dismiss();
    });
    LinearLayout bar = new LinearLayout(context);
    bar.addView(cancel);
    bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    bar.addView(submit);
    columns = new LinearLayout(context);
    container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setBackgroundColor(Color.WHITE);
    container.addView(bar);
    container.addView(columns);
    FrameLayout root = new FrameLayout(context);
    root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    dialog.setContentView(root);
  }

  /** A column offering min..max; it is put on screen only when shown. */
  NumberPicker column(int min, int max, boolean shown) {
    NumberPicker picker = new NumberPicker(dialog.getContext());
    picker.setMinValue(min);
    picker.setMaxValue(max);
    if (shown) {
      columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
    return picker;
  }

  abstract void onSubmit(View submitButton);

  public Dialog getDialog() {
    return dialog;
  }

  public ViewGroup getDialogContainerLayout() {
    return container;
  }

  public void show() {
    dialog.show();
  }
}
