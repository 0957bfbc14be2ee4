package mapper

import com.mileno.book.common.websearch.bean.ServerWebBookBean
import com.mileno.book.common.websearch.bean.WebBookBean

/** The web book of a row of the server's web shelf, in the form the local shelf and the reader hold it. */
fun ServerWebBookBean.toWebBook(): WebBookBean =
    WebBookBean(bookId = bookId, bookName = bookName, bookCover = bookCover, bookLink = bookLink, readPercent = readPercent)

/** The same conversion in the call form of the web shelf page (ui.bookstore.WebBookStoreFragment). */
object ResultCallbacks {
    fun toWebBook(book: ServerWebBookBean): WebBookBean = book.toWebBook()
}
