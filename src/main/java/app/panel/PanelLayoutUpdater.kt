/*
 * Wraps a single panelLayout.k() call as a Runnable for any API that takes one.
 */
package app.panel

import com.effective.android.panel.view.PanelSwitchLayout

/**
 * 在 Runnable 中调用 PanelSwitchLayout.k()
 */
class PanelLayoutUpdater(
    private val panelLayout: PanelSwitchLayout
) : Runnable {

    override fun run() {
        panelLayout.k()
    }
}
