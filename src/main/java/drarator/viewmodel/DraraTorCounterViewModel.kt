/*
 * Holds two integer counters as observable LiveData, each starting at zero.
 */
package drarator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DraraTorCounterViewModel : ViewModel()
{
    @JvmField
    val valueLiveData = MutableLiveData<Int>(0)
    @JvmField
    val otherValueLiveData = MutableLiveData<Int>(0)
}
