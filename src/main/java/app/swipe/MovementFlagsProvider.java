/*
 * Supplies per-item drag and swipe flags; when set on DragSwipeCallback, it replaces the
 * layout-based defaults.
 */
package app.swipe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface MovementFlagsProvider {
  int getSwipeFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

  int getDragFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);
}
