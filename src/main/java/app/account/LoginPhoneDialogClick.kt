/*
 * Click handler that opens a route for result from the fragment's activity and passes the outcome
 * to AreaCodeResultHandler.
 */
package app.account

import android.widget.TextView
import app.delay.CoroutineDelays

class LoginPhoneDialogClick(private val fragment: PhoneRegisterFragment) :
    Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        CoroutineDelays.newRouteBuilder()
            .navigateForResult(
                fragment.activity,
                AreaCodeResultHandler(fragment)
            )
    }
}
