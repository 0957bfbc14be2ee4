package app.writer

import app.BackendSession
import app.BackendSession.waitFor
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache3.CacheUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** The writer's book centre (a plain page, in a plain host) against the backend replacement, for a newly signed writer. */
@RunWith(RobolectricTestRunner::class)
class WriterBookCenterTest {
    @Before
    fun signAWriter() {
        BackendSession.logIn("centre${System.nanoTime()}@bookapp.local")
        runBlocking { RxHttpManager.post("${CacheUrl.baseUrl}v1/author").addQuery("author_name", "w").parseEmpty().await() }
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    @Test
    fun aChangeToTheWritersBooksReloadsTheCentre() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WriterBookCenterFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // A new writer has no books: the centre ends on its empty state (shown after the loading one).
        val states = page.loadService!!.loadLayout
        waitFor { states.childCount == 3 && states.getChildAt(2).visibility == View.VISIBLE }
        val readership = runBlocking { WriterApi.getWriterBookFenlei(null).await() }.data.first()
        val category = runBlocking { WriterApi.getWriterBookFenlei(readership.id).await() }.data.first()
        runBlocking { WriterApi.createBook("First book", "intro", category.pid, category.id).parseEmpty().await() }
        // The writer pages tell of a change to the writer's books by this event; the centre loads its list again.
        LiveEventBus.get(WriterDataChangedEvent::class.java).post(WriterDataChangedEvent())
        waitFor { page.bookList != null }
        assertEquals(listOf("First book"), page.bookList!!.map { it.bookName })
    }
}
