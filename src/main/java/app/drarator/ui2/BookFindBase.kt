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

    /** A detail page sets up its title bar and bottom bar here: after setupViews, before the first refresh. */
    open fun initView() {}

    open fun initViewClick() {}

    /** Its pages set up their views once the list is set up (setupObservers below), not in the base's earlier step. */
    override fun initViews() {}

    override fun setupObservers() {
        super.setupObservers()
        initView()
        initViewClick()
        onViewCreated()
    }

    // The page states under the names the detail pages of other versions call them by.
    fun prepareRefresh() = showLoading()

    fun showLoadingView() = showLoading()

    fun finishRefresh() = showContent()

    fun finishLoad() = showContent()

    fun showContentView() = showContent()

    fun onDetailMissing(message: String?) = showError(message)

    fun errorNetWork(message: String?) = showError(message)

    fun showErrorView(message: String?) = showError(message)
}
