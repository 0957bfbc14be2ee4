/*
 * Gson model of a response holding the bookshelf under "book_shelf_list"; the getter returns null
 * when that key is absent.
 */
package app.webbook

import com.google.gson.annotations.SerializedName
import com.mileno.book.common.websearch.bean.ServerWebBookBean

class BookShelfResponse {
    @SerializedName("book_shelf_list")
    private var bookShelfList: List<ServerWebBookBean>? = null
    fun getBookShelfList(): List<ServerWebBookBean>? {
        return bookShelfList
    }
}
