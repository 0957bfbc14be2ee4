/*
 * Text click handler that shows the book info and switches the listener back to chapter mode.
 */
package app.observers

import android.widget.TextView

class ShowChapterListAction(val owner:ReaderDrawerBinder):(TextView)->Unit {
    override fun invoke(it:TextView) {
        owner.listener.showBookInfo()

        owner.listener.setBookMarkMode(false)
    }
}
