package bookstore.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bookstore.data.BookStoreData
import app.bookstore.data.BookStoreDisplayType

class BookStoreViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before loadBookTrainList runs, which reads its value with !!.
     */
    lateinit var displayType: LiveData<BookStoreDisplayType>

    private val trainListObserveHolder = lazy { MutableLiveData<BookStoreData>() }
    /**
     * Reading .value forces the lazy at construction, so the exposed LiveData is the holder's
     * instance.
     */
    val trainList: LiveData<BookStoreData> = trainListObserveHolder.value

    val recommendHolder = lazy { MutableLiveData<BookStoreData>() }
    val recommend: LiveData<BookStoreData> = recommendHolder.value

    /** 筛选书籍的状态 */
    var filter: BookStoreFilter = BookStoreFilter.AllFilter
}
