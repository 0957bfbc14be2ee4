/*
 * Tests the writer's bank card and withdraw pages against the backend replacement. Before each
 * test a fresh user logs in and is signed as a writer through v1/author. The first test works only
 * through the screens: a missing card, the card form's checks, the bank chosen on a list page, and
 * results handed back from host to host until the withdraw page shows the card. The second test
 * adds the card through the API, opens the page by route and checks that a withdrawal above the
 * zero balance is refused on the page and never reaches the server.
 */
package app.writer

import app.valneren.ShadowNativeEngine
import app.BackendSession
import app.BackendSession.waitFor
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.returnResult
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cache3.CacheUrl
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.mileno.book.R
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import java.time.Duration

/** The writer's bank card and withdraw pages against the backend replacement, for a newly signed writer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class WithdrawPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signAWriter() {
        BackendSession.logIn("writer${System.nanoTime()}@bookapp.local")
        // Posting an author name signs the new user as a writer, which the writer pages need.
        runBlocking { RxHttpManager.post("${CacheUrl.baseUrl}v1/author").addQuery("author_name", "w").parseEmpty().await() }
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    /** The withdraw page without a card opens the card page; a bank is asked for first, then the card is added and shown. */
    @Test
    fun aCardIsAddedFromTheWithdrawPage() {
        val withdrawHost = BackendSession.openPage("/app/fragment_writer_withdraw")
        val withdraw = withdrawHost.page<WithdrawFragment>()
        // The confirm is tapped only after the withdraw detail has loaded, so the missing-card
        // check is what answers.
        waitFor { withdraw.withdrawDetail != null }
        tap(withdraw.viewBinding.confirmButton)
        assertEquals("请绑定银行卡", toast())
        tap(withdraw.viewBinding.leftContainer)
        val cardHost = opened()
        val card = cardHost.page<BankCardFragment>()
        // A number and a name are given but no bank, so the form's bank check fails first.
        card.binding.numberEdit.setText("6222000033334444")
        card.binding.nameEdit.setText("青山")
        tap(card.binding.confirmButton)
        assertEquals("请选择银行", toast())

        tap(card.binding.typeButton)
        val banksHost = opened()
        val banks = banksHost.page<WriterBankListFragment>().recyclerView
        // This waits for the server's bank list before tapping the first bank.
        waitFor { banks.childCount > 0 }
        tap(banks.getChildAt(0))
        // Hands the chosen bank from the list host back to the card host; the bank is now set, so
        // the next confirm sends the card.
        returnResult(banksHost, cardHost)
        tap(card.binding.confirmButton)
        // The card host finishes only after the server has accepted the card.
        waitFor { cardHost.isFinishing }
        assertEquals("添加成功", toast())
        // The withdraw page gets the card page's result and loads the card, which the wait below
        // observes.
        returnResult(cardHost, withdrawHost)
        waitFor { withdraw.bankCard != null }
        assertEquals("6222000033334444", withdraw.viewBinding.messageText.text.toString())
    }

    @Test
    fun anAddedCardShowsOnTheWithdrawPageAndTooManyCoinsAreNotAskedFor() {
        // The first bank type on page 1 supplies the bank_type id for the card added through the
        // API.
        val type = runBlocking { WriterApi.getWriterBankList(1).await() }.data.first()
        runBlocking {
            RxHttpManager.post("${CacheUrl.baseUrl}v1/author/bank").addQuery("bank_type", type.id.toString())
                .addQuery("bank_no", "6222000011112222").addQuery("bank_name", "Writer One").parseEmpty().await()
        }
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_withdraw")
            .withInt("KEY_EXTRA", Int.MIN_VALUE).navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<WithdrawFragment>().single()
        waitFor { page.bankCard != null }
        // With a card on file, the left container that opened the card form in the other test is
        // hidden.
        assertEquals(View.GONE, page.viewBinding.leftContainer.visibility)
        assertEquals(type.bank_name, page.viewBinding.leftText.text.toString())
        assertEquals("6222000011112222", page.viewBinding.messageText.text.toString())
        // A new writer's balance is 0: asking for 100 coins is stopped on the page.
        page.viewBinding.searchInput.setText("100")
        // Advances the main looper by 1000 ms, so delayed work posted after the text change has
        // run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        page.viewBinding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast's message is read from its view; the !! fails the test if the latest toast has
        // no view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("金币余额不足", toast.text.toString())
        // An empty first page of withdraw history, 15 per page, shows the refused request never
        // reached the server.
        assertTrue(runBlocking { WriterApi.getWriterMidouWithdraw(1, 15).await() }.list.data.isEmpty())
    }
}
