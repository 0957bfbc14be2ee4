package popup

import android.view.View
import com.frame.reader.ui.ReaderMenu

/** kind 3: the menu's download entry queues the whole book for download. */
class PopupClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val menu = target as ReaderMenu
                menu.hideMenuIfShown()
                menu.activity.downloadBook(false)
            }
        }
    }
}
