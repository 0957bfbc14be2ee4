package app.book.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.BackendSession
import app.BackendSession.waitFor
import app.bookscore.FragmentBookScore
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.RouteBuilder

/** The book detail page (/app/fragment_book_detail, book 1005) and the pages its buttons open, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class BookDetailPageTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Opens the activity the app asked for last, as the system would. */
    private fun nextPage(from: Activity? = null): FragmentContainerBizActivity {
        var intent: Intent? = null
        waitFor { (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity).also { intent = it } != null }
        return Robolectric.buildActivity(FragmentContainerBizActivity::class.java, intent!!).setup().get()
    }

    private fun openDetail(): FragmentContainerBizActivity {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_book_detail")
            .withString("id", "1005").navigate()
        return nextPage().also { page -> waitFor { "春山可望" in texts(page.window.decorView) } }
    }

    @Test
    fun aReviewFromTheScoreCardIsPostedAndListedOnTheDetailPage() {
        BackendSession.logIn("detail.review.${System.nanoTime()}@bookapp.local")
        val detail = openDetail()
        assertTrue(texts(detail.window.decorView).containsAll(listOf("春山可望", "苏晚晴  著  作者更多书籍", "共3章")))
        detail.findViewById<View>(R.id.ll_in_read)!!.performClick()
        val scorePage = nextPage(detail)
        val score = scorePage.supportFragmentManager.fragments.filterIsInstance<FragmentBookScore>().single()
        waitFor { score.isResumed }
        score.viewBinding.ratingInput.rating = 4f
        score.viewBinding.etContent.setText("沈春山的药圃写得真好")
        score.viewBinding.actionButton.performClick()
        waitFor { scorePage.isFinishing }
        assertEquals("发布成功", toast())
        val again = openDetail()
        waitFor { "沈春山的药圃写得真好" in texts(again.window.decorView) }
        assertTrue("沈春山的药圃写得真好" in texts(again.window.decorView))
    }
}
