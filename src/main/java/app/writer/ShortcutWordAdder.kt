/*
 * Adds a shortcut word on the server and mirrors it locally. add() posts the word as words_name.
 * On success it inserts the new item at index 0 of fragment.words, passes the whole list to
 * ShortcutManager.update, and inflates a matching view at position 0 of flWords, so the list and
 * the layout keep the same order.
 */
package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.dialog.WordClickListener
import app.http.cache.tryAwait
import app.binding.ShortcutWordItemBinding
import com.mileno.book.http.parseEmpty
import app.measurement.CommonUtils
import writer.ShortcutWordItem as ShortcutWord

class ShortcutWordAdder(
    private val fragment: ShortcutWordFragment,
    private val word: String
) {

    suspend fun add() {
        fragment.setLoading(true)
        // Fall back to the stored base URL when none is cached yet
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val asyncData = RxHttpManager.post("${CacheUrl.baseUrl}v1/author/book/words")
            .addQuery("words_name", word)
            .parseEmpty()
            .tryAwait {
                fragment.hideLoading()
                RxHttpManager.onError?.invoke(it)
            }
        asyncData?.let {
            fragment.hideLoading()
            CommonUtils.checkNotEmpty("添加成功")
            // it, the parsed response, is the item's first argument, next to the word text.
            val shortcutWord = ShortcutWord(it, word = word)
            fragment.words.add(0, shortcutWord)
            ShortcutManager.update(fragment.words)

            val itemBinding = ShortcutWordItemBinding.inflate(fragment.layoutInflater, fragment.viewBinding.flWords, false)
            itemBinding.tvWord.text = shortcutWord.word
            itemBinding.btnDelete.setOnClickListener(WordClickListener(fragment, shortcutWord, 9))
            // Inserted at 0 to match the words.add(0, ...) above. The binding was inflated with
            // attachToRoot false, so this addView is the only attach.
            fragment.viewBinding.flWords.addView(itemBinding.root, 0)
        }
    }
}
