/*
 * Replacement for XPopup's com.lxj.xpopup.XPopup (XPopup is not served by any registry here), written from the app's
 * calls: a builder that collects the popup settings and makes an attached list popup with them.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;

import app.popup.SelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, SelectListener selectListener,
                int bindLayoutId, int bindItemLayoutId, int contentGravity) {
            AttachListPopupView popupView = new AttachListPopupView(context, bindLayoutId, bindItemLayoutId);
            popupView.data = data;
            popupView.iconIds = iconIds;
            popupView.contentGravity = contentGravity;
            popupView.selectListener = selectListener;
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
