/*
 * Binds one row of the download list: the item is cast to TableBook, the source and book names are
 * shown, and a colored chapter-count line is built. Then the book's state, checked in a fixed
 * order, decides whether the retry button or the circular progress view is visible and which
 * debounced click action it gets. The pending and error states replace the count line with a
 * red-colored status message. Each retry action keeps a reference to this adapter, so the retry
 * callbacks can reach the presenter fragment.
 */
package app.download.list

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import app.bookdetail.post.ItemClickListener
import app.obbefen.download.DownloadFragment
import app.ui.binding.ProgressStatusBinding
import app.util2.setDebouncedClickListener

import com.frame.reader.manager.download.TableBook

import viewbinding.ext.appendColored
import viewbinding.ext.bindingColor
import viewbinding.ext.getBindingString
import viewbinding.ext.viewColor

class DownloadBookAdapter(
    @JvmField val presenter: DownloadFragment
) : ItemViewBindingProvider<ProgressStatusBinding, Any>() {

    override fun bindItem(holder: BindingHolder<ProgressStatusBinding>, viewBinding: ProgressStatusBinding, item: Any, position: Int) {
        viewBinding as ProgressStatusBinding
        item as TableBook

        viewBinding.root.setOnClickListener(ItemClickListener(this, item, 1))

        viewBinding.actionButton.text = item.sourceName
        viewBinding.valueText.text = item.bookName
        // Example: 8 done, 2 failed and 20 total append 8, 2 and 20 in green, red and grey. With 0
        // failures the red part is left out.
        viewBinding.tvBookDownloadNumber.text = viewBinding.tvBookDownloadNumber.run {
            // Downloaded, failed (only when there are failures) and total chapter counts
            val totalCount = item.totalChapterCount
            val successCount = item.successChapterCount
            val errorCount = item.errorChapterCount
            val greenColor = viewColor(2131099741)
            val greyColor = viewColor(2131099739)
            val redColor = viewColor(2131100387)
            buildSpannedString {
                appendColored("$successCount", greenColor)
                if (errorCount > 0) {
                    appendColored("$errorCount", redColor)
                }
                appendColored("$totalCount", greyColor)
            }
        }
        viewBinding.run {
            // The branches are tested in order, so a book flagged both pending and error is shown
            // as pending.
            if (item.isPending) {
                retry.isGone = true
                progressBar.isGone = true
                tvBookDownloadNumber.text = buildSpannedString {
                    color(bindingColor(2131100387)) {
                        append("\u7b49\u5f85\u4e0b\u8f7d\u4e2d\u2026")
                    }
                }
            } else if (item.isError) {
                retry.isVisible = true
                progressBar.isGone = true
                tvBookDownloadNumber.text = buildSpannedString {
                    color(bindingColor(2131100387)) {
                        append(getBindingString(2131755561) + ": " + item.errorMessage())
                    }
                }
                // Rows are reused, so each bind sets the listener again. In branches where retry
                // is hidden, an old listener cannot be clicked.
                retry.setDebouncedClickListener(block = RetryDownloadClickAction(item, this@DownloadBookAdapter))
            } else if (item.isDownloading) {
                retry.isGone = true
                progressBar.run {
                    max = item.totalChapterCount
                    // Failed chapters count as processed, so the ring can still fill up when some
                    // chapters fail.
                    progress = item.successChapterCount + item.errorChapterCount
                    // Raising max to the progress value keeps progress within range. For example,
                    // 10 total with 9 done and 3 failed gives progress 12, and max becomes 12.
                    max = maxOf(progress, max)
                    paused = false
                    invalidate()
                    isVisible = true
                }
                progressBar.setDebouncedClickListener(block = PauseDownloadAction(item))
            } else if (item.isPause) {
                retry.isGone = true
                progressBar.run {
                    max = item.totalChapterCount
                    progress = item.successChapterCount + item.errorChapterCount
                    max = maxOf(progress, max)
                    paused = true
                    invalidate()
                    isVisible = true
                }
                progressBar.setDebouncedClickListener(block = ResumeDownloadAction(item))
            } else {
                // Any other state hides the ring. Retry appears only if failed chapters remain,
                // and it uses the fallback action.
                progressBar.isVisible = false
                if (item.errorChapterCount > 0) {
                    retry.isVisible = true
                    retry.setDebouncedClickListener(block = RetryFallbackClickAction(item, this@DownloadBookAdapter))
                } else {
                    retry.isGone = true
                }
            }
        }
    }
}
