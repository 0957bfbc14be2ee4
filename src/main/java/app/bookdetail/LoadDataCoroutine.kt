package app.bookdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun BookDetailViewModel.loadDataCoroutine(bookId: String) {
    val cacheJob = viewModelScope.launch(Dispatchers.IO) {
        loadDataFromCacheCoroutine(bookId, this@loadDataCoroutine)
    }
    // Cache and network loads run as separate IO jobs; the network load waits for the cache load.
    viewModelScope.launch(Dispatchers.IO) {
         cacheJob.join()
         LoadDataFromNetCoroutine(bookId, this@loadDataCoroutine).run(this)
    }
}
