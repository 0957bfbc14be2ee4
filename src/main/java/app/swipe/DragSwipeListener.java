/*
 * Receives item moves and swipes forwarded from DragSwipeCallback.
 */
package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface DragSwipeListener {

  boolean onMove(RecyclerView.ViewHolder src, RecyclerView.ViewHolder dst);

  void onSwiped(RecyclerView.ViewHolder holder);
}
