/*
 * An ItemTouchHelper built around its own DragSwipeCallback, exposed so callers can set hooks and
 * flags afterward.
 */
package app.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DragSwipeHelper extends ItemTouchHelper {

  public DragSwipeCallback touchCallback;


  public DragSwipeHelper() {
    this(new DragSwipeCallback());
  }

  private DragSwipeHelper(DragSwipeCallback touchCallback) {
    super(touchCallback);
    this.touchCallback = touchCallback;
  }
}
