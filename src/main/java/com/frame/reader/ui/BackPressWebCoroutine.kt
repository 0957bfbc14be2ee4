/*
 * Adds the current web book to the cached store when the limit check returns no error text,
 * otherwise shows that text as a toast, then finishes the back press.
 */
package com.frame.reader.ui

import app.cache3.CacheWebBookStore
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager

suspend fun ActivityWebReader.backPressWebCoroutine() {
    showLoading()
    val error = CacheWebBookStore.checkBookStoreLimit()
    if (error.isEmpty()) {
        CacheWebBookStore.addBookInStore(BookManager.getCurrentBook().webBook)
    } else {
        ToastUtils2.show(error)
    }
    hideLoading()
    finishAfterBackPressed()
}
