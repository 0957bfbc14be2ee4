/*
 * Builds a two-section book list and publishes it through liveData. The cache pass runs first and
 * the network pass second. Each pass asks getWanJieBooks for keys 1 and 2. Each non-empty response
 * adds a ClickableItemProvider header, carrying a section title and the key as text, followed by
 * up to three books. The network list replaces the cached one only if it has a section, and an
 * empty list is set only when both passes come back empty.
 */
package app.drarator.viewmodel2

import adapter.NullSafeList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.cache.tryAwait
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import kotlinx.coroutines.launch
import book.view.ClickableItemProvider
import app.util5.getString
import app.ui.util.subListClamped

class DraraTorWanJieModel : ViewModel() {

    /**
     * Starts empty, so observers get a value before loading ends.
     */
    val liveData = MutableLiveData<NullSafeList<Any>>(NullSafeList<Any>())

    // Cached sections are shown first, then replaced by the network result.
    fun loadData() {
        viewModelScope.launch {
            var success = false
            val defaultList = NullSafeList<Any>()

            // The sex type passed here ("1" for him, "2" for her) is also the one given to the
            // matching section header.
            val firstResponse = tryAwait(
                DraraTorApi.getWanJieBooks(1, pageSize = 3, fromCache = true)
            ) { }
            // A null response or list skips this section without affecting the other.
            firstResponse?.list?.let { list ->
                if (!list.isNullOrEmpty()) {
                    val defaultInfo = ClickableItemProvider.Data(getString(R.string.drarator_section_type1), "1")
                    defaultList.add(defaultInfo)
                    // pageSize = 3 requests three books, and the same bound of three is passed to
                    // subListClamped for the section's slice.
                    defaultList.addAll(list.subListClamped(0, 3))
                    success = true
                }
            }

            val secondResponse = tryAwait(
                DraraTorApi.getWanJieBooks(2, pageSize = 3, fromCache = true)
            ) { }
            secondResponse?.list?.let { list ->
                if (!list.isNullOrEmpty()) {
                    val defaultInfo = ClickableItemProvider.Data(getString(R.string.drarator_section_type2), "2")
                    defaultList.add(defaultInfo)
                    defaultList.addAll(list.subListClamped(0, 3))
                    success = true
                }
            }

            // With no cached books, nothing is set here, and the current value stays in place.
            if (success) {
                liveData.value = defaultList
            }

            val sourceList = NullSafeList<Any>()
            // Records whether cached sections are showing. Resetting success lets it reflect only
            // the network responses.
            val cachedShown = success
            success = false

            val thirdResponse = tryAwait(
                DraraTorApi.getWanJieBooks(1, pageSize = 3, fromCache = false)
            ) { }
            // The network pass fills a fresh list, so cached sections are never mixed with network
            // ones.
            thirdResponse?.list?.let { list ->
                if (!list.isNullOrEmpty()) {
                    val userInfo = ClickableItemProvider.Data(getString(R.string.drarator_section_type1), "1")
                    sourceList.add(userInfo)
                    sourceList.addAll(list.subListClamped(0, 3))
                    success = true
                }
            }

            val fourthResponse = tryAwait(
                DraraTorApi.getWanJieBooks(2, pageSize = 3, fromCache = false)
            ) { }
            fourthResponse?.list?.let { list ->
                if (!list.isNullOrEmpty()) {
                    val userInfo = ClickableItemProvider.Data(getString(R.string.drarator_section_type2), "2")
                    sourceList.add(userInfo)
                    sourceList.addAll(list.subListClamped(0, 3))
                    success = true
                }
            }

            // If the network found nothing but the cache was shown, the cached sections stay. An
            // empty list is set only if both passes failed.
            if (success) {
                liveData.value = sourceList
            } else if (!cachedShown) {
                liveData.value = NullSafeList()
            }
        }
    }
}
