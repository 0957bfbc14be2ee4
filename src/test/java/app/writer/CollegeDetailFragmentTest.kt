package app.writer

import android.os.Looper
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.request.PostRequest
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder

/** The writers' college article page (/app/fragment_writer_college_detail) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CollegeDetailFragmentTest {
    private val title = "写作课${System.nanoTime()}"

    @After
    fun logOut() = BackendSession.logOut()

    @Test
    fun theArticleShowsAndTakesOnePraise() {
        BackendSession.logIn("college${System.nanoTime()}@bookapp.local")
        val id = runBlocking {
            val post = PostRequest(CacheUrl.baseUrl + "v1/says/column_add_article", 3)
            post.add("title", title, false)
            post.add("content", "开篇要快", false)
            post.parseEmpty().tryAwait { fail(it.toString()) }
        }!!
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_writer_college_detail")
            .withString("id", id).navigate()
        val host = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.fragments.filterIsInstance<CollegeDetailFragment>().single()
        val binding = page.viewBinding
        waitFor { binding.tvTitle.text.toString() == title }
        assertEquals(title, binding.tvTitle.text.toString())
        assertEquals("开篇要快", binding.tvIntro.text.toString())
        assertEquals("0", binding.tvPraise.text.toString())

        binding.tvPraise.performClick()
        waitFor { binding.tvPraise.text.toString() == "1" }
        assertEquals("1", binding.tvPraise.text.toString())
        // The server takes one praise per user: a second tap leaves the count.
        binding.tvPraise.performClick()
        waitFor(2_000) { false }
        assertEquals("1", binding.tvPraise.text.toString())
    }
}
