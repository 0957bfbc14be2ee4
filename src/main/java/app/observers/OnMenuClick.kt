/*
 * Menu-item click handler that hides the reader menu if it is showing, then asks the listener to
 * show its panel.
 */
package app.observers

import android.widget.TextView

/**
 * 菜单项点击事件
 */
class OnMenuClick(private val menu: ReaderMenuController) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        //隐藏菜单
        menu.dismissMenuIfVisible()
        menu.listener.onShowPanel()

    }
}
