/*
 * Replacement for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (XPopup is not served by any registry here),
 * written from the app's calls: a centred dialog with a title, a message and a text field; OK hands the typed text to
 * the confirm listener, Cancel tells the cancel listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import app.popup.CancelListener;

public class InputConfirmPopupView extends BasePopupView {
    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence inputContent;
    public CancelListener cancelListener;
    public OnInputConfirmListener inputConfirmListener;

    /** The layout id stays 0 here: the dialog is built from plain views. */
    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
    }

    @Override
    protected void onCreate() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout dialog = new LinearLayout(getContext());
        dialog.setOrientation(LinearLayout.VERTICAL);
        dialog.setPadding(padding, padding, padding, padding);
        dialog.setBackgroundColor(popupInfo.isDarkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : Color.rgb(0x22, 0x22, 0x22);
        // The title view is added even when the title is null or empty, where XPopup's confirm
        // popup hides it.
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(textColor);
        dialog.addView(titleView);
        if (content != null && content.length() > 0) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            contentView.setTextColor(textColor);
            dialog.addView(contentView);
        }
        EditText input = new EditText(getContext());
        input.setHint(hint);
        input.setText(inputContent);
        input.setTextColor(textColor);
        dialog.addView(input);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(input.getText().toString());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        dialog.addView(buttons);
        contentContainer.addView(dialog);
    }
}
