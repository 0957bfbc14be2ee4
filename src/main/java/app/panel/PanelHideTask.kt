/*
 * A Runnable that, when run, calls s(false) on the panel layout it holds.
 */
package app.panel

import com.effective.android.panel.view.PanelSwitchLayout

class PanelHideTask(val panelLayout: PanelSwitchLayout) : Runnable {
    override fun run() {
        panelLayout.s(false)
    }
}
