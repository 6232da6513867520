// Stand-in for com.lxj.xpopup.XPopup (not served here): Builder.asConfirm gives a framework
// AlertDialog with the title, content and two buttons; each button closes it and calls its
// listener, and back presses and outside taps close it only when the builder allows them.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
  public static class Builder {
    private final Context context;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder dismissOnBackPressed(boolean dismiss) {
      dismissOnBackPressed = dismiss;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean dismiss) {
      dismissOnTouchOutside = dismiss;
      return this;
    }

    /** The dialog is not shown yet; call show() on it. */
    public AlertDialog asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
        CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel) {
      // In this stub a null confirm or cancel listener throws when its button is pressed, unlike
      // XPopup, which skips a null listener.
      AlertDialog.Builder builder = new AlertDialog.Builder(context)
          .setTitle(title)
          .setMessage(content)
          .setPositiveButton(confirmText, (d, which) -> confirmListener.onConfirm());
      if (!isHideCancel) {
        builder.setNegativeButton(cancelText, (d, which) -> cancelListener.onCancel());
      }
      boolean back = dismissOnBackPressed;
      AlertDialog dialog = builder.create();
      // Outside taps need a cancelable dialog, so back presses are refused by the key listener.
      dialog.setCancelable(back || dismissOnTouchOutside);
      dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
      dialog.setOnKeyListener((d, keyCode, event) -> !back && keyCode == KeyEvent.KEYCODE_BACK);
      // Links in the content (clickable spans) answer taps.
      dialog.setOnShowListener(d -> ((TextView) dialog.findViewById(android.R.id.message))
          .setMovementMethod(LinkMovementMethod.getInstance()));
      return dialog;
    }
  }
}
