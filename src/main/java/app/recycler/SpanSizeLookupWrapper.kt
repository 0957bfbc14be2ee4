/*
 * Turns a three-argument function into a grid SpanSizeLookup. For each position, the function
 * receives the layout manager and a wrapped lookup, so span sizes can be worked out from both.
 */
package app.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

typealias SpanSizeLookup = GridLayoutManager.SpanSizeLookup

class SpanSizeLookupWrapper(
  val function: Function3<RecyclerView.LayoutManager, SpanSizeLookup, Int,
      Int>,
  val layoutManager: RecyclerView.LayoutManager, val lookup: SpanSizeLookup) : SpanSizeLookup() {

  override fun getSpanSize(position: Int): Int {
    return function(layoutManager, lookup, position)
  }
}
