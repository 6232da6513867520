// Stand-in for XPopup's OnCancelListener (XPopup is not served here): the cancel button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
  void onCancel();
}
