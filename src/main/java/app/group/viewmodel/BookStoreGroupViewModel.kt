/*
 * Holds the state for a book store group screen: loadData fetches books for groupName on the IO
 * dispatcher and posts them to one of two LiveData lists, and buildItems turns a fetched list into
 * display entries. The display type is read from the cache once, when the view model is built.
 * Both loadData and buildItems depend on it. groupName must be set before loadData is called,
 * because each request reads it when it runs.
 */
package app.group.viewmodel

import androidx.collection.SimpleArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import book.detail2.BookDetailData
import adapter.NullSafeList
import app.cache3.CacheStores
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.group.detail.GroupBookSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bookstore.data.BookStoreDisplayType

class BookStoreGroupViewModel : ViewModel() {
    val primaryListData by lazy { MutableLiveData<List<BookDetailData>?>() }
    val primaryList: LiveData<List<BookDetailData>?> = primaryListData
    val secondaryListData by lazy { MutableLiveData<List<BookDetailData>?>() }
    val secondaryList: LiveData<List<BookDetailData>?> = secondaryListData

    val nameData by lazy { MutableLiveData<String>() }
    val nameLiveData: LiveData<String> = nameData

    /**
     * Used as the group key by loadData and by SetGroupNameTask; a successful rename does not
     * change it.
     */
    var groupName =""
    /**
     * Only the value 1 makes isGroupMode true.
     */
    var mode = 0

    /**
     * Nothing here fills this map; onCleared empties it.
     */
    val itemCache = SimpleArrayMap<String, BookDetailData?>()

    /**
     * 展示类型的变量
     */
    val displayType: BookStoreDisplayType = if (CacheStores.homeV1
            .contains2("KEY_DISPLAY_TYPE_displaytype")
    ) CacheStores.homeV1
        .getObject("KEY_DISPLAY_TYPE_displaytype", BookStoreDisplayType::class.java) ?: BookStoreDisplayType() else BookStoreDisplayType()

    var loading = false
    val isGroupMode:Boolean
        get() = mode == 1
    /**
     * 查询列表
     */
    fun loadData(type:Int) {
        // Type 1 fills the primary list. Every other value, including 0, fills the secondary list.
        if(type == 1){
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val list =primaryListData
                    // mapNotNull drops items whose getBookInfo is null, so the posted list can be
                    // shorter than the fetched one.
                    val data = ServerBookStoreManager.storeRepository.loadBookItems(groupName, type, 15,displayType).mapNotNull {
                        it.getBookInfo()
                    }.toList()
                    // postValue is used because this runs off the main thread.
                    list.postValue(data)
                }catch (e:Throwable){
                    // Posting null tells observers the load failed, which they can tell apart from
                    // an empty list. Catching Throwable also catches cancellation of the scope.
                    primaryListData.postValue(null)
                }
            }
        }else{
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val list =secondaryListData
                    val data = ServerBookStoreManager.storeRepository.loadBookItems(groupName, type, 15,displayType).mapNotNull {
                        it.getBookInfo()
                    }.toList()
                    list.postValue(data)
                }catch (e:Throwable){
                    secondaryListData.postValue(null)
                }
            }
        }
    }

    /**
     * 组装展示列表：isOneType 时每三本书合成一项，否则逐本添加
     */
    fun buildItems(list:List<BookDetailData>):NullSafeList<Any>{
        // For example, 7 books give 3 entries: books 1–3, books 4–6, and book 7 alone. An empty
        // list gives no entries.
        val list = if(displayType.isTypeOne()){
            val size = list.size
            var index:Int
            val wallList = NullSafeList<Any>()
            var item:GroupBookSelection
            index = 0
            while (index<size) {
                item = GroupBookSelection(list[index++])
                // These guards let the last entry hold one or two books when the size is not a
                // multiple of three.
                if (index<size) {
                    item.second = list[index++]
                }
                if (index<size)  {
                    item.third = list[index++]
                }
                wallList.add(item)
            }
            wallList
        }else {
            //普通的格式
            val bookWallList = NullSafeList<Any>()
            for (book in list) {
                bookWallList.add(book)
            }
            bookWallList
        }
        return list
    }

    /**
     * 释放时清空缓存
     */
    override fun onCleared() {
        super.onCleared()
        // The map is cleared after the base cleanup.
        itemCache.clear()
    }
}
