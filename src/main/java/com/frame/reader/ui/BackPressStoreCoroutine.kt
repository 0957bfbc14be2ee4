/*
 * Adds the current book to the server bookstore while the loading indicator shows. It then sets an
 * "inStore" true result that finishes the activity, and passes control on to the base back-press
 * handling.
 */
package com.frame.reader.ui

import com.frame.reader.manager.BookManager
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import router.ActivityResultSender

suspend fun ActivityNetReader.backPressStoreCoroutine() {
    showLoading()
    ServerBookStoreManager.addBookInStore(
        BookManager.getBookId(),
        BookManager.getCurrentBook().title,
        BookManager.getCurrentBook().author,
        BookManager.getCurrentBook().cover,
        BookManager.getCurrentBook().shortIntro, false
    )
    hideLoading()
    val sender = ActivityResultSender(this)
    sender.put("inStore", true)
    sender.finishAfterResult = true
    sender.setResult()
    callSuperBackPress()
}
