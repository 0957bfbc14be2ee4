package app.writer

import app.BackendSession
import app.BackendSession.waitFor
import app.pay.PayState
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pay.PayType
import ui.vip.ExchangeVipCoroutine
import ui.vip.PayVipDialog

/** The VIP bought with coins, against the backend replacement (the chapter editor: WriterBookTest). */
@RunWith(RobolectricTestRunner::class)
class ChapterEditorAndVipTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aVipBoughtWithTooFewCoinsReportsTheServersRefusal() {
        BackendSession.logIn("vip${System.nanoTime()}@bookapp.local")
        val vip = runBlocking { UserApi.vipDetail().await() }.vipList.first()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Pair<PayType, PayState>>()
        // Started as the coin-buy click starts it: in the activity's lifecycle scope.
        host.lifecycleScope.launch { ExchangeVipCoroutine(PayVipDialog(host), vip) { type, state -> results += type to state }() }
        waitFor { results.isNotEmpty() }
        // A new user has no coins: the server refuses, and the page hears of it as a failed payment.
        val (type, state) = results.single()
        assertEquals(PayType.Alipay, type)
        assertEquals("书币不足", (state as PayState.Failed).message)
    }
}
