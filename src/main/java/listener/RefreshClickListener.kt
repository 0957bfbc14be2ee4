package listener

import android.view.View
import com.frame.reader.ui.ActivityNetReader
import com.frame.reader.ui.ReaderMenu

/**
 * kind 0 (ActivityNetReader): the error view's refresh button loads the open chapter again.
 * kind 2 (menu): the refresh entry opens the current chapter afresh.
 */
class RefreshClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ActivityNetReader).syncReadState()
            2 -> {
                val menu = target as ReaderMenu
                menu.hideMenuIfShown()
                menu.sourceManager.jumpToChapter(menu.sourceManager.chapterIndex)
            }
        }
    }
}
