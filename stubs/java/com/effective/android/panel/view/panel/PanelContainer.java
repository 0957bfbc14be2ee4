/*
 * Stand-in for PanelSwitchHelper's com.effective.android.panel.view.panel.PanelContainer (PanelSwitchHelper is not
 * served by any registry here): a plain FrameLayout for the layouts that hold it; the app drives no panel switching
 * through it.
 */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
