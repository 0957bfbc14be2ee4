package app.bookstore.manage

import app.list.BaseListFragment
import app.list.RefreshLoadMoreController

/** The manage page's done button: pops the page when the back stack holds it, else finishes its activity. */
fun BaseListFragment.closePage() {
    if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else activity?.finish()
}

/** A reload of the whole shelf counts its rows from zero again. */
fun RefreshLoadMoreController.onLoadStart() {
    fetchedCount = 0
}
