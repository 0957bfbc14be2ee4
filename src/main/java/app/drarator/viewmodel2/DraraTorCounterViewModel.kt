/*
 * Holds two observable counters, both starting at zero, for observers to read and update.
 */
package app.drarator.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DraraTorCounterViewModel : ViewModel() {
    val firstCount = MutableLiveData(0)
    val secondCount = MutableLiveData(0)
}
