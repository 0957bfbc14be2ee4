/*
 * Fetches the writer's shortcut phrases and renders them into flWords, one ImageCaptionBinding per
 * phrase, and each icon opens the delete confirmation. run needs the fragment's view, because it
 * uses viewBinding and layoutInflater.
 */
package app.writer

import app.http.cache.tryAwait
import app.ui.binding.ImageCaptionBinding
import app.util2.setDebouncedClickListener
import com.mileno.book.common.evdetor.WriterApi

class LoadShortcutsCoroutine(
    private val shortcutFragment: FragmentWriterShortcutWord
) {

    suspend fun run() {
        shortcutFragment.showLoading()
        tryAwait(
            WriterApi.getWriterShortcutWord(),
            fail = {
                shortcutFragment.showEmptyState()
            }
        )?.let {
            // An empty result shows the empty callback and leaves the old list, views and cache as
            // they were, while a failed request shows the empty state instead.
            if (it.items.isNotEmpty()) {
                shortcutFragment.clearShortcutWords()
                shortcutFragment.shortcutWords.clear()
                shortcutFragment.shortcutWords.addAll(it.items)
                shortcutFragment.viewBinding.flWords.removeAllViews()
                for (shortcutWordItem in shortcutFragment.shortcutWords) {
                    val itemBinding = ImageCaptionBinding.inflate(shortcutFragment.layoutInflater, shortcutFragment.viewBinding.flWords, false)
                    itemBinding.captionText.text = shortcutWordItem.word

                    itemBinding.iconImage.setDebouncedClickListener {
                        // 显示确认对话框
                        FragmentWriterShortcutWord.confirmDelete(shortcutFragment, shortcutWordItem)
                    }

                    shortcutFragment.viewBinding.flWords.addView(itemBinding.root)
                }
                // The cache gets the same list that the views were just built from.
                ShortcutWordCache.getInstance().update(shortcutFragment.shortcutWords)
            } else {
                shortcutFragment.showEmptyCallback()
            }
        }
    }
}
