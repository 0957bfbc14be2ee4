/*
 * Holds the tab list LiveData, created lazily but forced at construction by the read-only view,
 * plus a flag recording that cached tabs were posted.
 */
package drarator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.book.model.TabListData

class DraraTorViewModel : ViewModel()
{
    @JvmField
    val liveDataLazy = lazy {
        MutableLiveData<TabListData?>()
    }

    @JvmField
    var hasCache:Boolean = false

    @JvmField
    val liveData: LiveData<TabListData?> = getMutableLiveData()

    fun getMutableLiveData(): MutableLiveData<TabListData?> = liveDataLazy.value
}
