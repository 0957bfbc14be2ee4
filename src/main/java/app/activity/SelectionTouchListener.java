/*
 * Marks one row of the reward picker as selected whenever a touch reaches it, redraws the rows,
 * and 300 ms later posts a HighlightClearTask on the row binding's root view. Returning false
 * leaves the event unconsumed, so the view's own handling still runs.
 */
package app.activity;

import android.view.MotionEvent;
import android.view.View;

import databinding.RewardPickerBinding;
import kotlin.collections.CollectionsKt;
import app.view.HighlightClearTask;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a touch on one row of the picker, marks that row as the only selected item, then
 * leaves the event to the row's own handling.
 */
public final class SelectionTouchListener implements View.OnTouchListener {
  public final RewardAmountPicker owner;
  public final RewardPickerBinding binding;
  public final int position;

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    RewardAmountPicker picker = owner;
    RewardPickerBinding pickerBinding = binding;
    int selectedIndex = position;
    Intrinsics.checkNotNullParameter(picker, "this$0");
    Intrinsics.checkNotNullParameter(pickerBinding, "$binding");
    int index = 0;
    // Walks every item with a running index and sets each selected flag to whether its index
    // equals position. At most one item ends up selected, and none if position is out of range.
    // This runs for every motion event delivered, not only the first press.
    Iterator<RewardAmountPicker.RewardItem> iterator = picker.getItems().iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int i = index + 1;
      // The index can only turn negative after int overflow, which is reported through
      // throwIndexOverflow.
      if (index >= 0) {
        RewardAmountPicker.RewardItem it = (RewardAmountPicker.RewardItem) item;
        picker.getItems().get(index).setSelect(index == selectedIndex);
        index = i;
        continue;
      }
      CollectionsKt.throwIndexOverflow();
      throw null;
    }
    // Redraw comes after all flags are updated so the rows show the new single selection.
    picker.refreshRows();
    View root = pickerBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    long delay = 300L;
    root.postDelayed(new HighlightClearTask(root, 1), delay);
    // False means the touch is not consumed.
    return false;
  }

  public SelectionTouchListener(RewardAmountPicker owner, RewardPickerBinding binding, int position) {
    this.owner = owner;
    this.binding = binding;
    this.position = position;
  }
}
