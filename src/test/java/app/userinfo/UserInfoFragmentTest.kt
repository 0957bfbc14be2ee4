/*
 * Drives the profile page as a user would. It registers and logs in a fresh user, opens home, taps
 * the Me tab and then the profile row, and works each row's dialog or page. openPage returns the
 * host activity with its UserInfoFragment, dialogOf waits for the page's child dialog to have a
 * view, and item finds a wheel entry or chip by its text. The checks cover the birthday wheels
 * with a leap-day case and persistence across reopening, the intro chips, the email, phone and
 * binding rows, the nickname dialog, and avatar uploads from the album picker and from the camera
 * with its crop screen. Changes that go through the server are awaited with waitFor.
 */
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
import com.mileno.book.common.usercenter.MineFragment
import com.mileno.book.common.home.ActivityHome
import app.BackendSession.views
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.account.BindPhoneFragment
import app.account.FragmentBindGoogle
import app.account.VerifyEmailFragment
import app.binding.EditTextBinding
import app.dialog.ViewBindingDialogFragment
import databinding.DatePickerBinding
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

/** The profile page, opened from home's Me tab, editing a newly registered user on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class UserInfoFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Unique per test instance through System.nanoTime, so each test registers a new user. The
     * email row's text is checked against this value.
     */
    private val email = "userinfo${System.nanoTime()}@bookapp.local"

    @Before
    fun registerAndLogIn() {
        BackendSession.logIn(email)
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun openHome(): ActivityHome {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // The "Me" label itself may not take clicks, so this climbs its parents to the first one
        // with a click listener and taps that.
        tap(generateSequence(home.shown("Me")) { it.parent as? android.view.View }.first { it.hasOnClickListeners() })
        return home
    }

    /** The Me tab's profile row, tapped from home as a person does: the profile page in its host. */
    private fun openPage(home: ActivityHome = openHome()): Pair<FragmentContainerBizActivity, UserInfoFragment> {
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // Waiting for the nickname ensures the profile has loaded before the row is tapped.
        waitFor { mine.viewBinding.tvNickname.text.isNotEmpty() }
        // Drains activities started earlier, so the next started activity is the one this tap
        // opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(mine.viewBinding.layoutUserInfo)
        val host = opened() as FragmentContainerBizActivity
        return host to host.page<UserInfoFragment>()
    }

    /** The dialog that [page] shows, once its view is there. */
    private fun dialogOf(page: UserInfoFragment): ViewBindingDialogFragment<*> {
        // The dialog fragment is added before its view exists, so the wait checks for both.
        waitFor { page.childFragmentManager.fragments.any { it is ViewBindingDialogFragment<*> && it.view != null } }
        return page.childFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().single()
    }

    /**
     * Returns the first view under list whose text equals value; views that are not TextViews are
     * skipped.
     */
    private fun item(list: android.view.View, value: String) = views(list).first { (it as? TextView)?.text == value }

    @Test
    fun aBirthdayPickedOnTheWheelsShowsOnItsRowAndAfterReopening() {
        val (host, page) = openPage()
        tap(page.binding.itemLayout4)
        val wheels = DatePickerBinding.bind(dialogOf(page).requireView())
        // 1996 is a leap year, so its February offers a 29th.
        tap(item(wheels.pvYear, "1996"))
        tap(item(wheels.pvMonth, "2"))
        tap(item(wheels.pvDay, "29"))
        // 1997 has no 29 February: the day wheel keeps the month's 28 days and its last one.
        tap(item(wheels.pvYear, "1997"))
        // The day wheel's first child holds one view per day, so 28 means February 1997.
        assertEquals(28, (wheels.pvDay.getChildAt(0) as ViewGroup).childCount)
        tap(wheels.tvConfirm)
        // The row shows year-month-day without zero padding.
        waitFor { page.binding.textThree.text.toString() == "1997-2-28" }
        assertEquals("1997-2-28", page.binding.textThree.text.toString())
        // Finishing the host and opening home again reloads the page, so the date shown afterwards
        // comes from the saved profile.
        host.finish()
        val again = openPage(openHome()).second
        waitFor { again.binding.textThree.text.isNotEmpty() }
        assertEquals("1997-2-28", again.binding.textThree.text.toString())
    }

    @Test
    fun anIntroPickedFromATagChipShowsAndAnEmptyOneKeepsTheDialogOpen() {
        val page = openPage().second
        tap(page.binding.itemLayout5)
        val dialog = dialogOf(page)
        val panel = EditTextBinding.bind(dialog.requireView())
        // The chip layout's first child is skipped; the remaining children are the four preset
        // intros.
        val chips = views(panel.flexboxLayout).drop(1).map { (it as TextView).text.toString() }
        assertEquals(listOf("爱读书，也爱和书友聊书", "书海无涯，以梦为马", "在故事里过另一段人生", "追更中，求推荐好书"), chips)
        // Confirming with nothing entered leaves the dialog added.
        tap(panel.tvConfirm)
        assertTrue(dialog.isAdded)
        // Tapping a chip copies its text into the edit box.
        tap(item(panel.flexboxLayout, "书海无涯，以梦为马"))
        assertEquals("书海无涯，以梦为马", panel.editText.text.toString())
        tap(panel.tvConfirm)
        waitFor { page.binding.textFour.text.toString() == "书海无涯，以梦为马" }
        assertEquals("书海无涯，以梦为马", UserCenter.userInfoLiveData.value?.intro)
        // The dialog is gone once the new intro has been saved.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun theEmailRowMarksAnUnverifiedEmailAndTheEmailPhoneAndGoogleRowsOpenTheirPages() {
        val page = openPage().second
        waitFor { page.binding.textFive.text.isNotEmpty() }
        // An unverified email is shown with a marker after it.
        assertEquals("$email(未验证❗)", page.binding.textFive.text.toString())
        tap(page.binding.itemLayout6)
        // Each row opens its page in a new host, where page finds it.
        opened().page<VerifyEmailFragment>()
        tap(page.binding.itemLayout7)
        opened().page<BindPhoneFragment>()
        tap(page.binding.itemLayout8)
        opened().page<FragmentBindGoogle>()
    }

    @Test
    fun theNicknameDialogRenamesTheUserAndTheRowShowsIt() {
        val page = openPage().second
        waitFor { page.binding.textOne.text.isNotEmpty() }
        // Clicked directly and idled here, rather than through tap.
        page.binding.itemLayout2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<NiceDialogFragment<*>>().single()
        val panel = SearchBarBinding5.bind(dialog.requireView())
        // In this dialog the binding's hintText is the cancel button and its titleText is the
        // confirm button.
        assertEquals(listOf("取消", "确定"), listOf(panel.hintText.text.toString(), panel.titleText.text.toString()))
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
        // The new nickname reaches both the row and UserCenter's profile.
        assertEquals("Reader Two", UserCenter.userInfoLiveData.value?.nickname)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAvatarRowUploadsAnImagePickedFromTheAlbumAndTappingTheAvatarPreviewsIt() {
        val (host, page) = openPage()
        // Permissions are granted before the sheet is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "avatar.png")
        // A blank 400×400 bitmap saved as PNG; this is the image the picker hands back.
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.binding.itemLayout1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ActionSheetDialog>().single()
        val labels = views(sheet.requireView() as ViewGroup).filterIsInstance<TextView>()
        assertEquals(listOf("拍照", "选择图片", "取消"), labels.map { it.text.toString() })
        // Index 1 is the album choice; index 0 is the camera.
        labels[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker stand-in starts with the images its config lists ticked, as a user's pick.
        val pick = shadowOf(host).nextStartedActivity
        (pick.getSerializableExtra("config") as config.PickerConfig).imageList.add(ImageItem().apply { path = photo.path })
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, pick).setup().get()
        // The picker's only button confirms the pick, which leads to the upload.
        views(picker.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { UserCenter.userInfoLiveData.value?.avatar.orEmpty().isNotEmpty() }
        val avatar = UserCenter.userInfoLiveData.value?.avatar.orEmpty()
        // The uploaded path is relative, under static/upload/avatar/; the value itself is the
        // failure message.
        assertTrue(avatar, avatar.startsWith("static/upload/avatar/"))
        page.binding.avatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = host.window.decorView as ViewGroup
        // The preview is a popup added directly to the decor view, so it is looked for among the
        // decor's children.
        val preview = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>().single()
        // The preview shows exactly the uploaded avatar path.
        assertEquals(listOf<Any>(avatar), preview.urls)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAvatarRowUploadsAPhotoTakenWithTheCameraAfterItsCropScreen() {
        val (host, page) = openPage()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        page.binding.itemLayout1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.fragments.filterIsInstance<ActionSheetDialog>().single()
        // External storage is marked mounted before the camera choice is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        views(sheet.requireView() as ViewGroup).filterIsInstance<TextView>().first { it.text == "拍照" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera is started for a result, with the capture action.
        val capture = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.action)
        // The camera writes its photo where the output uri points.
        val shot = File(StorageUtils.getPictureDir(host), capture.getParcelableExtra<Uri>("output")!!.lastPathSegment!!)
        shot.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Reports RESULT_OK with no data, since the photo already sits at the output uri. The crop
        // screen is started next.
        shadowOf(host).receiveResult(capture, Activity.RESULT_OK, null)
        val crop = Robolectric.buildActivity(SingleCropActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The crop screen's only button confirms the crop, which leads to the upload.
        views(crop.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { UserCenter.userInfoLiveData.value?.avatar.orEmpty().isNotEmpty() }
        assertTrue(UserCenter.userInfoLiveData.value?.avatar.orEmpty().startsWith("static/upload/avatar/"))
    }

}
