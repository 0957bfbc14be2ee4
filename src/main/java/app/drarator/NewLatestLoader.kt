package app.drarator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun loadNewLatest(fragment: BookNewLatestFragment) {
    fragment.apply {
        showRefresh()
        showLoading()
    }
    val viewModel = fragment.viewModel
    // The load runs in the view model's scope, not the fragment's lifecycle.
    viewModel.viewModelScope.launch {
        viewModel.loadData()
    }
}
