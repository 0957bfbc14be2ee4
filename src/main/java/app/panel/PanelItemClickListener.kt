/*
 * Handles a panel item click in three steps. It stops if panelLayout.i is set and its a(v.id)
 * returns true. It also stops within 500 ms of the last handled click. Otherwise it calls g or i
 * on the layout, then stores the click time.
 */
package app.panel

import android.view.View
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.PanelContainer
import java.util.Objects

/**
 * Panel 内容项点击监听器
 */
class PanelItemClickListener(
    private val panelLayout: PanelSwitchLayout,
    private val bindingTrigger: p2.a_2?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val filterResult = panelLayout.i
        if (filterResult != null && filterResult.a(v.id)) {
            return
        }
        
        val clickTime = System.currentTimeMillis()
        // PanelSwitchLayout.F is shared by all layouts, so the 500 ms window spans every one of
        // them: a click at 1400 after one handled at 1000 is dropped, and F stays 1000.
        if (clickTime - PanelSwitchLayout.F <= 500) {
            l2.b.g(
                TAG, "panelItem invalid click! " +
                        "preClickTime: ${PanelSwitchLayout.F} currentClickTime: $clickTime"
            )
            return
        }
        
        PanelSwitchLayout.f(panelLayout, v)
        
        val container: PanelContainer = PanelSwitchLayout.c(panelLayout)
        Objects.requireNonNull(container)
        // 触发项绑定的 View id，没有触发项时为 0
        val viewId = bindingTrigger?.getBindingTriggerViewId() ?: 0

        // 如果当前已经显示该触发项对应的面板，则隐藏；否则显示
        if (panelLayout.m == viewId && bindingTrigger!!.a() && bindingTrigger.isShowing()) {
            PanelSwitchLayout.g(panelLayout, false, 0L, 2)
        } else {
            PanelSwitchLayout.i(panelLayout, viewId, false, 2)
        }
        
        PanelSwitchLayout.F = clickTime
    }
    
    companion object {
        private const val TAG = "PanelSwitchLayout#initListener"
    }
}
