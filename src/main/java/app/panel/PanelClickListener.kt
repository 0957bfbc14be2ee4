/*
 * On each click, calls PanelSwitchLayout.f with the clicked view, then PanelSwitchLayout.g with
 * fixed arguments.
 */
package app.panel

import android.view.View
import com.effective.android.panel.view.PanelSwitchLayout

/**
 * 把点击的 View 交给 PanelSwitchLayout 处理
 */
class PanelClickListener(
    private val panelLayout: PanelSwitchLayout
) : View.OnClickListener {

    override fun onClick(v: View) {
        PanelSwitchLayout.f(panelLayout, v)
        // 全部参数取默认值（mask = 3）
        PanelSwitchLayout.g(panelLayout, false, 0L, 3)
    }
}
