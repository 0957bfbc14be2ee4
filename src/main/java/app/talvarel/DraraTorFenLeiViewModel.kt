package app.talvarel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualedex.DraraTorCategoryList
import app.measurement.CoroutineLauncher
import await.t_await
import com.mileno.book.common.drarator.DraraTorApi
import timing.delay

class DraraTorFenLeiViewModel: ViewModel(){
    val liveBookData = MutableLiveData<DraraTorCategoryList>()
    fun loadData() {
        CoroutineLauncher.launch(viewModelScope) {
            // Records whether either request returned data. Null results are skipped, so failures
            // publish nothing.
            var found = false
            var data = t_await<DraraTorCategoryList>(DraraTorApi.getCategoryList(true), errCb = {})
            data?.let {
                found = true
                liveBookData.value = it
                delay(100)
            }

            // Runs even after the first request succeeded. A non-null result here overwrites what
            // the first request published.
            data = t_await<DraraTorCategoryList>(DraraTorApi.getCategoryList(false), errCb = {})
            data?.let {
                found = true
                liveBookData.value = it
            }

            // Neither request returned data: publish an empty list.
            if (!found) liveBookData.value = DraraTorCategoryList()
        }
    }
}
