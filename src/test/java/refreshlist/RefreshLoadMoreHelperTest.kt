package refreshlist

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pages below 20 rows in all ask for the next page at once; a failed page is asked for again. */
@RunWith(RobolectricTestRunner::class)
class RefreshLoadMoreHelperTest {
    @Test
    fun aShortListLoadsMoreAndAFailedPageRepeats() {
        val context = RuntimeEnvironment.getApplication()
        val helper = RefreshLoadMoreHelper(SmartRefreshLayout(context), SwipeRecyclerView(context))
        var loads = 0
        helper.enableLoadMore { loads++ }
        helper.onDataLoaded(12)
        assertEquals(1, loads)
        helper.incrementPage()
        helper.finishLoadMore(10)
        assertEquals(1, loads)
        helper.incrementPage()
        helper.showLoadError()
        assertEquals(1, helper.getPage())
    }
}
