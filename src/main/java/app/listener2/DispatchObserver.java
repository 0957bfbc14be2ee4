/*
 * Routes LiveData emissions for several screens through one Observer. The constructor stores a
 * target and an integer kind, and onChanged casts both target and the emitted value to the types
 * that case expects. Kinds 0 to 2 have cases, and any other value reaches the default case, which
 * expects a WriterMidouFragment and a WithdrawSuccessEvent. The observed data's value type must
 * match the kind.
 */
package app.listener2;

import com.mileno.book.R;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.bookstore.ui.BookStoreFragment;
import app.bookstore.ui.RecordReadHistoryCoroutine;
import app.events.BookTagAddEvent;
import events.ShelfChangeEvent;
import app.measurement.CoroutineLauncher;
import widget.PrivacyDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import event.DispatchEvent;
import app.bookstore.manage.FragmentBookStoreManager;
import bookstore.manage.LaunchEventJob;
import app.ui.widget.DialogHelperKt;
import app.writer.WithdrawSuccessEvent;
import app.writer.WriterMidouFragment;
import app.writer.WriterMidouUpdateCoroutine;

/** Shared observer; {@code kind} selects which screen's handler runs on {@code target}. */
public final class DispatchObserver<T> implements Observer<T> {
  public DispatchObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    int code = this.kind;
    switch (code) {
      case 0:
        ActivityNetReader dispatchTarget = (ActivityNetReader) target;
        // The emitted status is not inspected. Every emission shows the no-source dialog, whose
        // action is ActivityNetReader.FinishAction.
        DispatchEvent status = (DispatchEvent) value;
        Intrinsics.checkNotNullParameter(dispatchTarget, "this$0");
        String string = dispatchTarget.getString(2131821141);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.xb_close)");
        DialogHelperKt.showSimpleDialogForActivity(dispatchTarget, dispatchTarget.getString(com.mileno.book.R.string.xb_tips), "没有可使用的源", false, string, new ActivityNetReader.FinishAction(dispatchTarget));
        return;
      case 1:
        FragmentBookStoreManager dispatchTarget2 = (FragmentBookStoreManager) target;
        BookTagAddEvent event = (BookTagAddEvent) value;
        int DEFAULT_0 = FragmentBookStoreManager.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dispatchTarget2, "this$0");
        // The event's tag is compared with FragmentBookStoreManager's Kotlin class, so tag events
        // aimed at other screens are ignored here.
        if (Intrinsics.areEqual(event.tag, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
          // Removal is confirmed first. LaunchEventJob holds this fragment and the event for the
          // confirm action.
          PrivacyDialog.show(dispatchTarget2, null, "确定要移出书架吗？", null, null, false, false, false, null, new LaunchEventJob(dispatchTarget2, event), 253);
        }
        return;
      case 2:
        BookStoreFragment dispatchTarget3 = (BookStoreFragment) target;
        ShelfChangeEvent event2 = (ShelfChangeEvent) value;
        int DEFAULT_1 = BookStoreFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dispatchTarget3, "this$0");
        // areEqual returns false for a null status, so only the exact string "0" skips recording.
        // Any other status, including null, launches the read-history coroutine.
        if (!Intrinsics.areEqual(event2.status, "0")) {
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dispatchTarget3), null, 0, (scope, continuation) -> RecordReadHistoryCoroutine.INSTANCE.recordReadHistory(dispatchTarget3, event2, continuation), 3, null);
        }
        return;
      default:
        WriterMidouFragment dispatchTarget4 = (WriterMidouFragment) target;
        WithdrawSuccessEvent event3 = (WithdrawSuccessEvent) value;
        int DEFAULT_DEFAULT_INDEX = WriterMidouFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(dispatchTarget4, "this$0");
        // Each withdraw event launches WriterMidouUpdateCoroutine in this fragment's lifecycle
        // scope.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dispatchTarget4), null, 0, new WriterMidouUpdateCoroutine(dispatchTarget4, null), 3, null);
        return;
    }
  }
  public final int kind;
  public final Object target;
}
