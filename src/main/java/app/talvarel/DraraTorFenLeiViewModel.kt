/*
 * Loads a category list by calling DraraTorApi.bookFenLei twice, with true and then false, inside
 * viewModelScope, and posts each non-null result to liveBookData. If both calls succeed, observers
 * get two updates in a row.
 */
package app.talvarel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualedex.DraraTorCategoryList
import app.measurement.CoroutineLauncher
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import kotlinx.coroutines.delay

class DraraTorFenLeiViewModel: ViewModel(){
    val liveBookData = MutableLiveData<DraraTorCategoryList>()
    fun loadData() {
        CoroutineLauncher.launch(viewModelScope) {
            var found = false
            // The onError block is empty, so a failed request only shows up here as a null result.
            var data = tryAwait(DraraTorApi.bookFenLei(true), onError = {})
            data?.let {
                found = true
                liveBookData.value = it
                // The 100 ms pause happens only when the first call returned data, before the
                // second request starts.
                delay(100)
            }

            data = tryAwait(DraraTorApi.bookFenLei(false), onError = {})
            data?.let {
                found = true
                liveBookData.value = it
            }

            // Neither request returned data: publish an empty list.
            if (!found) liveBookData.value = DraraTorCategoryList()
        }
    }
}
