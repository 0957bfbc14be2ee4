package app.bookdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun BookDetailViewModel.loadDataCoroutine(bookId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        loadDataFromCacheCoroutine(bookId, this@loadDataCoroutine)
    }
    // Cache and network loads run as separate IO jobs, concurrently.
    viewModelScope.launch(Dispatchers.IO) {
         LoadDataFromNetCoroutine(bookId, this@loadDataCoroutine).run(this)
    }
}
