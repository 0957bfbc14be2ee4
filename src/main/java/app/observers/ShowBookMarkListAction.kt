/*
 * Text click handler that shows the book info and switches the listener into bookmark mode.
 */
package app.observers

import android.widget.TextView

class ShowBookMarkListAction(val owner:ReaderDrawerBinder):(TextView)->Unit {
    override fun invoke(it:TextView) {
        owner.listener.showBookInfo()
        owner.listener.setBookMarkMode(true)

    }
}
