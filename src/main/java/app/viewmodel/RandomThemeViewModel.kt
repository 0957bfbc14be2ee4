/*
 * ViewModel exposing a read-only LiveData of BookLabelData backed by a private mutable one, plus a
 * count and a retry counter. When cleared, it sets ThemeRegistry.accentColor from one of the first
 * four colors.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.book.say.TagData
import app.booklabel.BookLabelData
import me.ThemeRegistry
import java.util.Random

class RandomThemeViewModel : ViewModel() {
    var countLiveData = MutableLiveData<Int>(0)
    var retryCount = 0 // 重试次数
    var repository: TagData? = null
    val results: LiveData<BookLabelData>
        get() = resultLiveData
    private val resultLiveData = MutableLiveData<BookLabelData>()

    override fun onCleared() {
        super.onCleared()
        // nextInt(4) picks an index from 0 to 3, so colors needs at least four entries.
        ThemeRegistry.accentColor =
            ThemeRegistry.colors.get(Random().nextInt(4)).toInt()
    }
}
