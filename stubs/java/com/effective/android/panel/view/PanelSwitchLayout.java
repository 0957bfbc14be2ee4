/*
 * Stand-in for PanelSwitchHelper's com.effective.android.panel.view.PanelSwitchLayout (PanelSwitchHelper is not served
 * by any registry here): a plain LinearLayout for the layouts that hold it; the app drives no panel switching through
 * it.
 */
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        super(context);
    }

    public PanelSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
