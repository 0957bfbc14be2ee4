/*
 * Collects the shared view model's collected-post flow for MyCollectPostFragment and turns each
 * emitted list into a screen state; execute suspends for as long as the flow keeps emitting.
 */
package userhome

import adapter.NullSafeList
import refreshlist.RefreshLoadMoreHelper
import kotlinx.coroutines.flow.FlowCollector

internal object CollectListCollectTask {

    suspend fun execute(fragment: MyCollectPostFragment, refreshManager: RefreshLoadMoreHelper) {
        val flow = fragment.viewModel.collectPostList
        flow.collect(CollectListEmitter(fragment, refreshManager))
    }

    private class CollectListEmitter(
        private val fragment: MyCollectPostFragment,
        private val refreshManager: RefreshLoadMoreHelper
    ) : FlowCollector<NullSafeList<*>> {
        override suspend fun emit(list: NullSafeList<*>) {
            // An empty list shows the retry view without finishing the refresh indicator or
            // clearing the adapter, so old items stay.
            if (!list.isEmpty()) {
                fragment.showContent()
                refreshManager.refreshLayout.finishRefresh()
                fragment.adapter.replaceAll(list)
            } else {
                fragment.showEmptyWithRetry()
            }
        }
    }
}
