package app.reader.adapter

import await.await
import com.mileno.book.http.API

class DeleteBookmarkAction(private val bookmarkId: String?) {

    suspend operator fun invoke() {
        // A null id is sent as an empty string, and the awaited result is discarded.
        API.deleteBookMarket(bookmarkId.orEmpty()).await { }
    }
}
