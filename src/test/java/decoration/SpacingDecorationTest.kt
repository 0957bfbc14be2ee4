/*
 * Measures SpacingDecoration by laying out a real RecyclerView of three 10×10 items in a 200×200
 * box and reading each child's start edge. The offsets therefore come from the layout itself
 * rather than from calling getItemOffsets directly.
 */
package decoration

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Items sit a spacing apart along the list's orientation; includeEdge adds the spacing before the first item too. */
@RunWith(RobolectricTestRunner::class)
class SpacingDecorationTest {
    private fun layOut(orientation: Int, builder: SpacingDecoration.Builder): List<Int> {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, orientation, false)
        // The builder gets the same orientation as the layout manager, so the decoration spaces
        // items along the axis being laid out.
        list.addItemDecoration(SpacingDecoration(builder.setOrientation(orientation)))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(10, 10) }) {}
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 200)
        // Each position is the child's top for vertical lists and its left for horizontal ones.
        // For example, with spacing 4 and includeEdge, the vertical starts are 4, then 4+10+4=18,
        // then 32; without the edge, horizontal starts are 0, 14 and 28.
        return (0 until list.childCount).map { list.getChildAt(it).let { child -> if (orientation == RecyclerView.VERTICAL) child.top else child.left } }
    }

    @Test
    fun itemsStandSpacingApart() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(4, 18, 32), layOut(RecyclerView.VERTICAL, SpacingDecoration.Builder(context).apply { spacing(4); includeEdge = true }))
        assertEquals(listOf(0, 14, 28), layOut(RecyclerView.HORIZONTAL, SpacingDecoration.Builder(context).setSpacing(4)))
    }
}
