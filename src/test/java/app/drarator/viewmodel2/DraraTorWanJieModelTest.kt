package app.drarator.viewmodel2

import app.BackendSession
import app.api.ApiSwitch
import app.cache3.CacheUrl
import book.detail2.BookDetailData
import book.view.ClickableItemProvider
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The finished-books page's list: the backend's finished books for him, then for her, each under its heading. */
@RunWith(RobolectricTestRunner::class)
class DraraTorWanJieModelTest {

    @Test
    fun finishedBooksArriveUnderTheirReadershipsHeadings() {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        val model = DraraTorWanJieModel()
        model.loadData()
        BackendSession.waitFor { !model.liveData.value.isNullOrEmpty() }
        val items = model.liveData.value!!
        val headings = items.filterIsInstance<ClickableItemProvider.Data>()
        assertEquals(listOf("For him" to "1", "For her" to "2"), headings.map { it.title to it.sex })
        var sex = ""
        for (item in items) {
            if (item is ClickableItemProvider.Data) sex = item.sex
            else assertTrue(item is BookDetailData && item.sex == sex && item.finish_type == "1")
        }
    }
}
