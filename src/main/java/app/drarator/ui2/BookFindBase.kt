package app.drarator.ui2

import app.base.BaseRecyclerFragment
import app.says.PostItem

abstract class BookFindBase : BaseRecyclerFragment() {
    abstract fun setTitle(title: String, subTitle: String)

    abstract fun getBookData(): PostItem

    /**
     * message defaults to an empty string, and overriding implementations inherit that default.
     */
    abstract fun showMessage(title: String?, message: String? = "")
}
