/*
 * Restarts the recommendation list from page one and reloads it through LoadDataCoroutine.
 */
package app.bookfind.recommend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.list.RefreshLoadMoreController
import app.recommend.LoadDataCoroutine

class FindRecommendRefreshCoroutine(
    private val refreshController: RefreshLoadMoreController,
    private val fragment: BestRecommendFragment
) {
    suspend fun refresh() {
        // start over from the first page
        refreshController.currentPage = 1
        fragment.showLoading()
        // The load runs in the view model's scope, and launch returns at once, so refresh ends
        // when the load starts rather than when it finishes.
        fragment.viewModel.viewModelScope.launch {
            LoadDataCoroutine(fragment.viewModel)()
        }
    }
}
