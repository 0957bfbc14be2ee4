/*
 * Shows the home tab's read-time text when the shared display type's isShowReadTime flag is on,
 * and hides it otherwise.
 */
package app.bookstore.ui

import android.view.View
import app.bookstore.data.BookStoreDisplayType

class ReadTimeObserver2(private val host: HomeTabFragment) : Function1<BookStoreDisplayType, Unit> {
    override fun invoke( displayType: BookStoreDisplayType) {
        host.apply {
            viewBinding.run {
                //显示阅读时长
                tvReadTime.visibility = if (displayType.isShowReadTime()) View.VISIBLE else View.GONE
            }
        }
    }
}
