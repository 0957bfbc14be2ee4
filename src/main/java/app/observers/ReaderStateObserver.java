/*
 * One class serves three LiveData observers, chosen by the int given at construction, with the
 * Object cast to that branch's owner. A value of 0 restores the web reader's reading state and 1
 * scrolls the book list to the top. Any other value mirrors a Boolean into a topic screen's state
 * icon.
 */
package app.observers;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.reader.ui.ActivityWebReader;

import booklist.BookListFragment;
import app.event.LinePositionEvent;
import app.topic.TopicDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderStateObserver implements Observer {

    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public ReaderStateObserver(Object f0, int i) {
        this.$t = i;
        this.f$0 = f0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.$t) {
            case 0:
                ActivityWebReader this$0 = (ActivityWebReader) this.f$0;
                // The event's content is not read; any LinePositionEvent triggers
                // restoreReadState.
                LinePositionEvent linePositionEvent = (LinePositionEvent) t;
                int i = ActivityWebReader.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.restoreReadState();
                return;
            case 1:
                BookListFragment this$02 = (BookListFragment) this.f$0;
                Integer it = (Integer) t;
                int i2 = BookListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Inactive fragments ignore the signal. An active one first sets scrollSignal back
                // to 0, then jumps to item 0 at offset 0. A layout manager that is not a
                // LinearLayoutManager gets no scroll.
                if (this$02.active) {
                    this$02.scrollSignal.setValue(0);
                    RecyclerView.LayoutManager layoutManager = this$02.getViewBinding().recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(0, 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                TopicDetailFragment this$03 = (TopicDetailFragment) this.f$0;
                Boolean it2 = (Boolean) t;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ImageView imageView = this$03.getViewBinding().ivState;
                // A null Boolean fails this check with a NullPointerException instead of changing
                // the icon.
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                imageView.setSelected(it2.booleanValue());
                return;
        }
    }
}
