/*
 * Builds the recommendation list and posts it to tabsLiveData: a tab item made from the tag list,
 * then the first say, a spacer and the remaining says. readCacheData and readNetData build the
 * same list, but readNetData passes noCache = true for the books. tabProvider keeps the last tab
 * item so a tag switch can reuse it. Both reads also refill ThemeRegistry.pending with the fetched
 * tags.
 */
package app.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider
import app.ad.model.ItemStyle as DisplayParams
import app.http.cache.tryAwait
import adapter.NullSafeList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.book.say.ObbeFenItem
import app.book.say.TagData
import tag.DefaultTags
import me.ThemeRegistry
import util.DensityUtils as DensityUtil

class RecommendViewModel : ViewModel() {

    var tabProvider: RecommendTabProvider.TabItem? = null

    val tabsLiveData = MutableLiveData<NullSafeList<Any>>()

    /**
     * Starts as the id of DefaultTags.all(); both reads fetch books for this channel.
     */
    var channelId = DefaultTags.all().id

    suspend fun readCacheData() {
        val dataList = NullSafeList<Any>()

        val tagList = BookFindApi.governmentTagsList(true).tryAwait { }?.toMutableList()
        tagList?.let { data ->
            ThemeRegistry.pending.let {
                it.clear()
                it.addAll(data)
            }
            // Each insert goes to index 0, so the order becomes DefaultTags.all(), then TagData(0,
            // …), then the fetched tags.
            data.add(0, TagData(0, "精华"))
            data.add(0, DefaultTags.all())
        }
        // A null or empty tag list posts nothing here, so any earlier value stays visible.
        if (!tagList.isNullOrEmpty()) {
            tabProvider = RecommendTabProvider.TabItem(tagList)
            dataList.add(tabProvider!!)

            val tabData = BookFindApi.hotRecommendBookList(channelId).tryAwait { }
            tabData?.let {
                appendTabs(dataList, it.saysList)
            }
        }

        if (dataList.isNotEmpty()) {
            tabsLiveData.postValue(dataList)
            // Leaves the cached list on screen briefly before readNetData, which LoadDataCoroutine
            // calls next, replaces it.
            delay(500)
        }
    }

    suspend fun readNetData() {
        val dataList = NullSafeList<Any>()

        val tagList = BookFindApi.governmentTagsList(false).tryAwait { }?.toMutableList()
        tagList?.let { data ->
            ThemeRegistry.pending.let {
                it.clear()
                it.addAll(data)
            }
            data.add(0, TagData(0, "精华"))
            data.add(0, DefaultTags.all())
        }
        // Unlike the cache read, a null or empty tag list still posts the empty list, clearing the
        // tabs.
        if (tagList.isNullOrEmpty()) {
            tabsLiveData.postValue(dataList)
            return
        }
        tabProvider = RecommendTabProvider.TabItem(tagList)
        dataList.add(tabProvider!!)

        val tabData = BookFindApi.hotRecommendBookList(channelId, noCache = true).tryAwait { }
        tabData?.let {
            appendTabs(dataList, it.saysList)
        }

        tabsLiveData.postValue(dataList)
    }

    /** The cached tabs first, then the network's, posted to tabsLiveData (LoadDataCoroutine). */
    fun loadData() {
        viewModelScope.launch { LoadDataCoroutine(this@RecommendViewModel)() }
    }

    // The first say is followed by a spacer, then the remaining says
    fun appendTabs(dataList: NullSafeList<Any>, tabList: List<ObbeFenItem>?) {
        if (!tabList.isNullOrEmpty()) {
            dataList.add(tabList[0])
            // paddingTop is 8 dp in pixels; with one say, subList(1, 1) adds nothing, so the list
            // ends with the spacer.
            dataList.add(DisplayParams("says_1st", paddingTop = DensityUtil.dp2px(8f)))
            dataList.addAll(tabList.subList(1, tabList.size))
        }
    }
}
