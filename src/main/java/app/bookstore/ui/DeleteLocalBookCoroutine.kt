/*
 * Removes a book behind a loading indicator, choosing the route by login state: a logged-out
 * user's LocalBookDetail rows with that bookId are deleted through LitePal, while a logged-in
 * user's book goes through ServerBookStoreManager.deleteBookById.
 */
package app.bookstore.ui

import app.usercenter.UserCenter
import app.events.BookTagAddEvent
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import com.mileno.book.common.cache.bean.LocalBookDetail
import loading.showLoading
import loading.dismissLoading
import org.litepal.LitePal

suspend fun FragmentBookStore.deleteLocalBook(item: BookTagAddEvent) {

    showLoading()

    // The local branch always reloads; the server branch reloads only when deleteBookById returns
    // true, so a delete that returns false leaves the list unchanged.
    if (!UserCenter.isLoggedIn()) {
        //本地书籍则删除
        LitePal.deleteAll(LocalBookDetail::class.java, "bookId = ?", item.bookId)
        //直接刷新
        loadBooks(false)
    } else {
        //登录跟未登录不同

        if (
            ServerBookStoreManager.deleteBookById(item.bookId)
        ) {
            //刷新
            loadBooks(false)
        }
    }

    dismissLoading()
}
