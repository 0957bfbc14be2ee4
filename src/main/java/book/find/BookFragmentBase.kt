package book.find

import app.base.BaseContentFragment
import app.book.say.ObbeFenItem

abstract class BookFragmentBase : BaseContentFragment() {
    /**
     * Both parameters have defaults, so showTip() can be called with no arguments.
     */
    abstract fun showTip(message: String? = null, extra: String = "")
    abstract fun setPageTitle(name: String, extra: String)
    abstract fun getFeedItem(): ObbeFenItem?
}
