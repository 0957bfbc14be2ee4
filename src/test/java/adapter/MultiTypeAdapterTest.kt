package adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The adapter picks each row's provider by the item's class; a class nobody registered gets type -1. */
@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {
    private class TextProvider(val prefix: String) : ViewItemProvider<Any>() {
        override fun getLayoutId() = 0
        override fun createView(context: Context): View = TextView(context)
        override fun bind(holder: CommonViewHolder, data: Any, position: Int) {
            (holder.itemView as TextView).text = prefix + data
        }
    }

    @Test
    fun eachItemClassGoesToItsProvider() {
        val adapter = MultiTypeAdapter<Any>()
        adapter.register(String::class.java, TextProvider("s:"))
        adapter.register(Int::class.javaObjectType, TextProvider("i:"))
        adapter.replaceAll(listOf("a", 1, "b", 2.0))
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(types[0], types[2])
        assertNotEquals(types[0], types[1])
        assertEquals(-1, types[3])
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), types[1])
        adapter.onBindViewHolder(holder, 1)
        assertEquals("i:1", (holder.itemView as TextView).text.toString())
    }
}
