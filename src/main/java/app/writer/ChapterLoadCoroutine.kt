/*
 * Loads page 1 of a book's chapters into the fragment: it resets the page index, fetches, and
 * replaces the adapter's items, or shows the empty view when that page has none.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import refreshlist.RefreshLoadMoreHelper

class ChapterLoadCoroutine(private val fragment:WriterBookChapterFragment2,
                          private val refreshManager: RefreshLoadMoreHelper) {

    suspend fun load(){
        fragment.showLoading()
        refreshManager.pageIndex = 1
        // On failure the error view shows and page is null, so nothing below runs.
        val page = WriterApi.getBookChapter(fragment.bookId,fragment.chapterType,refreshManager.getPage()).tryAwait {
            fragment.showErrorDefault()
        }
        if (page != null) {
            if(page.items.isNotEmpty()){
                fragment.adapter.replaceAll(page.items)
                refreshManager.onDataLoaded(page.items.size)
                fragment.showContent()
            }else{
                fragment.showEmptyView()
            }
        }
    }
}
