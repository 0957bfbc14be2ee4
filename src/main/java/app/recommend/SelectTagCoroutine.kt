/*
 * Rebuilds the list for a chosen tag: the stored tab item, then that tag's books fetched with
 * noCache = true. If the fetch gives null, only the tab item is posted.
 */
package app.recommend

import com.mileno.book.common.bookfind.BookFindApi
import app.http.cache.tryAwait
import adapter.NullSafeList

class SelectTagCoroutine(
    private val viewModel: RecommendViewModel, private val tagId: Int
) {

    suspend operator fun invoke() {
        val dataList = NullSafeList<Any>()
        viewModel.tabProvider?.let { dataList.add(it) }

        val tabData = BookFindApi.hotRecommendBookList(tagId, noCache = true).tryAwait { }
        tabData?.let {
            viewModel.appendTabs(dataList, it.saysList)
        }

        viewModel.tabsLiveData.postValue(dataList)
    }
}
