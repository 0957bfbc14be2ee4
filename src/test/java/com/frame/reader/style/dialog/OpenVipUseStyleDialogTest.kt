package com.frame.reader.style.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.BackendSession
import app.BackendSession.waitFor
import app.binding.PayMethodDialogBinding
import binding.DialogVipBinding
import com.mileno.book.common.usercenter.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The reader style's open-VIP dialog: the server's VIP offers, and its pay button, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OpenVipUseStyleDialogTest {
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun theOffersAreListedAndThePayButtonOpensThePayMethods() {
        BackendSession.logIn("stylevip${System.nanoTime()}@bookapp.local")
        val offers = runBlocking { UserApi.vipDetail().await() }.vipList
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = OpenVipUseStyleDialog(host)
        dialog.show()
        waitFor { dialog.niceDialog?.view != null }
        val binding = DialogVipBinding.bind(dialog.niceDialog!!.requireView())
        val adapter = binding.rvVipList.adapter!!
        assertEquals(offers.size, adapter.itemCount)

        // The first offer is preselected, so the pay button pays for it: the pay dialog opens with the user's balance.
        binding.tvPay.performClick()
        val tag = PayMethodDialogBinding::class.java.name
        waitFor { (host.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        val pay = host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertNotNull(pay.view)
        assertEquals("余额：0", PayMethodDialogBinding.bind(pay.requireView()).balanceText.text.toString())
    }
}
