/*
 * Drives ItemTouchHelper drag and swipe through pluggable hooks. Movement directions come from a
 * MovementFlagsProvider when one is set; otherwise they follow the RecyclerView's layout manager
 * type and orientation. Moves and swipes go to the DragSwipeListener and selection changes to the
 * SelectionListener. During a swipe the item fades as it travels, and clearView restores full
 * opacity.
 */
package app.swipe;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragSwipeCallback extends ItemTouchHelper.Callback {

  public MovementFlagsProvider flagsProvider;

  public DragSwipeListener swipeListener;

  public SelectionListener selectionListener;

  /**
   * Both flags default to false, so neither long-press drag nor swipe works until they are
   * enabled.
   */
  public boolean longPressDragEnabled;

  public boolean swipeEnabled;

  @Override
  public boolean isLongPressDragEnabled() {
    return longPressDragEnabled;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return swipeEnabled;
  }


  @Override
  public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    super.onSelectedChanged(viewHolder, actionState);
    // The idle state is not forwarded here; clearView reports it, so idle reaches the listener
    // only from there.
    if (selectionListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
      selectionListener.onSelectionChanged(viewHolder, actionState);
    }
  }


  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Undoes the fade applied in onChildDraw.
    viewHolder.itemView.setAlpha(1.0f);
    if (selectionListener != null) {
      selectionListener.onSelectionChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
    }
  }


  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    if (flagsProvider != null) {
      return makeMovementFlags(
              flagsProvider.getDragFlags(recyclerView, viewHolder),
              flagsProvider.getSwipeFlags(recyclerView, viewHolder)
      );
    }
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Grid items drag
    // in all four directions and swipe across the orientation.
    if (layoutManager instanceof GridLayoutManager) {
      int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
      int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
      // For example, a vertical grid swipes LEFT|RIGHT and a horizontal one swipes UP|DOWN.
      int swipeFlags = orientation == RecyclerView.HORIZONTAL
              ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
              : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
      return makeMovementFlags(dragFlags, swipeFlags);
    }

    if (layoutManager instanceof LinearLayoutManager) {
      int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
      // Linear lists drag along their orientation and swipe across it; a vertical list drags
      // UP|DOWN and swipes LEFT|RIGHT.
      int dragFlags = orientation == RecyclerView.HORIZONTAL
              ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
              : ItemTouchHelper.UP | ItemTouchHelper.DOWN;

      int swipeFlags = orientation == RecyclerView.HORIZONTAL ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
      return makeMovementFlags(dragFlags, swipeFlags);
    }
    // Any other layout manager, or none, gives no directions, so items can be neither dragged nor
    // swiped.
    return makeMovementFlags(0, 0);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    // Without a listener, every move is refused.
    return swipeListener != null && swipeListener.onMove(viewHolder, target);
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    if (swipeListener != null) {
      this.swipeListener.onSwiped(viewHolder);
    }
  }


  @Override
  public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // Only swipes fade; drags draw at full opacity.
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      float alpha = 1.0f; //透明度
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager) {
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
          // Alpha falls linearly with horizontal travel. At dX = -150 on a 600 px wide item, alpha
          // = 1 - 150/600 = 0.75, and a full-width swipe reaches 0.
          alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
        } else if (orientation == RecyclerView.HORIZONTAL) {
          // A horizontal list swipes vertically, so the fade uses dY over the item height.
          alpha = 1.0f - Math.abs(dY) / viewHolder.itemView.getHeight();
        }
      }
      viewHolder.itemView.setAlpha(alpha);
    }
    // The superclass still translates the item by dX and dY.
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
