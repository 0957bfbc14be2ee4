/*
 * Replacement for XPopup's com.lxj.xpopup.core.BasePopupView (XPopup is not served by any registry here), written from
 * the app's calls: a popup laid over the whole activity window. Its content is the layout a subclass names in
 * getImplLayoutId (or the views it adds in onCreate), centred here; a tap outside the content closes it unless
 * popupInfo says not to. While it shows, the app's keyboard listener (app.viewer.KeyboardHeightListener) slides its
 * content above the soft keyboard.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.viewer.KeyboardHeightListener;
import popup.SoftInputCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** 0 showing, 1 shown, 2 dismissing, 3 dismissed. */
    public int popupStatus = 3;
    /** Whether the content is slid up above the keyboard. */
    public boolean hasMoveUp;
    protected final FrameLayout contentContainer;
    private boolean created;
    private KeyboardHeightListener keyboardListener;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content; 0 when a subclass builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** The content's width in pixels; 0 wraps the content. */
    protected int getPopupWidth() {
        return 0;
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        popupStatus = 0;
        // The content sits in the popup before onCreate, so a subclass finds its views with findViewById there.
        if (contentContainer.getParent() == null) {
            int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            addView(contentContainer, contentParams(new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)));
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            }
            onCreate();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        keyboardListener = new KeyboardHeightListener(activity.getWindow(), new int[1], new SoftInputCallback(this));
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        popupStatus = 1;
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            popupStatus = 2;
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            ((ViewGroup) getParent()).removeView(this);
            popupStatus = 3;
        }
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    /** Places the content; centred unless a subclass attaches it elsewhere. */
    protected LayoutParams contentParams(LayoutParams params) {
        params.gravity = Gravity.CENTER;
        return params;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
