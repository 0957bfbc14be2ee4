package app.counter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {
    /**
     * Starts at 0, so observers get 0 before any update.
     */
    val count = MutableLiveData(0)

    /** The coin pages' name for the count (bumped after a recharge or exchange returns). */
    val coinCount get() = count
}
