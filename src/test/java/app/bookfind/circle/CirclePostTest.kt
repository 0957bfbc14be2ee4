/*
 * Drives the circle editor and a circle post's detail page against a live backend under
 * Robolectric. Before each test a fresh user is logged in under an email made unique by
 * System.nanoTime(). The first test publishes a post with a hot topic and a picture chosen through
 * the image picker, then finds it in the circle list by its unique text. The second test publishes
 * a post as one user, then comments on it, likes it and reports it as a second user. It then logs
 * the poster back in, so each test ends by deleting its own post through the post helper.
 */
package app.bookfind.circle

import app.BackendSession
import app.BackendSession.waitFor
import app.BackendSession.views
import android.Manifest
import android.widget.Button
import com.ypx.imagepicker.activity.multi.MultiImagePickerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.binding.DialogInputBinding
import app.binding.RadioOptionsBinding
import app.binding.ReportButtonsBinding
import app.book.say.BookPostCommentData
import app.cache3.CacheUrl
import app.usercenter.UserCenter
import com.mileno.book.common.usercenter.UserApiService
import app.dialog.ViewBindingDialogFragment
import com.mileno.book.http.parseEmpty
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import app.ScreenSteps.shown
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.ActivitySendCircle
import kotlinx.coroutines.runBlocking
import media.ImageItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.RouteBuilder
import java.io.File

