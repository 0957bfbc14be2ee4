/*
 * Reloads the first page of the writer article list: it shows loading, resets the page to 1 and
 * fetches. A non-empty result replaces the adapter contents with a header item followed by the
 * rows. An empty result shows the empty state, and a failed request shows the error view.
 */
package app.writer

import app.book.list.Items
import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterCollegeHeaderProvider

class CollegeRefreshContinuation(
  private val fragment: FragmentWriterCollege,
  private val manager: RefreshLoadMoreController
) {
  suspend fun run() {
    fragment.showLoading()
    manager.currentPage = 1
    WriterApi.getWriterArticleList(manager.getCurrentPage())
      .tryAwait { fragment.showError() }?.also { result ->
        val list = result.list.list
        if (list.isNotEmpty()) {
          // header first, then the article rows
          val items = Items()
          items.add(WriterCollegeHeaderProvider.HeaderItem())
          items.addAll(list)
          val listAdapter = fragment.getListAdapter()
          listAdapter.items.clear()
          listAdapter.items.addAll(items)
          listAdapter.notifyDataSetChanged()
          // The count passed is the number of article rows only, so the extra header item is not
          // included.
          manager.onRefreshFinished(list.size)
          fragment.showContent()
        } else {
          fragment.showEmpty()
        }
      }

  }

}
