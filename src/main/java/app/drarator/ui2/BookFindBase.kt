package app.drarator.ui2

import app.base.BaseRecyclerFragment
import app.book.say.ObbeFenItem

abstract class BookFindBase : BaseRecyclerFragment() {
    abstract fun setTitle(title: String?, subTitle: String?)

    abstract fun getBookData(): ObbeFenItem?

    /**
     * message defaults to an empty string, and overriding implementations inherit that default.
     */
    abstract fun showMessage(title: String?, message: String? = "")
}
