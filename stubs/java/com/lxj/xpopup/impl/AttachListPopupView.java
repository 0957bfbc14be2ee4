/*
 * Replacement for XPopup's com.lxj.xpopup.impl.AttachListPopupView (XPopup is not served by any registry here),
 * written from the app's calls: a list of text items attached to an anchor; a tap on one reports its position and text
 * to the select listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import app.popup.SelectListener;

public class AttachListPopupView extends AttachPopupView {
    public String[] data;
    public int[] iconIds;
    public int contentGravity;
    public SelectListener selectListener;

    /** The layout ids stay 0 here: the list is built from plain text views. */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(popupInfo.isDarkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setGravity(contentGravity);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : Color.rgb(0x22, 0x22, 0x22));
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padding);
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentContainer.addView(list);
    }
}
