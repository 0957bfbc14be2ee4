/*
 * Exercises the coin pages: gift card redemption, the recharge package grid, and Google Play
 * payment for coins and for VIP. Each test logs in with a new address built from the nano time, so
 * the account starts with 0 coins, and logs out afterwards. Pages open through the bind_fragment
 * route. The host is built from the started intent, and the page's binding is bound to the first
 * child of its root view. coins() reads the balance from the server again, so the checks see
 * server state rather than the screen's.
 */
package app.money

import app.valneren.ShadowNativeEngine
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.waitFor
import app.binding.FragmentCoinGiftCardBinding
import app.binding.FragmentCoinRechargeBinding
import app.usercenter.UserCenter
import androidx.recyclerview.widget.RecyclerView
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.pay2.GooglePayInstance
import com.mileno.book.R
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.mileno.book.common.FragmentContainerBizActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The coin pages against the backend replacement, for a newly registered user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class CoinPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("coin${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /**
     * Refreshes the user info synchronously and idles the main looper so work posted to it has
     * run, then reads totalMidou. Gives null if no user info is held.
     */
    private fun coins(): String? {
        runBlocking { UserCenter.refreshUserInfo() }
        shadowOf(Looper.getMainLooper()).idle()
        return UserCenter.userInfoLiveData.value?.totalMidou
    }

    /** Opens the gift card page by its route, enters [code] and sends it; gives the host activity. */
    private fun redeem(code: String): AppCompatActivity {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_midou_gift_card").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the host holds no such page or more than one.
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentCoinGiftCard>().single()
        val binding = FragmentCoinGiftCardBinding.bind((page.requireView() as ViewGroup).getChildAt(0))
        binding.etCode.setText(code)
        binding.button.performClick()
        return host
    }

    @Test
    fun aGiftCardAddsItsCoinsOnce() {
        // The host finishing with RESULT_OK marks a redeemed card, and the new account's 0 coins
        // become 100.
        val host = redeem("WELCOME-BOOK-100")
        waitFor { shadowOf(host).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertEquals("100", coins())

        // The same card again is refused by the server: no result, no more coins.
        val again = redeem("WELCOME-BOOK-100")
        // A condition that is never true makes waitFor use its full 2_000. This gives the refusal
        // time to come back before the result and the balance are checked.
        waitFor(2_000) { false }
        assertNotEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertEquals("100", coins())
    }

    @Test
    fun theRechargePageListsThePackagesAndMarksTheChosenOne() {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_midou_recharge").navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentCoinRecharge>().single()
        val binding = FragmentCoinRechargeBinding.bind((page.requireView() as ViewGroup).getChildAt(0))
        // The grid is filled from the server with four packages, and the first is selected when
        // they arrive.
        waitFor { binding.packageGrid.childCount == 4 }
        assertEquals(4, binding.packageGrid.childCount)
        assertTrue(binding.packageGrid.getChildAt(0).isSelected)
        binding.packageGrid.getChildAt(2).performClick()
        // After the third package is clicked, only index 2 is selected: the mark moves to it
        // rather than being added.
        assertEquals(listOf(false, false, true, false), binding.packageGrid.children.map { it.isSelected }.toList())
    }

    /** Google Play recharges of coins and of VIP reach the billing client, which finds no store here: unpaid. */
    @Test
    fun aGooglePlayRechargeOfCoinsAndOfVipReachesTheBillingClientAndStaysUnpaid() {
        val googlePlay = app.getString(R.string.xb_google_pay)
        val notStarted = app.getString(R.string.google_play_pay_init_fail)
        val recharge = BackendSession.openPage("/app/fragment_midou_recharge")
        // A shown price means the packages have loaded. shown throws until then, hence
        // runCatching.
        waitFor { runCatching { recharge.shown("¥6.00") }.isSuccess }
        tap(recharge.shown(googlePlay))
        waitFor { toast() == notStarted }
        assertEquals(notStarted, toast())
        // the start-up task built the billing library's client, which finds no store to connect to
        assertFalse(GooglePayInstance.billingClient.isReady)

        // Clears the recorded toasts so the next check sees only the VIP attempt's toast.
        ShadowToast.reset()
        val vip = BackendSession.openPage("/app/fragment_vip_center")
        val buy = vip.findViewById<View>(R.id.detail_action_button)
        val plans = vip.findViewById<RecyclerView>(R.id.listView)
        // Waits for the buy button to be enabled and the three plans to load before tapping.
        waitFor { buy.isEnabled && plans.adapter?.itemCount == 3 }
        tap(buy)
        waitFor { runCatching { vip.shown(googlePlay) }.isSuccess }
        tap(vip.shown(googlePlay))
        waitFor { toast() == notStarted }
        assertEquals(notStarted, toast())

        // Neither payment went through: the balance is still 0 and no VIP is active.
        assertEquals("0", coins())
        assertFalse(UserCenter.userInfoLiveData.value!!.isVipActive)
    }
}
