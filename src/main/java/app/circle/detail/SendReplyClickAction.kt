/*
 * Handles the reply dialog's send action. Trimmed, non-empty text hides the keyboard, closes the
 * dialog and posts the comment to the circle in the fragment's lifecycle scope, aimed at targetId
 * when one is given. A non-null response refreshes the comment list, and notifyActivityLoaded runs
 * after the request even when the response is null.
 */
package app.circle.detail

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import app.viewer.KeyboardUtils
import app.ui.binding.SearchBarBinding2
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch

class SendReplyClickAction(
    private val binding: SearchBarBinding2,
    private val dialog: NiceDialogFragment<SearchBarBinding2>,
    private val fragment: FragmentCircleDetail,
    private val targetId: String?
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        with(binding) {
            val content = input.text.toString().trim()
            // Blank or whitespace-only input does nothing and leaves the dialog open.
            if (content.isNotEmpty()) {
                KeyboardUtils.hideKeyboard(input)
                dialog.dismiss()
                fragment.lifecycleScope.launch {
                    fragment.showLoading()
                    BookFindApi.commentOnSays(
                        circleId = fragment.circleId,
                        targetId = targetId,
                        content = content
                    ).tryAwait()?.let {
                        fragment.refreshController.refresh(true)
                    }
                    fragment.notifyActivityLoaded()
                }
            }
        }
    }
}
