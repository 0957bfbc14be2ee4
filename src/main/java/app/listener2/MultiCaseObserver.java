/*
 * An Observer with three branches chosen by kind: 0 for a local reader's tip event, 1 for a web
 * reader's page event, and any other kind for a list fragment receiving a NullSafeList. lambda is
 * the screen that branch updates, and it is cast on every emission. Branch 1 also wires the reader
 * guide image to a separate click listener.
 */
package app.listener2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityLocalReader;
import com.frame.reader.ui.ActivityWebReader;

import app.drarator.BookNewLatestFragment;
import app.cache3.CacheStores;
import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import kotlin.jvm.internal.Intrinsics;
import event.ReaderPageEvent;
import readerevent.ReaderTipEvent;
import refreshlist.BaseRefreshListFragment;

import java.util.ArrayList;

public final class MultiCaseObserver<T> implements Observer<T> {
    public final int kind;
    public final Object lambda;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ActivityLocalReader localReader = (ActivityLocalReader) this.lambda;
                ReaderTipEvent tipEvent = (ReaderTipEvent) obj;
                Intrinsics.checkNotNullParameter(localReader, "this$0");
                String message = tipEvent.message;
                // Posted to the read view, so the error shows on the UI thread after the view's
                // pending work.
                localReader.getViewBinding().pageView.post(new ShowErrorRunnable(localReader, message));
                return;
            }
            case 1: {
                ActivityWebReader webReader = (ActivityWebReader) this.lambda;
                ReaderPageEvent loadedEvent = (ReaderPageEvent) obj;
                int webFlag = ActivityWebReader.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webReader, "this$0");
                // A page still waiting on its chapter (state 1) is opened now that a chapter arrived.
                if (webReader.getReaderController().getStatus() == 1) {
                    webReader.getReaderController().openCurrentPage();
                }
                // Runs on every page event, whether or not a page was opened above.
                webReader.getViewModel().setLoading(true);
                // show the reading guide once until it has been dismissed
                if (!CacheStores.INSTANCE.getConfig().getBoolean("KEY_SHOW_READER_GUIDE", false)) {
                    webReader.getViewBinding().ivGuide.setImageResource(2131231587);
                    View ivGuide = webReader.getViewBinding().ivGuide;
                    Intrinsics.checkNotNullExpressionValue(ivGuide, "viewBinding.ivGuide");
                    // The value 0 is View.VISIBLE.
                    ivGuide.setVisibility(0);
                    // Tapping the guide is handled by ClickListener2 case 1.
                    webReader.getViewBinding().ivGuide.setOnClickListener(new ClickListener2(webReader, 1));
                }
                return;
            }
            default: {
                BaseRefreshListFragment latestFragment = (BookNewLatestFragment) this.lambda;
                ArrayList list = (NullSafeList) obj;
                int latestFlag = BookNewLatestFragment.initialIndex;
                Intrinsics.checkNotNullParameter(latestFragment, "this$0");
                // A null list throws here, before isEmpty is reached.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list shows the empty view and keeps the adapter's previous items.
                if (!list.isEmpty()) {
                    MultiTypeAdapter adapter = latestFragment.getAdapter();
                    // The items are cleared before addAll, so the new list replaces the old one
                    // rather than being appended. notifyDataSetChanged then redraws every row.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                    latestFragment.showContent();
                } else {
                    latestFragment.showEmptyView();
                }
                return;
            }
        }
    }

    public MultiCaseObserver(Object obj, int i) {
        this.kind = i;
        this.lambda = obj;
    }
}
