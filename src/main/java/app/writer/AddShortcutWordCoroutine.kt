/*
 * Adds an author shortcut word: sends it to the words endpoint and, on a non-null result, shows
 * success and puts the word first in the list, the saved store and the chip row; errors hide
 * loading and go to the shared handler.
 */
package app.writer

import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.ui.ToastUtils2
import app.ui.binding.ImageCaptionBinding
import app.util2.setDebouncedClickListener
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager
import writer.ShortcutWordItem

internal suspend fun FragmentWriterShortcutWord.addShortcutWordCoroutine(word: String) {
    setLoading(true)
    WriterApi.run {
        RxHttpManager.run {
            buildUrl("${CacheUrl.baseUrl}v1/author/book/words")
                .addParam("words_name", word)
        }
    }.parseEmpty().tryAwait(onError = {
        hideLoading()
        RxHttpManager.onError?.invoke(it)
    })?.apply {
        hideLoading()
        ToastUtils2.showSuccess("添加成功")
        val item = ShortcutWordItem(this, word = word)
        // Inserting at index 0 here and in the row keeps list order matching view order.
        shortcutWords.add(0, item)
        ShortcutWordStore.update(shortcutWords)
        val vb = ImageCaptionBinding.inflate(layoutInflater, viewBinding.titleInput, false)
        vb.captionText.text = item.word
        vb.iconImage.setDebouncedClickListener { confirmDelete(item) }
        viewBinding.titleInput.addView(vb.root, 0)
    }
}
