/*
 * Replacement for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener (XPopup is not served by any registry
 * here): told of the text confirmed in an InputConfirmPopupView.
 */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
