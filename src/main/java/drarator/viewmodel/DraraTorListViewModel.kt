/*
 * Holds one list of mixed items as LiveData, starting as an empty list.
 */
package drarator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import adapter.NullSafeList

class DraraTorListViewModel : ViewModel()
{
    @JvmField
    val listLiveData = MutableLiveData<NullSafeList<Any>>(NullSafeList<Any>())
}
