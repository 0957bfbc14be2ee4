/*
 * Shows a loading indicator on dialog.fragment and asks the server to create the group. On success
 * it moves dialog.groupNames into the new group and calls onMoved. The indicator is hidden on
 * every exit path.
 */
package app.bookstore.group2

import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import app.http.cache.tryAwait
import loading.dismissLoading as hideLoading
import loading.showLoading

/**
 * 创建书架分组，创建成功后把书移入该分组。
 */
internal suspend fun createBookGroupCoroutine(dialog: BookMoveGroupDialog, groupName: String) {
    dialog.fragment.showLoading()
    val result = BookStoreApi.createBookStoreGroup(groupName).tryAwait()
    val group = result?.group
    // A null result returns early, but the indicator is still hidden first.
    if (result == null) {
        dialog.fragment.hideLoading()
        return
    }
    // group can be null even when result is not, and then a null id and name are passed on.
    val moved = ServerBookStoreManager.moveBooksToGroup(dialog.groupNames, group?.id, group?.name)
    // onMoved runs only when the move reports success.
    if (moved) dialog.onMoved?.invoke()
    dialog.fragment.hideLoading()
}
