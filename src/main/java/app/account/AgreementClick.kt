/*
 * Click handler that opens the agreement route from the bind-phone fragment and returns its result
 * to the fragment through a callback tagged 3.
 */
package app.account

import android.widget.TextView
import callback.RouteResultCallback
import common.agreementRoute

class AgreementClick(private val fragment: FragmentBindPhone) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val builder = agreementRoute()
        builder.navigateForResult(fragment.activity, RouteResultCallback(fragment, 3))
    }
}
