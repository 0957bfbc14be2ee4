/*
 * Keeps the detail page's state in a flow, refetches its post list in place, and re-picks the
 * theme's primary color when cleared.
 */
package app.bookdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import me.ThemeRegistry
import com.mileno.book.common.bookfind.BookFindApi
import book.detail2.BookDetailCombo as BookDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Random
import app.book.say.ObbeFenWrapper

/**
 * 书籍详情页的 ViewModel：
 * - [stateFlow]：承载详情页状态；
 * - [onCleared] 时从 [ThemeRegistry.palette] 的前 4 项中随机选一个作为 [ThemeRegistry.primaryColor]。
 */
class BookDetailViewModel : ViewModel() {

    var bookName: String = ""
    val stateFlow = MutableStateFlow<BookDetailState?>(null)

    var currentBookId: String = ""

    fun refreshPostList(bookId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps the current state when the request yields null.
            val result = BookFindApi.bookSaysList(bookId, false) ?: return@launch
            // Before the first load emits a state, the fetched list is dropped.
            val value = stateFlow.value ?: return@launch
            stateFlow.emit(value.copy(postList = ObbeFenWrapper(result)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // nextInt(4) gives 0 to 3, so colors needs at least four entries.
        ThemeRegistry.primaryColor = ThemeRegistry.colors[Random().nextInt(4)]
    }
}
