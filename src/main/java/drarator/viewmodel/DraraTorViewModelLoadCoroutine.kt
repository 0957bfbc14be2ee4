/*
 * Loads the tab list by posting cached tabs first and then the network result.
 */
package drarator.viewmodel

import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait

/**
 * 读取数据
 */
suspend fun DraraTorViewModel.loadLiveDataCoroutine() {
    // The cache must be read first, since it sets hasCache, which decides whether an empty network
    // result posts null.
    readDataFromCache()//首先读取缓存
    readDataFromNet()
}

private suspend fun DraraTorViewModel.readDataFromNet() {
    val result = tryAwait(DraraTorApi.draraTorTabs(false)) { }//read from net
    if (!result?.tabList.isNullOrEmpty())
        getMutableLiveData().postValue(result)
    else if (!hasCache)//之前已经读到缓存了就算了
        getMutableLiveData().postValue(null)
}

private suspend fun DraraTorViewModel.readDataFromCache() {
    tryAwait(DraraTorApi.draraTorTabs(true)) { }?.also {
        if (!it.tabList.isNullOrEmpty()) {
            getMutableLiveData().postValue(it)
            hasCache = true
        }
    }
}
