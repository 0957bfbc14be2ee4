/*
 * Keeps the shortcut words in one shared LiveData that screens observe. update() fetches the words
 * on GlobalScope, and update(list) posts a list so that it can run off the main thread.
 */
package app.writer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import writer.ShortcutWordItem as ShortcutWord
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ShortcutManager {
    private val shortcutsLiveData = MutableLiveData<List<ShortcutWord>>(emptyList())
    val shortcuts: LiveData<List<ShortcutWord>> = shortcutsLiveData

    fun update(){
        GlobalScope.launch {
            // Failures are ignored; the current list stays as it is
            val ret = WriterApi.getWriterShortcutWord().tryAwait {

            }
            ret?.let {
                // An empty list from the server is dropped, which keeps the earlier words.
                if (it.data.isNotEmpty()){
                    update(it.data)
                }
            }
        }
    }

    fun update(list: List<ShortcutWord>) {
        shortcutsLiveData.postValue(list)
    }
}
