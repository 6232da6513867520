// Stand-in for XPopup's OnConfirmListener (XPopup is not served here): the confirm button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
  void onConfirm();
}
