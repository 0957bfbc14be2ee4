package app.userinfo

import app.valneren.ShadowNativeEngine
import app.BackendSession
import app.BackendSession.waitFor
import android.Manifest
import android.graphics.Bitmap
import android.view.ViewGroup
import android.os.Looper
import app.dialog.ActionSheetDialog
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchBarBinding5
import app.usercenter.UserCenter
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.usercenter.StartUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import android.widget.Button
import android.widget.TextView
import media.ImageItem
import android.app.Activity
import android.net.Uri
import android.os.Environment
import org.robolectric.shadows.ShadowEnvironment
import com.ypx.imagepicker.activity.singlecrop.SingleCropActivity
import pickutil.StorageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The mine tab's user-info page, opened by its route, renaming a newly registered user on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class UserInfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val email = "userinfo${System.nanoTime()}@bookapp.local"

    @Before
    fun registerAndLogIn() {
        BackendSession.logIn(email)
    }

    @After
    fun logOut() = BackendSession.logOut()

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
    fun theAvatarRowUploadsAnImagePickedFromTheAlbumAndTappingTheAvatarPreviewsIt() {
        val (host, page) = openPage()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "avatar.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.binding.itemLayout1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ActionSheetDialog>().single()
        val labels = views(sheet.requireView() as ViewGroup).filterIsInstance<TextView>()
        assertEquals(listOf("拍照", "选择图片", "取消"), labels.map { it.text.toString() })
        labels[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker stand-in starts with the images its config lists ticked, as a user's pick.
        val pick = shadowOf(host).nextStartedActivity
        (pick.getSerializableExtra("config") as config.PickerConfig).imageList.add(ImageItem().apply { path = photo.path })
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, pick).setup().get()
        views(picker.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { UserCenter.userInfoLiveData.value?.avatar.orEmpty().isNotEmpty() }
        val avatar = UserCenter.userInfoLiveData.value?.avatar.orEmpty()
        assertTrue(avatar, avatar.startsWith("static/upload/avatar/"))
        page.binding.avatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = host.window.decorView as ViewGroup
        val preview = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>().single()
        assertEquals(listOf<Any>(avatar), preview.x)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAvatarRowUploadsAPhotoTakenWithTheCameraAfterItsCropScreen() {
        val (host, page) = openPage()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        page.binding.itemLayout1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ActionSheetDialog>().single()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        views(sheet.requireView() as ViewGroup).filterIsInstance<TextView>().first { it.text == "拍照" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val capture = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.action)
        // The camera writes its photo where the output uri points.
        val shot = File(StorageUtils.getPictureDir(host), capture.getParcelableExtra<Uri>("output")!!.lastPathSegment!!)
        shot.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(host).receiveResult(capture, Activity.RESULT_OK, null)
        val crop = Robolectric.buildActivity(SingleCropActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        views(crop.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { UserCenter.userInfoLiveData.value?.avatar.orEmpty().isNotEmpty() }
        assertTrue(UserCenter.userInfoLiveData.value?.avatar.orEmpty().startsWith("static/upload/avatar/"))
    }

    private fun views(group: ViewGroup): List<android.view.View> = (0 until group.childCount).map { group.getChildAt(it) }
        .flatMap { listOf(it) + if (it is ViewGroup) views(it) else emptyList() }
}
