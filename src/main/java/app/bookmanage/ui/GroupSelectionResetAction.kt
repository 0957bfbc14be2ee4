/*
 * Used as a dialog dismiss handler; it switches off auto-loading on the owning fragment's loading
 * controller.
 */
package app.bookmanage.ui

import com.mileno.book.common.bookstore.manage.provider.BookManagerGroupProvider

class GroupSelectionResetAction(
    private val provider: BookManagerGroupProvider
) : () -> Unit {

    override fun invoke() {
        provider.fragment.loadingController.autoLoadEnabled = false
    }
}
