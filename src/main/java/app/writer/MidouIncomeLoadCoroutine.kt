/*
 * Loads the next page of midou income. It advances the controller's page before fetching, appends
 * the returned records to the adapter and reports their count. On failure it calls loadFailed.
 */
package app.writer

import app.http.cache.tryAwait
import app.list.RefreshLoadMoreController
import com.mileno.book.common.evdetor.WriterApi

class MidouIncomeLoadCoroutine(
  private val manager: RefreshLoadMoreController,
  private val fragment: FragmentWriterMidouIncome
) {
  suspend fun run() {
    manager.nextPage()
    WriterApi.getWriterMidouIncome(manager.getCurrentPage()).tryAwait {
      manager.loadFailed()
    }?.also { result ->
      val list = result.midou.list
      fragment.getListAdapter().appendAll(list)
      manager.onLoadFinished(list.size)
    }
  }
}
