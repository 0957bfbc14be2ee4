/*
 * Asks the user to confirm before clearing search history, using the provider's activity to host
 * the dialog.
 */
package app.search.bookstore

import android.widget.ImageView
import app.dialog.MessageDialog
import app.util5.ResUtils
import com.mileno.book.R
import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider

class SearchHistoryDeleteClick(val provider: SearchHistoryProvider) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        val activity = provider.activity
        val messageDialog = MessageDialog(activity, null).apply {
            message = "确定要删除吗？"
            positiveText = ResUtils.getString2(R.string.cancel)
            // The labels are swapped: the negative button shows "sure" and runs
            // ClearSearchHistoryListener, while the positive button only cancels.
            negativeText = ResUtils.getString2(R.string.sure)
            negativeListener = ClearSearchHistoryListener(provider)
        }
        messageDialog.show()
    }
}
