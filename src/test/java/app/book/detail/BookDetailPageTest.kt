/*
 * Tests the book detail page and the pages its buttons open; each test logs in a new address and
 * opens the detail through the /app/bind_fragment route. Robolectric does not start activities, so
 * nextPage takes the intent the app last asked for and builds a FragmentContainerBizActivity from
 * it. tap finds a shown view by its text or description and climbs to the nearest ancestor with a
 * click listener. Views, nested fragments and showing dialogs are searched recursively. Every
 * asynchronous step is awaited with waitFor before the assertion.
 */
package app.book.detail

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.BackendSession.shownTexts
import app.BackendSession.views
import app.bookscore.FragmentBookScore
import app.usercenter.UserCenter
import com.frame.reader.ui.ActivityNetReader
import app.valneren.ShadowNativeEngine
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.runBlocking
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder
import java.io.ByteArrayOutputStream

/**
 * The book detail page (/app/fragment_book_detail: book 1005, and 1006 for the review, so that 1005 keeps no posts) and
 * the pages its buttons open, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class BookDetailPageTest {
    /**
     * The application's shadow records activities started from outside an activity, such as the
     * reader.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Each test logs a new reader in; the next test class starts logged out, whatever ran here. */
    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun texts(view: View) = shownTexts(view)

    /** Taps the shown view that says [word] (its text, or an image's description), or the clickable row holding it. */
    private fun tap(page: Activity, word: String) {
        // A view matches on its TextView text, or else on its content description; first() throws
        // when nothing shown matches.
        var view: View? = views(page.window.decorView)
            .first { it.isShown && ((it as? TextView)?.text ?: it.contentDescription)?.toString() == word }
        // The loop ends at the first ancestor with a click listener, or at null once the root is
        // passed, where the !! fails the test.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * Null-safe at every step, so waitFor { toast() != null } can poll until a toast appears.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()


    /**
     * Only dialogs of DialogFragments that are showing are kept, found at any nesting depth.
     */
    private fun dialogRoots(page: FragmentContainerBizActivity) = fragments(page.supportFragmentManager)
        .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /**
     * Depth-first: each fragment comes before its own child fragments.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the activity the app asked for last, as the system would. */
    private fun nextPage(from: Activity? = null): FragmentContainerBizActivity {
        var intent: Intent? = null
        // An activity's starts are recorded on that activity's shadow, so a from page is polled
        // there; otherwise the application's shadow is polled. nextStartedActivity removes the
        // intent, so each call takes the next one.
        waitFor { (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity).also { intent = it } != null }
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent!!).setup().get()
    }

    private fun openDetail(id: String = "1005", name: String = "春山可望"): FragmentContainerBizActivity {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_book_detail")
            .withString("id", id).navigate()
        // Waiting for the book's name means the detail data has loaded before the caller taps
        // anything.
        return nextPage().also { page -> waitFor { name in texts(page.window.decorView) } }
    }

    @Test
    fun aReviewFromTheScoreCardIsPostedAndListedOnTheDetailPage() {
        BackendSession.logIn("detail.review.${System.nanoTime()}@bookapp.local")
        val detail = openDetail("1006", "晚风与你")
        assertTrue(texts(detail.window.decorView).containsAll(listOf("晚风与你", "许知微  著  作者更多书籍", "共3章")))
        tap(detail, "在读")
        val scorePage = nextPage(detail)
        val score = scorePage.supportFragmentManager.fragments.filterIsInstance<FragmentBookScore>().single()
        waitFor { score.isResumed }
        // A 4-star rating and a text are set through the binding before submitting.
        score.viewBinding.ratingInput.rating = 4f
        score.viewBinding.etContent.setText("电台夜班那段写得真好")
        score.viewBinding.actionButton.performClick()
        waitFor { scorePage.isFinishing }
        assertEquals("发布成功", toast())
        // the score page's result refreshes the posts of the detail page that opened it
        shadowOf(detail).receiveResult(scorePage.intent, shadowOf(scorePage).resultCode, shadowOf(scorePage).resultIntent)
        // The receiveResult call above is needed because a built activity's result is not returned
        // to its caller on its own.
        waitFor { "电台夜班那段写得真好" in texts(detail.window.decorView) }
        assertTrue("电台夜班那段写得真好" in texts(detail.window.decorView))
        // A second detail page shows that the review was stored on the server, not only added to
        // the first page.
        val again = openDetail("1006", "晚风与你")
        waitFor { "电台夜班那段写得真好" in texts(again.window.decorView) }
        assertTrue("电台夜班那段写得真好" in texts(again.window.decorView))

        // the review tapped on the detail page opens with its reply under it
        runBlocking {
            // The review's saysId is looked up through the API so a reply can be attached; the !!
            // fails if no list comes back.
            val review = BookFindApi.bookSaysList("1006", hasUpdate = true)!!.first { it.content == "电台夜班那段写得真好" }
            BookFindApi.addComment(review.saysId, null, "夜班那段我也记得").await()
        }
        tap(again, "电台夜班那段写得真好")
        val review = nextPage(again)
        waitFor { "电台夜班那段写得真好" in texts(review.window.decorView) }
        assertTrue("电台夜班那段写得真好" in texts(review.window.decorView))
        review.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1) // the reader scrolls down to the replies
        waitFor { "夜班那段我也记得" in texts(review.window.decorView) }
        assertTrue("夜班那段我也记得" in texts(review.window.decorView))

        // the posts link (shown from four posts on) lists the book's posts
        again.findViewById<View>(R.id.tv_more_post_list)!!.performClick()
        val posts = nextPage(again)
        waitFor { "电台夜班那段写得真好" in texts(posts.window.decorView) }
        assertTrue("电台夜班那段写得真好" in texts(posts.window.decorView))
    }

    @Test
    fun theScoreCardAndTheScorePageAskALoggedOutReaderToLogIn() {
        // Logging out after registering opens the pages with no session.
        BackendSession.logIn("detail.out.${System.nanoTime()}@bookapp.local")
        BackendSession.logOut()
        val detail = openDetail()
        tap(detail, "在读")
        waitFor { fragments(detail.supportFragmentManager).any { it is DialogFragment } }
        // single() asserts that exactly one dialog appeared, and dismissing it clears the way for
        // the next route.
        fragments(detail.supportFragmentManager).filterIsInstance<DialogFragment>().single().dismiss()

        // The score page is also opened directly by route, to check its own login guard.
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_book_score")
            .withString("bookId", "1005").navigate()
        val scorePage = nextPage()
        val score = scorePage.supportFragmentManager.fragments.filterIsInstance<FragmentBookScore>().single()
        waitFor { score.isResumed }
        score.viewBinding.etContent.setText("想写一条书评")
        score.viewBinding.actionButton.performClick()
        waitFor { toast() != null }
        assertEquals("请先登录", toast())
    }

    @Test
    fun aTagTypedInTheTagDialogIsSent() {
        BackendSession.logIn("detail.tag.${System.nanoTime()}@bookapp.local")
        val detail = openDetail()
        val add = views(detail.window.decorView).first { (it as? TextView)?.text == "+ 加标签" }
        add.performClick()
        waitFor { dialogRoots(detail).isNotEmpty() }
        val dialog = dialogRoots(detail).single()
        // nanoTime mod 1000 adds a number from 0 to 999, so the tag differs between runs.
        dialog.findViewById<TextView>(R.id.et_tag)!!.text = "药香" + System.nanoTime() % 1000
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { toast() != null }
        assertEquals("标签添加成功，平台审核后显示", toast())
    }

    @Test
    fun theRewardButtonSendsAGiftAndTheRankingPageOpens() {
        BackendSession.logIn("detail.gift.${System.nanoTime()}@bookapp.local")
        // Signs in and refreshes user info before the page opens, so the gift dialog reads the
        // refreshed account.
        runBlocking { UserApiService.service().signIn() }
        runBlocking { UserCenter.refreshUserInfo() }
        val detail = openDetail()
        tap(detail, "送礼")
        waitFor { dialogRoots(detail).any { "推荐票" in texts(it) } }
        val gifts = dialogRoots(detail).single()
        assertTrue(texts(gifts).containsAll(listOf("推荐票", "鲜花", "咖啡", "蛋糕")))
        // The dialog's right button sends the gift.
        gifts.findViewById<View>(R.id.right_button)!!.performClick()
        waitFor { toast() != null }
        assertEquals("打赏成功", toast())

        tap(detail, "Tickets")
        val ranking = nextPage(detail)
        // The explanation line is part of a longer text, so the match runs on the joined texts.
        waitFor { "打赏榜说明：" in texts(ranking.window.decorView).joinToString() }
        assertTrue(texts(ranking.window.decorView).containsAll(listOf("Reward ranking", "Tickets", "未上榜")))
    }

    @Test
    fun theShareButtonShowsTheBooksPoster() {
        BackendSession.logIn("detail.share.${System.nanoTime()}@bookapp.local")
        val detail = openDetail()
        tap(detail, "分享")
        val share = nextPage(detail)
        waitFor { "苏晚晴 | Completed 著" in texts(share.window.decorView) }
        assertTrue(texts(share.window.decorView).any { it.contains("侯府庶女沈春山") })
    }

    /**
     * Native graphics mode draws and encodes real bitmaps, so the saved card decodes with real
     * dimensions.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWeChatButtonSavesTheShareCardToTheAlbum() {
        BackendSession.logIn("detail.save.${System.nanoTime()}@bookapp.local")
        val detail = openDetail()
        tap(detail, "分享")
        val share = nextPage(detail)
        val card = share.supportFragmentManager.fragments.filterIsInstance<BookShareFragment>().single().binding.shareImage
        // The card must be laid out with a width before the button saves it, or the size check has
        // nothing to compare.
        waitFor { card.isLaidOut && card.width > 0 }
        // the album's first new picture (entry 1) is written here
        val album = ByteArrayOutputStream()
        // Registering the stream gives the write to that media-store entry somewhere to land, and
        // lets the test read the bytes back.
        shadowOf(share.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), album)
        tap(share, share.getString(R.string.words_wechat))
        waitFor { album.size() > 0 }
        val saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        // The decoded picture must have the card's exact pixel width and height.
        assertEquals(card.width to card.height, saved.width to saved.height)
    }

    @Test
    fun theShelfButtonAddsTheBookAndAChapterOfTheContentsOpensTheReader() {
        BackendSession.logIn("detail.shelf.${System.nanoTime()}@bookapp.local")
        val detail = openDetail()
        tap(detail, "Add to shelf")
        // The button's label changing to On shelf marks the add as done.
        waitFor { "On shelf" in texts(detail.window.decorView) }

        // Tapping the chapter count opens the contents page.
        tap(detail, "共3章")
        val contents = nextPage(detail)
        waitFor { "第一章 药圃" in texts(contents.window.decorView) }
        tap(contents, "第一章 药圃")
        var reader: Intent? = null
        // The reader is started from outside an activity, so its intent is taken from the
        // application's shadow and only its class is checked.
        waitFor { shadowOf(app).nextStartedActivity?.also { reader = it } != null }
        assertEquals(ActivityNetReader::class.java.name, reader!!.component!!.className)
    }
}
