/*
 * Loads the user's shortcut phrases and rebuilds the fragment's words list and the item views in
 * flWords from them. Each phrase gets an inflated item whose delete button is wired through
 * WordClickListener, and the refilled list is then passed to ShortcutManager.
 */
package app.writer

import app.binding.ShortcutWordItemBinding
import app.dialog.WordClickListener
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

class ShortcutLoadCoroutine(private val fragment: ShortcutWordFragment){
        suspend fun load() {
            fragment.showLoading()
            val page = WriterApi.getWriterShortcutWord().tryAwait {
                fragment.showErrorDefault()
            }
            if (page != null) {

                if(page.data.isNotEmpty()){
                    fragment.showContent()
                    fragment.words.clear()
                    fragment.words.addAll(page.data)
                    // Old item views are removed so a reload doesn't show each phrase twice.
                    fragment.viewBinding.flWords.removeAllViews()
                    fragment.words.forEach {
                        val itemBinding = ShortcutWordItemBinding.inflate(fragment.layoutInflater, fragment.viewBinding.flWords, false)
                        itemBinding.tvWord.text = it.word
                        itemBinding.btnDelete.setOnClickListener(WordClickListener(fragment, it, 10))
                        fragment.viewBinding.flWords.addView(itemBinding.root)
                    }
                    ShortcutManager.update(fragment.words)

                }else{
                    // An empty result leaves the words list and views as they were.
                    fragment.showEmptyView()
                }
            }
        }

}
