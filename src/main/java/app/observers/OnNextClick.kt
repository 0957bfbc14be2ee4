/*
 * Click handler that moves the menu's chapter state to the next chapter and shows its first page.
 * If the move fails, an empty TextLines is shown instead. The view is then redrawn.
 */
package app.observers

import android.widget.TextView
import app.reader.TextLines

/**
 * 处理下一章节跳转的点击事件处理类。
 *
 * @param menu 阅读器菜单控制器 [ReaderMenuController]
 *             该参数用于控制阅读器状态的变更。
 */
class OnNextClick(
    private val menu: ReaderMenuController,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val controller = menu.chapterState
        // 跳转到下一个章节，检查运行条件并更新文字内容
        if (controller.hasNextChapter()) {
            controller.curPage = if (controller.moveNext()) {
                controller.getPageAt(0)
            } else {
                TextLines()
            }
            controller.view.refresh(false)
        }
    }
}
