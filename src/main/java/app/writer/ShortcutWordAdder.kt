package app.writer

import actions.WordClickListener
import app.http.cache.tryAwait
import app.binding.ShortcutWordItemBinding
import com.mileno.book.http.toEmptyAwait
import app.measurement.CommonUtils
import config.ApiConfig
import config.AppPrefs
import model.ShortcutWord
import network.HttpManager
import prefs.readString

class ShortcutWordAdder(
    private val fragment: ShortcutWordFragment,
    private val word: String
) {

    suspend fun add() {
        fragment.setLoading(true)
        // Fall back to the stored base URL when none is cached yet
        if (ApiConfig.baseUrl.isEmpty()) {
            ApiConfig.baseUrl = AppPrefs.prefs().readString("KEY_CURRENT_BASE_URL")
        }
        val asyncData = HttpManager.postForm("${ApiConfig.baseUrl}v1/author/book/words")
            .add("words_name", word)
            .toEmptyAwait()
            .tryAwait {
                fragment.hideLoading()
                HttpManager.onError?.invoke(it)
            }
        asyncData?.let {
            fragment.hideLoading()
            CommonUtils.checkNotEmpty("添加成功")
            val shortcutWord = ShortcutWord(it, word = word)
            // The word goes in at index 0, matching the view inserted at index 0 below, so list
            // order and view order agree.
            fragment.words.add(0, shortcutWord)
            // Called after the insert, so the list passed on includes the new word.
            ShortcutManager.update(fragment.words)

            val itemBinding = ShortcutWordItemBinding.inflate(fragment.layoutInflater, fragment.viewBinding.flWords, false)
            itemBinding.tvWord.text = shortcutWord.word()
            itemBinding.btnDelete.setOnClickListener(WordClickListener(fragment, shortcutWord, 9))
            fragment.viewBinding.flWords.addView(itemBinding.root, 0)
        }
    }
}
