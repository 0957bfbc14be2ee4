/*
 * Deletes one shortcut word on the server by its id, then mirrors the deletion in the local list
 * and the word views.
 */
package app.writer

import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.router3.AppHolder
import writer.ShortcutWordItem as ShortcutWord
import app.info.PrefsHelper
import rxhttp.cache.RxHttpManager
import rxhttp.cache.delete
import com.mileno.book.http.parseEmpty
import app.net.showToast

suspend fun ShortcutWordFragment.deleteShortcut(word: ShortcutWord) {
    showLoading(true)
    val id = word.id
    // 基础地址为空时从本地配置读取
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    (RxHttpManager.delete("${CacheUrl.baseUrl}v1/author/book/words/$id")).parseEmpty()
        .tryAwait(onError = {
            hideLoading()
            RxHttpManager.onError?.invoke(it)
        })?.let {
            hideLoading()
            showToast("删除成功")
            // The same index removes from words and from flWords, which assumes both hold the
            // words in the same order. If the word is no longer in words (index -1), nothing local
            // changes.
            val index = words.indexOf(word)
            if (index >= 0) {
                words.removeAt(index)
                viewBinding.flWords.removeViewAt(index)
                // ShortcutManager receives the list only after both removals.
                ShortcutManager.update(words)
            }
        }
}
