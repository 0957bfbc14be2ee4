package app.userinfo

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.ViewGroup
import android.os.Looper
import app.api.ApiSwitch
import app.cache3.CacheUrl
import app.dialog.NiceDialogFragment
import app.router.RouterInitializer
import app.router2.RouteNavigator
import app.ui.binding.SearchBarBinding5
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.StartUtils
import com.mileno.book.common.usercenter.UserApiService
import com.lxj.xpopup.core.ImageViewerPopupView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The mine tab's user-info page, opened by its route, renaming a newly registered user on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val email = "userinfo${System.nanoTime()}@bookapp.local"

    @Before
    fun registerAndLogIn() {
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RouteNavigator.initialized = false
        RouterInitializer().initialize(app)
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val token = runBlocking { UserApiService.service().register(email, "secret1").requireData() }
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == email }
    }

    @After
    fun logOut() {
        UserCenter.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openPage(): Pair<FragmentContainerBizActivity, UserInfoFragment> {
        StartUtils.startUserInfo(app)
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.fragments.filterIsInstance<UserInfoFragment>().single()
    }

    @Test
    fun theNicknameDialogRenamesTheUserAndTheRowShowsIt() {
        val page = openPage().second
        waitFor { page.binding.textOne.text.isNotEmpty() }
        page.binding.itemLayout2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<NiceDialogFragment<*>>().single()
        val panel = SearchBarBinding5.bind(dialog.requireView())
        // An empty name keeps the dialog open and sends nothing.
        panel.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        panel.etNickName.setText("Reader Two")
        // Past the rows' 300 ms guard against repeated clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        panel.titleText.performClick()
        waitFor { page.binding.textOne.text.toString() == "Reader Two" }
        assertEquals("Reader Two", page.binding.textOne.text.toString())
        assertEquals("Reader Two", UserCenter.userInfoLiveData.value?.nickname)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedImageIsUploadedAsTheAvatarAndTappingTheAvatarPreviewsIt() {
        val (host, page) = openPage()
        val photo = File(app.cacheDir, "avatar.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's result (PickImageResult) hands the picked path to doSetAvatar.
        page.doSetAvatar(photo.path)
        waitFor { UserCenter.userInfoLiveData.value?.avatar.orEmpty().isNotEmpty() }
        val avatar = UserCenter.userInfoLiveData.value?.avatar.orEmpty()
        assertTrue(avatar, avatar.startsWith("static/upload/avatar/"))
        page.binding.avatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = host.window.decorView as ViewGroup
        val preview = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>().single()
        assertEquals(listOf<Any>(avatar), preview.x)
    }
}
