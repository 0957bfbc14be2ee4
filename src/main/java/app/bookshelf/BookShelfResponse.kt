/*
 * Gson-mapped response that exposes the optional "shelf_list" array as a list of ServerBookShelf
 * entries.
 */
package app.bookshelf

import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import com.google.gson.annotations.SerializedName

class BookShelfResponse {

    @SerializedName("shelf_list")
    private val shelfList: List<ServerBookShelf>? = null

    fun getShelfList(): List<ServerBookShelf>? {
        return shelfList
    }
}
