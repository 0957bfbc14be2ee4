/*
 * Runs the HuaweiPay channel from PayManager.payMethods in a bare FragmentActivity, where no
 * purchase screen is available, and expects exactly one callback whose state is Failed with the
 * pay_intent_failed text.
 */
package pay

import androidx.fragment.app.FragmentActivity
import app.BackendSession
import app.pay.PayState
import com.mileno.book.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** PayManager's channels: a Huawei purchase the store offers no purchase screen for ends failed, unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayManagerTest {

    @After
    fun closeScreens() = BackendSession.closeScreens()

    @Test
    fun huaweiPurchaseWithoutPurchaseScreenFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val channel = PayManager.payMethods.single { it.type == PayType.HuaweiPay }
        val states = mutableListOf<Pair<PayType, PayState>>()
        channel.pay(activity, PayChannel.PayParams(1, "7", "coin_7", "coin_7")) { type, state -> states += type to state }
        // single() requires the callback to have fired once before pay returns, with no second
        // state after it.
        val (type, state) = states.single()
        assertEquals(PayType.HuaweiPay, type)
        assertEquals(activity.getString(R.string.pay_intent_failed), (state as PayState.Failed).message)
    }
}
