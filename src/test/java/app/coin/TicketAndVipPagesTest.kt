/*
 * Checks the ticket page and its record tabs, the ticket-to-coin exchange, the VIP record list and
 * the VIP centre's refusal of a payment. Each page is opened through the /app/bind_fragment route,
 * with KEY_FRAGMENT naming the page. Every test gets a new account and builds its state through
 * real service calls before opening the page: sign-in, the ad task, ticket gifts or a card check.
 * refreshUser reloads the user info into userInfoLiveData and drains the main looper, so that
 * pages and assertions see the result. Checks wait with waitFor on views or live data before
 * asserting.
 */
package app.coin

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.money.checkCard
import app.ui.binding.ConstraintTextBinding
import app.usercenter.UserCenter
import app.vip.pay.FragmentVipRecord
import app.vip.pay.FragmentVipCenter
import adsdk.util.AdUtils
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.mileno.book.R
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.http.parseEmpty
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The ticket, ticket exchange and VIP record pages, opened by their routes against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class TicketAndVipPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("ticket${System.nanoTime()}@bookapp.local")

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** Signs in for today: 5 tickets, and 5 more for the sign-in task. */
    private fun signIn() {
        // signIn is a suspend call; runBlocking finishes it before the user info is refreshed.
        runBlocking { UserApiService.service().signIn() }
        refreshUser()
    }

    private fun refreshUser() {
        runBlocking { UserCenter.refreshUserInfo() }
        // Delivers any live-data update posted to the main thread before callers read
        // userInfoLiveData.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reified so that the fragment type can be filtered after the host is set up; single fails if
     * the page is missing or present twice.
     */
    private inline fun <reified F : Fragment> open(route: String): Pair<AppCompatActivity, F> {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).navigate()
        // Consumes the intent that navigate just started, so open must follow exactly one
        // navigation.
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * A depth-first search that checks the view itself first and returns the first
     * SwipeRecyclerView it finds, or null when there is none.
     */
    private fun View.list(): SwipeRecyclerView? =
        this as? SwipeRecyclerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }

    @Test
    fun theTicketPageShowsTheUsersTickets() {
        signIn()
        val (_, page) = open<BookTicketFragment>("/app/fragment_book_money")
        // Waits for the loaded total to replace the initial text before the three counts are read.
        waitFor { page.viewBinding.tvMainText.text.toString() == "10" }
        // For a user who has only received tickets, the main and extra texts read 10 and the sub
        // text reads 0.
        assertEquals(listOf("10", "0", "10"), with(page.viewBinding) {
            listOf(tvMainText, tvSubText, tvExtraText).map { it.text.toString() }
        })
        assertEquals(2, page.viewBinding.tabLayout.tabCount)
        // The first tab lists the tickets got: the sign-in's and the sign-in task's.
        val got = page.childFragmentManager.fragments.filterIsInstance<BookTicketRecordTab>().first()
        // One record for the sign-in and one for its task; the wait covers the tab's own load.
        waitFor { got.getListAdapter().itemCount == 2 }
        assertEquals(2, got.getListAdapter().itemCount)
    }

    /** The tickets given away fill more than the server's page of 10 records: the used tab lists the next page's too. */
    @Test
    fun theUsedTicketsTabListsTheRecordsPastTheFirstPage() {
        signIn()
        runBlocking {
            // A watched ad finishes its task: 5 more tickets, 15 in all; 11 are given to a book one at a time.
            UserApiService.service().getStimulateDone()
            // Each gift is its own awaited GET, so all 11 records exist before the page opens.
            repeat(11) {
                RxHttpManager.get(CacheUrl.baseUrl + "v1/book_read/ticket_book").addQuery("book_main_id", "1001")
                    .addQuery("gift_id", "1").addQuery("type", "0").parseEmpty().await()
            }
        }
        val (_, page) = open<BookTicketFragment>("/app/fragment_book_money")
        // Clicking the tab's view selects it the way a user's tap would; the used tab sits at
        // index 1.
        page.viewBinding.tabLayout.getTabAt(1)!!.view.performClick()
        // Looked up afresh on each call because the tab fragment may appear only after the click;
        // singleOrNull yields null until it does.
        val used = { page.childFragmentManager.fragments.filterIsInstance<BookTicketRecordTab>().singleOrNull { it.type == 2 } }
        // Reaching 11 rows proves that a second page was requested and appended.
        waitFor { used()?.getListAdapter()?.itemCount == 11 }
        assertEquals(11, used()?.getListAdapter()?.itemCount)
    }

    @Test
    fun anExchangeTurnsTheTicketsIntoCoins() {
        signIn()
        val (_, page) = open<CoinExchangeFragment>("/app/fragment_midou_exchange")
        // The footer containing 10 shows the balance has loaded; countText is then expected to end
        // with the same 10.
        waitFor { page.binding.footerText.text.contains("10") }
        assertEquals(true, page.binding.countText.text.endsWith("10"))
        page.binding.searchInput.setText("10")
        // Submits an exchange of the whole 10-ticket balance.
        page.binding.actionButton.performClick()
        waitFor { UserCenter.userInfoLiveData.value?.totalTicket == "0" }
        // The live data reaching 0 shows the exchange finished; the reload makes both asserted
        // values come from a fresh fetch.
        refreshUser()
        // 10 tickets at 10 tickets a coin make one coin.
        assertEquals("0", UserCenter.userInfoLiveData.value?.totalTicket)
        assertEquals("1", UserCenter.userInfoLiveData.value?.totalMidou)
    }

    @Test
    fun theVipRecordPageListsAVipCardUnderItsTitle() {
        // Redeems the card before the page opens so that one VIP record exists; vipEndDate is read
        // after the refresh to compare with the row.
        runBlocking { UserApi.checkCard("READ-VIP-7DAYS").await() }
        refreshUser()
        val end = UserCenter.userInfoLiveData.value?.vipEndDate
        val (host, page) = open<FragmentVipRecord>("/app/fragment_vip_record")
        val list = page.requireView().list()!!
        // The list's load-more footer can come before the rows: wait for a record row.
        val firstRow = { (0 until list.childCount).firstNotNullOfOrNull { runCatching { ConstraintTextBinding.bind(list.getChildAt(it)) }.getOrNull() } }
        waitFor { firstRow() != null }
        assertEquals("VIP records", host.title)
        val row = firstRow()!!
        // The row's first text must be 1 and its second the end date the user info reported.
        assertEquals(listOf("1", end), listOf(row.firstText, row.secondText).map { it.text.toString() })
    }

    /** The VIP centre lists the plans; paying for one with coins the user has not got is refused, and no VIP starts. */
    @Test
    fun theVipCentreListsThePlansAndRefusesCoinsTheUserHasNot() {
        // There is no sign-in or card here, so the new account has no coins when it tries to pay.
        val (host, _) = open<FragmentVipCenter>("/app/fragment_vip_center")
        val buy = host.findViewById<View>(R.id.detail_action_button)
        val plans = host.findViewById<RecyclerView>(R.id.listView)
        // The buy button becomes enabled and the three plans appear once the centre has loaded.
        waitFor { buy.isEnabled && plans.adapter?.itemCount == 3 }
        assertEquals(3, plans.adapter?.itemCount)
        // priceText shows the text_vip_no string for a user without VIP.
        assertEquals(host.getString(R.string.text_vip_no), host.findViewById<TextView>(R.id.priceText).text.toString())
        buy.performClick()
        // Takes the first DialogFragment among the host's fragments; its view is null until the
        // dialog has been created.
        val dialog = { host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        waitFor { dialog() != null }
        assertEquals("余额：0", dialog()!!.findViewById<TextView>(R.id.balance_text).text.toString())
        dialog()!!.findViewById<View>(R.id.pay_button).performClick()
        // The text of the latest toast's message view, or null while no toast has been shown.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        waitFor { toast() != null }
        // The expected text goes through AdUtils.convertLanguage, matching what the app shows.
        assertEquals(AdUtils.convertLanguage("金币余额不足"), toast())
        refreshUser()
        // The server's own state confirms that no VIP started, beyond the UI merely staying
        // unchanged.
        assertFalse(UserCenter.userInfoLiveData.value!!.isVipActive)
    }
}
