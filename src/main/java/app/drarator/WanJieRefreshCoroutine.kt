package app.drarator

import androidx.lifecycle.viewModelScope
import app.drarator.viewmodel2.DraraTorWanJieLoadData
import kotlinx.coroutines.launch

class WanJieRefreshCoroutine(private val fragment: WanJieFragment) {
    fun run() {
        fragment.toastNoNetwork()
        fragment.showLoading()
        // The fetch runs in the view model's scope, not this coroutine's scope.
        fragment.viewModel.viewModelScope.launch(block = DraraTorWanJieLoadData(fragment.viewModel))
    }
}
