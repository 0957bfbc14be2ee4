/*
 * Suspending add of the current web book to the cache store: runs only when the limit check
 * returns an empty result, shows a toast on success, and prints any Throwable instead of
 * rethrowing it.
 */
package ui.click

import app.cache3.CacheWebBookStore
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager

suspend fun addToShelf() {
    try {
        if(CacheWebBookStore.checkBookStoreLimit().isEmpty()){
            if(CacheWebBookStore.addBookInStore(BookManager.getCurrentBook().webBook)){
                ToastUtils2.show("添加成功")
            }
        }
    }catch (e : Throwable){
        e.printStackTrace()
    }
}
