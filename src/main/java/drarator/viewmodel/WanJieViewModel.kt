/*
 * Holds the list the screen shows, starting empty until loadData replaces it.
 */
package drarator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import adapter.NullSafeList

class WanJieViewModel : ViewModel() {
    val items :MutableLiveData<NullSafeList<Any>> = MutableLiveData(NullSafeList<Any>())
}
