/*
 * Stand-in for PanelSwitchHelper's com.effective.android.panel.view.content.LinearContentContainer (PanelSwitchHelper
 * is not served by any registry here): a plain LinearLayout for the layouts that hold it; the app drives no panel
 * switching through it.
 */
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    public LinearContentContainer(Context context) {
        super(context);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
