/*
 * Builds a sectioned book list and publishes it through one LiveData. A single coroutine calls
 * bookMainNew with keys 1 and 2, first from cache and then from the network. Each non-empty
 * response becomes a SubtitleProvider header followed by its items. The network list replaces the
 * cached one only when it has at least one section, so a failed or empty network pass leaves the
 * cached list on screen.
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
import book.view.SubtitleProvider
import app.util5.getString

class DraraTorNewLatestModel : ViewModel() {
    /**
     * Starts as an empty list, so observers get a value before any request finishes.
     */
    val list = MutableLiveData<NullSafeList<Any>>(NullSafeList<Any>())

    // Cached sections are shown first, then replaced by the network result.
    fun loadData() {
        viewModelScope.launch {
            var success = false
            val tempList = NullSafeList<Any>()

            // A null response or a null or empty list skips the section, so one failing request
            // does not drop the other.
            val firstResponse = tryAwait(DraraTorApi.bookMainNew(1, true)) { }
            // The header's third value is the item count as text; for example, 12 items give "12".
            firstResponse?.list?.takeIf { it.isNotEmpty() }?.let { items ->
                tempList.add(
                    SubtitleProvider.Data(
                        getString(R.string.xb_jinrishangjia),
                        getString(R.string.drarator_see_more1),
                        items.size.toString()
                    )
                )
                tempList.addAll(items)
                success = true
            }

            val secondResponse = tryAwait(DraraTorApi.bookMainNew(2, true)) { }
            secondResponse?.list?.takeIf { it.isNotEmpty() }?.let { items ->
                tempList.add(
                    SubtitleProvider.Data(getString(R.string.xb_guowangshangjia), null, null)
                )
                tempList.addAll(items)
                success = true
            }

            // Nothing is set when both cached sections are empty, so the initial empty list stays
            // until the network pass.
            if (success) {
                // viewModelScope runs on the main thread, which setValue requires.
                list.value = tempList
            }

            val finalList = NullSafeList<Any>()
            // Keeps whether cached content was shown, then resets success so that it tracks only
            // the network pass.
            val cacheSuccess = success
            success = false

            val thirdResponse = tryAwait(DraraTorApi.bookMainNew(1, false)) { }
            thirdResponse?.list?.takeIf { it.isNotEmpty() }?.let { items ->
                finalList.add(
                    SubtitleProvider.Data(
                        getString(R.string.xb_jinrishangjia),
                        getString(R.string.drarator_see_more1),
                        items.size.toString()
                    )
                )
                finalList.addAll(items)
                success = true
            }

            val fourthResponse = tryAwait(DraraTorApi.bookMainNew(2, false)) { }
            fourthResponse?.list?.takeIf { it.isNotEmpty() }?.let { items ->
                finalList.add(
                    SubtitleProvider.Data(getString(R.string.xb_guowangshangjia), null, null)
                )
                finalList.addAll(items)
                success = true
            }

            // Network content always wins. An explicit empty list is set only when neither pass
            // found items, and a shown cache is never cleared.
            if (success) {
                list.value = finalList
            } else if (!cacheSuccess) {
                list.value = NullSafeList()
            }
        }
    }
}
