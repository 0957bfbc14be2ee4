package book.find

import app.drarator.ui2.BookFindBase as BaseContentFragment
import app.book.say.ObbeFenItem

abstract class BookFragmentBase : BaseContentFragment() {
    /**
     * Both parameters have defaults, so showTip() can be called with no arguments.
     */
    abstract fun showTip(message: String? = null, extra: String? = "")
    abstract fun setPageTitle(name: String?, extra: String?)
    abstract fun getFeedItem(): ObbeFenItem?

    // The list rows (ScoreDetailHeaderProvider, CommentProvider) reach the page by BookFindBase's names.
    override fun setTitle(title: String?, subTitle: String?) = setPageTitle(title, subTitle)

    override fun getBookData(): ObbeFenItem? = getFeedItem()

    override fun showMessage(title: String?, message: String?) = showTip(title, message)

    // Its pages call showLoading once the list is filled (hideLoading when a refresh starts): the content shows.
    override fun showLoading() = showContent()
}
