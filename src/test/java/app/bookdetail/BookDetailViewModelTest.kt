/*
 * Runs the detail page's view model against the backend. load() starts the network coroutine in
 * the view model's own scope, and await() polls the view model's state flow while turning the main
 * looper so that work posted there can run. The cache test loads the book from the network first,
 * then reads it into a fresh view model.
 */
package app.bookdetail

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.api.ApiSwitch
import app.cache3.CacheUrl
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The detail page's network load publishes the book, its sources and the books its readers also read; a loaded book shows again from the cache. */
@RunWith(RobolectricTestRunner::class)
class BookDetailViewModelTest {
    private fun load(bookId: String): BookDetailViewModel {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val viewModel = BookDetailViewModel()
        LoadDataFromNetCoroutine(bookId, viewModel).run(viewModel.viewModelScope)
        return await(viewModel)
    }

    private fun await(viewModel: BookDetailViewModel): BookDetailViewModel {
        val end = System.currentTimeMillis() + 10_000
        // Stops at the first non-null state or after ten seconds; on timeout the view model comes
        // back unchanged, and the callers' !! on the state then throws.
        while (viewModel.stateFlow.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun detailLoadPublishesTheBookWithItsSourcesAndOtherBooks() {
        val viewModel = load("1001")
        val state = viewModel.stateFlow.value!!
        assertEquals(1, state.state)
        assertEquals("星海拾光", viewModel.bookName)
        assertEquals("沈北辰", state.bookDetail!!.book_info!!.author)
        assertTrue(state.latestChapters!!.source_list.isNotEmpty())
        // The list of books that readers also read must leave out the book being shown.
        assertTrue(state.bookList!!.data!!.none { it.bookId == "1001" })
    }

    @Test
    fun aLoadedBookIsShownAgainFromTheCache() {
        // This load fills the cache that the second view model reads; its own view model is
        // dropped.
        load("1001")
        val viewModel = BookDetailViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadDataFromCacheCoroutine("1001", viewModel) }
        val state = await(viewModel).stateFlow.value!!
        assertEquals(1, state.state)
        assertEquals("星海拾光", viewModel.bookName)
        assertTrue(state.latestChapters!!.source_list.isNotEmpty())
    }

    @Test
    fun unknownBookPublishesTheErrorState() {
        // A failed lookup still publishes a state, 2 here, so the wait ends then instead of
        // running out its ten seconds.
        assertEquals(2, load("no-such-book").stateFlow.value!!.state)
    }
}
