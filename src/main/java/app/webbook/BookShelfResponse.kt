package app.webbook

import bc.b_2
import com.mileno.book.common.websearch.bean.ServerWebBookBean

class BookShelfResponse {
    @b_2("book_shelf_list")
    private var bookShelfList: List<ServerWebBookBean>? = null
    /**
     * Returns null until the field is populated, so callers must handle null.
     */
    fun getBookShelfList(): List<ServerWebBookBean>? {
        return bookShelfList
    }
}
