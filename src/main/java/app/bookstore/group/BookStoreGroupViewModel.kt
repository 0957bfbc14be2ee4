/*
 * Holds the state of a book-store group page: its list mode, its title, the group id and two
 * LiveData lists of books. loadData fetches pages from the server repository on the IO dispatcher
 * and posts each result to its list: page 1 goes to the first list and every other page to the
 * second. buildItemList then turns a page into adapter items, packing books three to a slot when
 * the cached display type is type one. groupId must be set before loading, because each request
 * reads it.
 */
package app.bookstore.group

import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import adapter.NullSafeList
import bookgroup.SlotGroup
import app.bookstore.data.BookStoreDisplayType
import app.bookstore.data.isTypeOne
import app.bookstore.data.bookInfo
import app.cache3.CacheStores
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import detail.model.BookInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookStoreGroupViewModel : ViewModel() {
    var listMode = 0
        set(value) {
            field = value
            // Assigning through .value must happen on the main thread. The initial 0 is written
            // straight to the field, so modeLiveData stays unset until the first assignment.
            modeLiveData.value = value
        }
    @JvmField var isRefreshing = false
    val firstGroupList = lazy { MutableLiveData<List<BookInfo>>() }
    /**
     * Reading .value here forces the lazy during construction, so the mutable list and this
     * read-only view are the same instance from the start.
     */
    val firstGroupListData: LiveData<List<BookInfo>> = firstGroupList.value
    val secondGroupList = lazy { MutableLiveData<List<BookInfo>>() }
    val secondGroupListData: LiveData<List<BookInfo>> = secondGroupList.value
    val titleLiveDataLazy = lazy { MutableLiveData<String>() }
    @JvmField val titleData: LiveData<String> = titleLiveData
    @JvmField var groupId = ""
    @JvmField val bookCache = SimpleArrayMap<String, BookInfo>()

    /**
     * Uses the cached display type when its key is present. If the key is absent, or the stored
     * object reads back as null, it falls back to a default BookStoreDisplayType.
     */
    @JvmField val displayConfig: BookStoreDisplayType =
        if (CacheStores.homeV1.contains2("KEY_DISPLAY_TYPE_displaytype")) {
            CacheStores.homeV1.getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java)
                ?: BookStoreDisplayType()
        } else {
            BookStoreDisplayType()
        }

    val titleLiveData: MutableLiveData<String>
        get() = titleLiveDataLazy.value


    /** The group page's edit (batch) mode: its rows show their select marks and hide the pin badge. */
    val isEditing: Boolean
        get() = isListMode

    val isListMode: Boolean
        get() = listMode == 1

    /**
     * Requests 15 items per page and drops any item whose bookInfo() is null. For example, d = 3
     * updates only secondGroupList. On any failure the chosen list receives null, so observers
     * must handle a null list.
     */
    fun loadData(d: Int) {
        if (d == 1) {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    firstGroupList.value.postValue(
                        ServerBookStoreManager.storeRepository.loadBookItems(
                            groupId,
                            d,
                            15,
                            displayConfig
                        ).mapNotNull { it.bookInfo() }.toList()
                    )
                }.exceptionOrNull()?.also {
                    firstGroupList.value.postValue(null)
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    secondGroupList.value.postValue(
                        ServerBookStoreManager.storeRepository.loadBookItems(
                            groupId,
                            d,
                            15,
                            displayConfig
                        ).mapNotNull { it.bookInfo() }.toList()
                    )
                }.exceptionOrNull()?.also {
                    secondGroupList.value.postValue(null)
                }
            }
        }
    }

    /**
     * With type one, 7 books become slots of (0,1,2), (3,4,5) and (6). In the last slot both
     * increments overshoot, so second and third stay unset. Any other type adds each book as its
     * own item.
     */
    fun buildItemList(list : List<BookInfo>) : NullSafeList<Any>{
        val result = NullSafeList<Any>()
        if (displayConfig.isTypeOne) {
            // Groups the books three to a slot
            val size = list.size
            var i = 0
            while (i < size) {
                val slotGroup = SlotGroup(list.getOrNull(i))
                if (++i < size) {
                    slotGroup.second = list.getOrNull(i)
                }
                if (++i < size) {
                    slotGroup.third = list.getOrNull(i)
                }
                // This skips past the third slot element, so the next loop pass starts a new
                // group.
                i++
                result.add(slotGroup)
            }
        } else {
            list.forEach { result.add(it) }
        }
        return result
    }

    /** The group page's list mode, and its pages of books: page 1 into [booksLiveData], later pages into [groupLiveData]. */
    val modeLiveData = MutableLiveData<Int>()
    val booksLiveData get() = firstGroupListData
    val groupLiveData get() = secondGroupListData

    fun loadBooks(page: Int) = loadData(page)

    /**
     * Empties the id-to-book cache when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        bookCache.clear()
    }
}
