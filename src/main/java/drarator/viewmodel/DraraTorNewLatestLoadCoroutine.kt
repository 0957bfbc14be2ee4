/*
 * Fills the list ViewModel with new-book sections, first from cache and then from the network,
 * using a helper that turns a BookWall into a title row plus its items. Each pass builds a fresh
 * list, so the network list replaces the cached one whole.
 */
package drarator.viewmodel

import qualedex.SectionTitleData
import bookwall.BookWall
import com.mileno.book.common.R
import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import adapter.NullSafeList
import util.getString

/**
 * 读取数据
 */
suspend fun DraraTorListViewModel.loadNewLatest() {
        var hasData = false
        val tempData1 = NullSafeList<Any>()
        // Argument 1 passes a subtitle, so its title row also shows the item count.
        tryAwait(DraraTorApi.bookMainNew(1, true)) { }?.add4SectionData(tempData1, R.string.new_book_title, R.string.keep_update)?.also {
            hasData = true
        }
        tryAwait(DraraTorApi.bookMainNew(2, true)) { }?.add4SectionData(tempData1, R.string.new_list_title)?.also {
            hasData = true
        }//首先读取缓存
        if (hasData) {
            listLiveData.value = tempData1
        }
        var netHasData = false
        val tempData2 = NullSafeList<Any>()
        tryAwait(DraraTorApi.bookMainNew(1, false)) { }?.add4SectionData(tempData2, R.string.new_book_title, R.string.keep_update)?.also {
            netHasData = true
        }
        tryAwait(DraraTorApi.bookMainNew(2, false)) { }?.add4SectionData(tempData2, R.string.new_list_title)?.also {
            netHasData = true
        }//read from net
        if (netHasData) {
            listLiveData.value = tempData2
        } else if (!hasData) {
            listLiveData.value = NullSafeList<Any>()//网络数据和缓存都没有，发个空的数据
        }
    }

/**
 * 数据不为空时添加分组标题和数据，返回自身；否则返回null
 */
private fun BookWall.add4SectionData(listData:NullSafeList<Any>, sectionTitle:Int, sectionSubtitle:Int?=null):BookWall?
{
    val list = data
    if (!list.isNullOrEmpty())
    {
        //带副标题的分组同时显示数量
        listData.add(SectionTitleData(sectionTitle.getString(), sectionSubtitle?.getString(), sectionSubtitle?.let { list.size.toString() }))
        listData.addAll(list)
        return this
    }
    return null
}
