/*
 * Three LiveData reactions chosen by kind. The net reader shows a dialog when no source can be
 * used, the latest books fragment refreshes its list, and the search history fragment starts a
 * history load for a key. Each branch casts target to its own screen type, so kind and target must
 * match.
 */
package app.observers;

import com.mileno.book.R;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.event.DefaultEvent;
import app.widget.DialogHelper;
import app.measurement.CoroutineLauncher;
import app.drarator.BookNewLatestFragment;
import app.ui.handlers.HistoryLoadCoroutine;
import app.ui.handlers.SearchHistoryFragment;
import app.usercenter.KeyChecker;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import kotlin.jvm.internal.Intrinsics;

public final class SourceStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public SourceStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // 网页阅读器页面：没有网页源的提示事件
                ActivityNetReader this$0 = (ActivityNetReader) target;
                DefaultEvent it = (DefaultEvent) value;

                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The dialog says no source is available. Its button text comes from a string
                // resource, and FinishReaderAction, built around the activity, is passed along as
                // the button's action.
                FinishReaderAction finishReaderAction = new FinishReaderAction(this$0);
                String tip = "没有可使用的源";
                String string = this$0.getString(2131755528);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.xb_close)");
                DialogHelper.showSimpleDialogActivity(this$0, null, tip, false, string, finishReaderAction, 2);
                return;
            }

            case 1: {
                BookNewLatestFragment this$0 = (BookNewLatestFragment) target;
                NullSafeList it = (NullSafeList) value;

                int i = BookNewLatestFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A non-empty list replaces all items and sets loading status 0 before showing
                // content. An empty list shows the empty state and keeps the old items.
                boolean hasData = !it.isEmpty();
                if (hasData) {
                    MultiTypeAdapter adapter = this$0.getListAdapter();
                    adapter.items.clear();
                    adapter.items.addAll(it);
                    adapter.notifyDataSetChanged();

                    this$0.getLoadingController().setStatus(0);
                    this$0.showContent();
                } else {
                    this$0.showEmpty();
                }
                return;
            }

            default: {
                SearchHistoryFragment this$0 = (SearchHistoryFragment) target;
                String it = (String) value;

                int i = SearchHistoryFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                KeyChecker checker = KeyChecker.INSTANCE;
                // Keys that KeyChecker rejects are dropped. A valid key starts
                // HistoryLoadCoroutine in the fragment's lifecycleScope, so that work is cancelled
                // when the fragment's lifecycle is destroyed.
                if (!KeyChecker.isInvalid(it)) {
                    HistoryLoadCoroutine loadCoroutine = new HistoryLoadCoroutine(this$0, it, null);
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this$0);
                    CoroutineLauncher.launch(lifecycleScope, null, 0, loadCoroutine, 3, null);
                }
            }
        }
    }
}
