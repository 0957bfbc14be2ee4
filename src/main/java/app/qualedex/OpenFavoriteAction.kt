/*
 * A TextView click action that calls navigate on whatever CoroutineDelays.favorite() returns.
 */
package app.qualedex

import android.widget.TextView
import app.delay.CoroutineDelays

object OpenFavoriteAction: (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        CoroutineDelays.favorite().navigate()
    }
}
