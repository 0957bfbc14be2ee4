package app.writer

import app.call.await
import app.config.ApiConfig
import app.config.AppHolder
import app.model.ShortcutWord
import app.info.PrefsHelper
import rxhttp.cache.RxHttpManager
import app.request.delete
import app.net.showToast
import com.mileno.book.http.asEmpty

suspend fun ShortcutWordFragment.deleteShortcut(word: ShortcutWord) {
    showLoading(true)
    val id = word.id
    // 基础地址为空时从本地配置读取
    if (ApiConfig.baseUrl.isEmpty()) {
        ApiConfig.baseUrl = PrefsHelper.getString(AppHolder.getContext(), "KEY_CURRENT_BASE_URL")
    }
    asEmpty(RxHttpManager.delete("${ApiConfig.baseUrl}v1/author/book/words/$id"))
        .await(onError = {
            hideLoading()
            RxHttpManager.onError?.invoke(it)
        })?.let {
            hideLoading()
            showToast("删除成功")
            // Lookup by index removes the list entry and the view at the same position. This
            // relies on llWords children following the order of words.
            val index = words.indexOf(word)
            // If the word is no longer in the list, neither the views nor ShortcutManager change.
            if (index >= 0) {
                words.removeAt(index)
                viewBinding.llWords.removeViewAt(index)
                ShortcutManager.update(words)
            }
        }
}
