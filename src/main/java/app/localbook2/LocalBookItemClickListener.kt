package app.localbook2

import android.view.View
import localbook.ImportBookBean

/**
 * A tap on an import row's check mark flips that file's choice and tells the page (which keeps
 * its select-all box in step).
 */
class LocalBookItemClickListener(
    private val book: ImportBookBean,
    private val binder: LocalBookCheckBinder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        book.isChecked = !book.isChecked
        v.isSelected = book.isChecked
        binder.onBookChecked(book, position)
    }
}
