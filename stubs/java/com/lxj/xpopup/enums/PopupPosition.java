/*
 * Replacement for XPopup's com.lxj.xpopup.enums.PopupPosition (XPopup is not served by any registry here): where an
 * attached popup goes relative to its anchor.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
