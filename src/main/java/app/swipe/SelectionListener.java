/*
 * Told by DragSwipeCallback when an item's drag or swipe starts or ends.
 */
package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectionListener {
  void onSelectionChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
