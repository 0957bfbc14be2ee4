/*
 * Handles a reader-menu click by hiding the menu, then building a route request to the score page
 * that carries the current book id.
 */
package listener

import android.view.View
import app.router3.Request
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ReaderMenu
import java.lang.ref.WeakReference

/** kind 3: the menu's comment entry opens the open book's reviews. */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only kind 3 acts; any other kind ignores the click.
        when (kind) {
            3 -> {
                val menu = target as ReaderMenu
                menu.hideMenuIfShown()
                Request.RequestBuilder().apply {
                    // Held weakly, so the request does not by itself keep the activity alive.
                    contextRef = WeakReference(menu.activity)
                    setUri("/app/fragment_book_score")
                    putStringExtra("bookId", BookManager.getBookId())
                    start()
                }
            }
        }
    }
}
