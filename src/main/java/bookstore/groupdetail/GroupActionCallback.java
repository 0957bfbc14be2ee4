/*
 * Handles one pick from a popup list on the group detail fragment, guarded by a shared counter so
 * only the first pick acts. Position 0 switches the view model to list mode 1 and updates the
 * bottom menu. Position 1 opens a DialogBinding dialog padded by DpPaddingConfigLambda and bound
 * by GroupDialogViewBinder. Position 2 asks for confirmation, then runs DisbandGroupLauncher.
 */
package bookstore.groupdetail;

import app.binding.DialogBinding;
import app.bookstore.group.DisbandGroupLauncher;
import app.click.DialogFactory;
import app.dialog.ViewBindingDialogFragment;
import app.popup.SelectListener;
import app.ui.widget.DialogHelperKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GroupActionCallback implements SelectListener {
  /**
   * Shared with the creator and never reset here, so each counter lets at most one onSelect act.
   */
  public final Ref.IntRef lock;
  public final BookStoreGroupDetailFragment owner;

  @Override
  public final void onSelect(int position, String text) {
    Ref.IntRef counter = lock;
    BookStoreGroupDetailFragment fragment = owner;
    int mode = BookStoreGroupDetailFragment.DEFAULT_MODE;
    Intrinsics.checkNotNullParameter(counter, "$lock");
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    int element = counter.element;
    if (element > 0) {
    } else {
      // The counter goes up before dispatch, so even an unmatched position such as 3 uses up the
      // guard.
      counter.element = element + 1;
      if (position != 0) {
        if (position != 1) {
          if (position == 2) {
            DisbandGroupLauncher confirm = new DisbandGroupLauncher(fragment);
            DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "解散分组后，分组内的书籍归为默认分组", fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, confirm);
          }
        } else {
          ViewBindingDialogFragment viewBindingDialogFragment = DialogFactory.createDialog(DialogBinding.class);
          viewBindingDialogFragment.configure(DpPaddingConfigLambda.INSTANCE);
          // Set before showInFragment so the binder is in place when the dialog's view is bound.
          viewBindingDialogFragment.onViewBound = new GroupDialogViewBinder(fragment);
          viewBindingDialogFragment.showInFragment(fragment);
        }
      } else {
        fragment.getViewModel().setListMode(1);
        fragment.updateBottomMenu();
      }
    }
  }

  public GroupActionCallback(Ref.IntRef lock, BookStoreGroupDetailFragment owner) {
    this.lock = lock;
    this.owner = owner;
  }
}
