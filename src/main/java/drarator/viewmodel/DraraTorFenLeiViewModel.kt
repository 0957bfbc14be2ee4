/*
 * Loads the category list into one LiveData, first from the cache and then from the network, so
 * observers can get up to two values, or one empty list when neither source yields data.
 */
package drarator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualedex.DraraTorCategoryList as DraraTorFenleiWrapper
import com.mileno.book.common.drarator.DraraTorApi
import app.http.cache.tryAwait
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 读取数据
 */
class DraraTorFenLeiViewModel : ViewModel()
{
    @JvmField
    val fenLeiLiveData = MutableLiveData<DraraTorFenleiWrapper>()

    fun loadData() {
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher, so value can be set directly, and the job
            // stops when the ViewModel is cleared.
            var hasData = false
            val cacheData = tryAwait(DraraTorApi.bookFenLei(true)) { }//从缓存中加载
            cacheData?.also {
                hasData = true
                fenLeiLiveData.value = it
                delay(100)//缓存发出后等待100ms再请求网络
            }
            tryAwait(DraraTorApi.bookFenLei(false)) { }?.also {//从网络中加载
                hasData = true
                fenLeiLiveData.value = it
            }
            if (!hasData)//最终网络请求和缓存都没有数据，发出通知
            {
                fenLeiLiveData.value = DraraTorFenleiWrapper()
            }
        }
    }
}
