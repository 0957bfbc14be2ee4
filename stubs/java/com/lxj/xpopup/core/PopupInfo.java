/*
 * Replacement for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served by any registry here): how a popup
 * shows: its anchor view and side, whether a tap outside or a choice closes it, and its theme.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    /** Null or true: a tap outside the popup closes it. */
    public Boolean isDismissOnTouchOutside;
    /** Whether a choice or a confirm closes the popup. */
    public boolean autoDismiss = true;
    public boolean isDarkTheme;
}
