package listener

import android.view.View
import app.cache3.CacheStores
import com.frame.reader.ui.ReaderMenu

/** kind 2: the menu's read-mode entry switches between scrolling and the last page-turn mode. */
class ToolClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val loader = (target as ReaderMenu).sourceManager
                if (loader.pageMode != 5) {
                    CacheStores.readerSetting.putInt("KEY_LAST_PAGE_MODE", loader.pageMode - 1)
                    loader.setPageMode(5)
                } else {
                    // Only the four page-turn modes come back; anything else gives the first.
                    val last = CacheStores.readerSetting.getInt("KEY_LAST_PAGE_MODE", 0) + 1
                    loader.setPageMode(if (last in 1..4) last else 1)
                }
            }
        }
    }
}
