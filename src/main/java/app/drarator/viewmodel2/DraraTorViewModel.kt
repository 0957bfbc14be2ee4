/*
 * Loads a tab list from cache and then from the network, and exposes it read-only as dataLiveData.
 * readDataFromCache must run before readDataFromNet, because the cacheLoaded flag it sets decides
 * whether an empty network result posts null or keeps the cached tabs. loadData and
 * DraraTorViewModelLoadData both run that pair in order.
 */
package app.drarator.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import app.book.model.TabListData as TabListResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DraraTorViewModel : ViewModel() {
    var cacheLoaded = false
    val liveData: MutableLiveData<TabListResult> by lazy {
        MutableLiveData<TabListResult>()
    }
    val dataLiveData: LiveData<TabListResult> = liveData

    fun loadData() {
        viewModelScope.launch {
            readDataFromCache()
            readDataFromNet()
        }
    }

    suspend fun readDataFromCache() {
        tryAwait(DraraTorApi.draraTorTabs(true)) { }?.let {
            if (!it.tabList.isNullOrEmpty()) {
                // postValue only keeps the latest pending value, so if the network result is
                // posted before the main thread dispatches, observers may see only that later
                // value.
                liveData.postValue(it)
                cacheLoaded = true
            }
        }
    }

    suspend fun readDataFromNet() {
        val result = tryAwait(DraraTorApi.draraTorTabs(false)) { }
        // A null result counts as empty here, because isNullOrEmpty is applied through the safe
        // call.
        if (!result?.tabList.isNullOrEmpty()) {
            liveData.postValue(result)
        } else if (!cacheLoaded) {
            // Nothing from cache or network: publish an empty state.
            liveData.postValue(null)
        }
    }
}

/**
 * The mall's load as a coroutine block for the fragment: the cached tabs first, then the network's.
 */
class DraraTorViewModelLoadData(private val viewModel: DraraTorViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so both reads run in the caller's coroutine, one after the
     * other.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.readDataFromCache()
        viewModel.readDataFromNet()
    }
}
