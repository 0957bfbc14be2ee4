package shudan

import adapter.OnItemClickListener
import app.router2.RouteNavigator
import book.detail2.BookDetailData
import router.RouteBuilder

/** A book of a book list tapped: opens that book's detail page. */
class ShuDanClickListener : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, t: Any) {
        RouteNavigator.open(RouteBuilder(), "/app/fragment_book_detail", "id", (t as BookDetailData).bookId)
    }

    companion object {
        val instance: ShuDanClickListener? = ShuDanClickListener()
    }
}
