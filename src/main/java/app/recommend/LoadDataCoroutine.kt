/*
 * Runs the view model's cache read, then its network read; if either throws, an empty list is
 * posted to tabsLiveData.
 */
package app.recommend

import adapter.NullSafeList

class LoadDataCoroutine(private val viewModel: RecommendViewModel) {

    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.readCacheData()
            viewModel.readNetData()
        }

        result.exceptionOrNull()?.let {
            viewModel.tabsLiveData.postValue(NullSafeList<Any>())
        }
    }
}
