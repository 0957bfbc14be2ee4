package app.shelf

import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider

/** A group was dissolved: the manage page, the group row's host, loads its list again. */
class ClickForwarder(private val provider: BookManagerGroupProvider) : () -> Unit {
    override fun invoke() {
        provider.fragment.loadingController.refresh(false)
    }
}
