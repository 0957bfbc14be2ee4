package app.drarator

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun loadNewLatest(fragment: BookNewLatestFragment) {
    // showLoading signals the refresh layout itself once rows are shown.
    fragment.showLoading()
    val viewModel = fragment.viewModel
    // The load runs in the view model's scope, not the fragment's lifecycle.
    viewModel.viewModelScope.launch {
        viewModel.loadData()
    }
}
