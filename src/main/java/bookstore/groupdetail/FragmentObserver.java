/*
 * One Observer for two fragments, chosen by which. Value 0 reacts to tag-select events for the
 * group detail fragment by launching OnTagSelectedBlock on its lifecycle scope. Any other value
 * reacts to tag-add events for the book store fragment: a logged-out user gets a toast, and a
 * logged-in user gets a confirm dialog whose confirm runs LaunchDeleteLocalBookLambda with the
 * fragment and event. Both branches first check that the event's tag is the receiving fragment's
 * Kotlin class.
 */
package bookstore.groupdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.bookstore.ui.BookStoreFragment;
import app.bookstore.ui.LaunchDeleteLocalBookLambda;
import app.events.BookTagAddEvent;
import app.events.BookTagSelectEvent;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import app.usercenter.UserCenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentObserver<T> implements Observer<T> {
  public final int which;
  public final Object owner;

  public FragmentObserver(Fragment fragment, int which) {
    this.which = which;
    owner = fragment;
  }

  @Override
  public final void onChanged(T arg) {
    switch (which) {
      case 0: {
        BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) owner;
        BookTagSelectEvent it = (BookTagSelectEvent) arg;
        int mode = BookStoreGroupDetailFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Events tagged for another class are ignored.
        if (Intrinsics.areEqual(it.tag, Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class))) {
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
              new BookStoreGroupDetailFragment.OnTagSelectedBlock(fragment, it, null), 3, null);
        }
        return;
      }
      default: {
        BookStoreFragment fragment = (BookStoreFragment) owner;
        BookTagAddEvent it = (BookTagAddEvent) arg;
        int flag = BookStoreFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (Intrinsics.areEqual(it.tag, Reflection.getOrCreateKotlinClass(BookStoreFragment.class))) {
          // Nothing opens for a logged-out user beyond the toast.
          if (!UserCenter.INSTANCE.isLoggedIn()) {
            ToastUtils2.show(fragment.getString(2131821347));
          } else {
            // The lambda receives the event, so it acts on whatever the event carries once the
            // user confirms.
            DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "确定要移出书架吗？", fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new LaunchDeleteLocalBookLambda(fragment, it));
          }
        }
        return;
      }
    }
  }
}
