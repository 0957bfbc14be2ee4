/*
 * Click handler that moves the menu's chapter state back one chapter and shows that chapter's
 * first page. If the move fails, an empty TextLines is shown. The view is then redrawn.
 */
package app.observers

import android.widget.TextView
import app.reader.TextLines

/**
 * 定义一个用于处理上一章节跳转的点击事件处理器，使用 [ReaderMenuController] 的章节状态。
 *
 * 主要用于跳转到上一章节，并根据跳转结果更新界面的显示内容。
 */
class OnPrevClick(
    private val menu: ReaderMenuController,
) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        val controller = menu.chapterState
        // With chapterIndex 0 the target is -1, so a click on the first chapter does nothing.
        val targetIndex = controller.chapterIndex - 1
        // **检查目标索引是否有效**【重点：确保索引大于等于0】
        if (targetIndex >= 0) {
            controller.curPage = if (controller.movePrev()) {
                controller.getPageAt(0)
            } else {
                TextLines()
            }
            controller.view.refresh(false)
        }
    }
}
