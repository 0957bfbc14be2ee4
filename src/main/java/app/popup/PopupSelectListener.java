/*
 * Reports which index was selected, along with its popup view.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupSelectListener {
    
    void onSelect(BasePopupView popupView, int index);
    
}
