/*
 * Gson model of a shelf reply that maps the shelf_list array to shelfList, which stays null when
 * the array is absent.
 */
package app.bookstore.data

import com.google.gson.annotations.SerializedName
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf

class BookShelfResponse {
    @SerializedName("shelf_list")
   val shelfList: List<ServerBookShelf>? = null

}
