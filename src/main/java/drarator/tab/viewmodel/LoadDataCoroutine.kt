/*
 * Runs the cache read, then the network read, so network data posts last.
 */
package drarator.tab.viewmodel

/** 首屏数据：先走缓存再网络覆盖。 */
suspend fun DraraTorTabViewModel.loadData() {

    readCacheData()
    readNetData()
}
