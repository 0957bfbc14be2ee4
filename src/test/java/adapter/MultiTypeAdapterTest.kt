/*
 * Checks MultiTypeAdapter in two ways: direct calls on a bare adapter for its type lookup and
 * binding, and an adapter behind a SwipeRecyclerView that RefreshLoadMoreHelper pages. Both tests
 * use the one TextProvider. It writes its prefix plus the item into a TextView and records each
 * item it binds, which the paging test reads to tell new binds from rebinds.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import refreshlist.RefreshLoadMoreHelper

/** The adapter picks each row's provider by the item's class; a class nobody registered gets type -1; a page appended follows the rows shown, which stay as they are. */
@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {
    /**
     * Layout id 0 goes with createView building the TextView in code, and bound collects the items
     * in the order they are bound.
     */
    private class TextProvider(val prefix: String, val bound: MutableList<Any> = mutableListOf()) : ViewItemProvider<Any>() {
        override fun getLayoutId() = 0
        override fun createView(context: Context): View = TextView(context)
        override fun bind(holder: CommonViewHolder, data: Any, position: Int) {
            bound += data
            (holder.itemView as TextView).text = prefix + data
        }
    }

    @Test
    fun eachItemClassGoesToItsProvider() {
        val adapter = MultiTypeAdapter<Any>()
        adapter.register(String::class.java, TextProvider("s:"))
        // javaObjectType gives java.lang.Integer, the class of the boxed 1 in the list, while
        // Int::class.java would be the primitive int and would match nothing.
        adapter.register(Int::class.javaObjectType, TextProvider("i:"))
        adapter.replaceAll(listOf("a", 1, "b", 2.0))
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(types[0], types[2])
        assertNotEquals(types[0], types[1])
        // 2.0 is a Double, for which no provider is registered, so position 3 gets -1.
        assertEquals(-1, types[3])
        // Position 1 holds 1, so the holder comes from the "i:" provider and binding it shows i:1.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), types[1])
        adapter.onBindViewHolder(holder, 1)
        assertEquals("i:1", (holder.itemView as TextView).text.toString())
    }

    /** The next page that a list page appends, its load-more footer shown, follows the rows shown, which stay as they are. */
    @Test
    fun aNextPageFollowsTheRowsShownAboveTheLoadMoreFooter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = SwipeRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val bound = mutableListOf<Any>()
        // register returns the adapter, so it can be assigned to the list in the same expression.
        list.adapter = MultiTypeAdapter<Any>().register(String::class.java, TextProvider("", bound))
        activity.setContentView(list)
        val pages = RefreshLoadMoreHelper(SmartRefreshLayout(activity), list)
        var loads = 0
        pages.enableLoadMore { loads++ }
        pages.showRefreshComplete(listOf("1", "2")) // a short first page asks for the next
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loads)
        // Cleared so that only the binds made for the appended page are left to compare.
        bound.clear()
        pages.showLoadMoreComplete(listOf("3", "4"))
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf("1", "2", "3", "4"), rows)
        // Rows 1 and 2 were not bound again, so appending left them in place.
        assertEquals(listOf("3", "4"), bound)
    }
}
