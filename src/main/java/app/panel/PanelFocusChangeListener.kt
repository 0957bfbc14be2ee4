/*
 * Focus handler that passes each focus change to every element of panelLayout.d, skipping that
 * step when d is null, then calls PanelSwitchLayout.g with the same fixed arguments as the click
 * handler.
 */
package app.panel

import android.view.View
import com.effective.android.panel.view.PanelSwitchLayout

/**
 * Panel 焦点变化监听器
 */
class PanelFocusChangeListener(
    private val panelLayout: PanelSwitchLayout
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // 通知外部焦点变化监听器
        panelLayout.d?.forEach { 
            it.onFocusChange(v, hasFocus) 
        }
        // 全部参数取默认值（mask = 3）
        PanelSwitchLayout.g(panelLayout, false, 0L, 3)
    }
}
