/*
 * A TextView click action that calls navigate on whatever CoroutineDelays.history() returns.
 */
package app.qualedex

import android.widget.TextView
import app.delay.CoroutineDelays

object OpenHistoryAction : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        CoroutineDelays.history().navigate()
    }
}