/** A circle post written on the circle editor (/app/send_book_circle) and published, with a picture and a topic. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class CirclePostTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() = BackendSession.logIn("poster${System.nanoTime()}@bookapp.local")

    /**
     * Blocks until the reply arrives, so callers can use the result at once. The second test uses
     * that result as the new post's id.
     */
    private fun post(path: String, vararg query: Pair<String, String>) = runBlocking {
        // The fold starts from the bare request and adds one query parameter per pair; with no
        // pairs the request is sent unchanged.
        query.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { request, (key, value) -> request.addQuery(key, value) }
            .parseEmpty().await()
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aPostWithAPictureAndATopicIsPublished() {
        RouteBuilder.build("/app/send_book_circle").navigate()
        val editor = opened() as ActivitySendCircle
        // Kept so the same button can be tapped twice: first with no text, then to publish.
        val publish = editor.shown(app.getString(com.mileno.book.R.string.xb_fabu))
        tap(publish)
        // Publishing with empty content stops at a toast, and the editor stays open.
        assertEquals("请输入内容", toast())

        // The timestamp makes the text unique, which lets the lookup after publishing pick this
        // post out of a shared feed.
        val text = "今天读完了一本好书 ${System.nanoTime()}"
        editor.viewBinding.etContent.setText(text)
        // Hot topics load asynchronously, so the first row only exists after a wait.
        waitFor { editor.viewBinding.rvHotTopic.childCount > 0 }
        tap(editor.viewBinding.rvHotTopic.getChildAt(0))
        // Tapping a topic row sets editor.topic; the non-null assertion fails the test if the tap
        // did not bind one.
        val topic = editor.topic!!
        assertEquals(topic.name, editor.viewBinding.tvBindTopic.text.toString())
        // The bar's picture button opens the image picker; the picture ticked there comes back to the post.
        val picture = File(app.cacheDir, "circle.png").apply { writeBytes(File("src/main/res/drawable/ic_send.png").readBytes()) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(editor.shownDescribed(app.getString(com.mileno.book.R.string.suggestion_pic)))
        // This is the picker intent the tap started. Its "config" extra is edited before the
        // picker is built, so the picture is already in the picker's list.
        val pick = shadowOf(editor).nextStartedActivity
        (pick.getSerializableExtra("config") as config.PickerConfig).imageList.add(ImageItem().apply { path = picture.path })
        val picker = Robolectric.buildActivity(MultiImagePickerActivity::class.java, pick).setup().get()
        // single() fails the test unless the picker shows exactly one Button, which is the confirm
        // button clicked here.
        views(picker.findViewById(android.R.id.content)).filterIsInstance<Button>().single().performClick()
        waitFor { editor.selectedPaths.size == 1 }
        tap(publish)
        // The editor only finishes once the publish has gone through.
        waitFor { editor.isFinishing }

        // first() throws if the returned page of the list does not hold the post with this text.
        val post = runBlocking { BookFindApi.bookCircleList(1, 1, false, true).await() }.saysList!!.first { it.content == text }
        assertEquals(topic.id, post.topicInfo!!.id)
        assertEquals(1, post.images!!.size)
        assertTrue(post.images!!.single()!!.contains("static/upload/"))
        // The feed's other readers (the start's find tab) look for the posts that were there before.
        post("v1/says/delete_says", "says_id" to post.saysId!!)
    }

    /**
     * Matches on content description, for icon-only buttons that show no text.
     */
    private fun android.app.Activity.shownDescribed(words: String) =
        views(window.decorView).first { it.isShown && it.contentDescription == words }

    /**
     * Takes the newest dialog fragment, since the comment, report and radio dialogs each add one
     * on top of the earlier ones.
     */
    private fun CircleDetailFragment.lastDialog() = childFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().last().requireView()

    /** Another reader's post, opened by its route: an empty comment is refused, a comment is listed, a like counted, the post reported. */
    @Test
    fun aPostIsCommentedLikedAndReported() {
        // Saved before logging out, so the poster can log back in at the end and delete the post.
        val poster = UserCenter.userInfoLiveData.value!!.email!!
        val id = post("v1/says/post_circle", "type" to "2", "content" to "求推荐武侠小说")
        BackendSession.logOut()
        BackendSession.logIn("reader${System.nanoTime()}@bookapp.local")
        val detail = BackendSession.openPage("/app/fragment_find_circle_detail", "id" to id).page<CircleDetailFragment>()
        waitFor { detail.adapter.items.isNotEmpty() }
        // A new post starts with no likes.
        assertEquals("0", detail.binding.likeCount.text.toString())

        tap(detail.binding.commentView)
        val form = DialogInputBinding.bind(detail.lastDialog())
        tap(form.tvSend)
        // An empty comment is refused on the client, before any request is sent.
        assertEquals("评论不能为空", toast())
        form.etInput.setText("试试金庸")
        tap(form.tvSend)
        waitFor { toast() == "评论成功" }
        waitFor { detail.adapter.items.any { (it as? BookPostCommentData)?.content == "试试金庸" } }
        assertEquals("1", detail.binding.commentCount.text.toString())

        tap(detail.binding.likeView)
        // The count and the icon change at once, with no wait. The server's count is polled on the
        // next line.
        assertEquals("1", detail.binding.likeCount.text.toString())
        assertTrue(detail.binding.likeIcon.isSelected)
        waitFor { runBlocking { BookFindApi.bookFindPostDetail(id, 1).await() }.sayDetail!!.likeNum == 1 }
        assertEquals(1, runBlocking { BookFindApi.bookFindPostDetail(id, 1).await() }.sayDetail!!.likeNum)

        // The report entry is the last child of the title bar's menu.
        tap(detail.getTitleLayout()!!.binding.llTitleMenu.let { it.getChildAt(it.childCount - 1) })
        tap(ReportButtonsBinding.bind(detail.lastDialog()).firstButton)
        waitFor { detail.childFragmentManager.findFragmentByTag(RadioOptionsBinding::class.java.name) != null }
        tap(RadioOptionsBinding.bind(detail.lastDialog()).secondText)
        waitFor { toast() == "举报成功" }
        assertEquals("举报成功", toast())
        BackendSession.logOut()
        // The delete below runs while logged in as the poster.
        UserCenter.saveUserToken(runBlocking { UserApiService.service().login(poster, "secret1", null).requireData() }) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == poster }
        post("v1/says/delete_says", "says_id" to id)
    }
}
