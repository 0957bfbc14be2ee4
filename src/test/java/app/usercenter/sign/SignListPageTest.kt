package app.usercenter.sign

import android.os.Looper
import androidx.core.view.children
import app.BackendSession
import app.BackendSession.waitFor
import app.ui.binding.TripleTextBinding
import com.hjq.shape.view.ShapeButton
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.sign.FragmentSignList
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in record page that the sign-in panel's button opens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SignListPageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("signlist${System.nanoTime()}@bookapp.local")

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun todaysSignInIsListedWithTheTotals() {
        runBlocking { UserApiService.service().signIn() }
        SignListRoute.invoke(ShapeButton(app))
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<FragmentSignList>().single().viewBinding
        waitFor { page.rvItems.childCount > 0 }
        val row = TripleTextBinding.bind(page.rvItems.children.first())
        assertEquals("签到第1天", row.valueText.text.toString())
        assertEquals("1", page.emptyText.text.toString())
        assertEquals("+" + page.titleText.text, row.titleText.text.toString())
    }
}
