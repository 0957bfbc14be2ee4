package bookstore.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores

class DisplayTypeViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Uses the same cache key and fallback as BookStoreConfigViewModel. It is read once, when this
     * view model is created.
     */
    private val mutableDisplayType = MutableLiveData(if (CacheStores.homeV1.contains2("KEY_DISPLAY_TYPE_displaytype")) {
        CacheStores.homeV1.getObject("KEY_DISPLAY_TYPE_displaytype",
            BookStoreDisplayType::class.java) ?: BookStoreDisplayType()
    } else {
        BookStoreDisplayType()
    })
    /** Mutable, so the shelf settings page's result (RouteResultHandler) and the layout switch post a new value. */
    val displayType: MutableLiveData<BookStoreDisplayType> = mutableDisplayType
}
