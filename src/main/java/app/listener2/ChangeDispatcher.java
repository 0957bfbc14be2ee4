/*
 * Routes changes from one Observer type to four different receivers. The constructor stores a
 * target object and an integer kind. onChanged switches on kind and casts both the target and the
 * incoming value to the types that branch expects. Kind 0 reacts to a chapter event in the net
 * reader, 1 fills a tag page's score, rating and summary views, 2 clears the book store for a
 * matching tag event, and any other kind records a search for a read-history event. Kind 2 and the
 * default run their work in a coroutine on the target's lifecycle scope, so that work is cancelled
 * with the target's lifecycle.
 */
package app.listener2;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.reader.TxtChapter;
import event.DispatcherEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.events.BookTagSelectEvent;
import events.ReadHistoryEvent;
import app.bookstore.ui.BookStoreFragment;
import app.bookstore.ui.ClearBookStoreCoroutineKt;
import app.bookstore.ui.HomeTabFragment;
import app.bookstore.ui.RecordSearchHistoryJob;
import app.booklabel.BookLabelData;
import app.booklabel.BookLabelInfo;
import app.booktag.OrderListFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

/**
 * Observer that routes a change to one of several targets, selected by {@code kind}.
 */
public final class ChangeDispatcher<T>
implements Observer<T> {
    /**
     * Selects the branch in onChanged: 0, 1 and 2 have their own branches, and every other value
     * falls to the default. It must match the runtime type of target, or the cast in onChanged
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing checks that they belong together, so a
     * wrong pairing fails only when a change arrives.
     */
    public ChangeDispatcher(Object object, int n10) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final void onChanged(T object) {
        int n10 = this.kind;
        // A typed null used as the fallback in the two conditional expressions below.
        String none = null;
        switch (n10) {
            case 0: {
                ActivityNetReader activityNetReader = (ActivityNetReader) this.target;
                DispatcherEvent chapterUpdate = (DispatcherEvent) object;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // getOrNull returns null when the chapter index is outside the chapter list, for
                // example index 5 on a list of 3. The comparison below then checks the event's id
                // against null instead of throwing.
                TxtChapter txtChapter = CollectionsKt.getOrNull(activityNetReader.getReaderController().getChapters(), activityNetReader.getReaderController().getChapterIndex());
                // areEqual is null-safe. An event with a null chapter id therefore matches when
                // there is no current chapter, because both sides are null.
                if (Intrinsics.areEqual(chapterUpdate.getChapterId(), txtChapter != null ? txtChapter.cid : none)) {
                    // The failed chapter is the one shown: it is opened again, which shows its error.
                    activityNetReader.getReaderController().openCurrentPage();
                }
                return;
            }
            case 1: {
                OrderListFragment orderListFragment = (OrderListFragment) this.target;
                BookLabelData sessionData = (BookLabelData) object;
                Intrinsics.checkNotNullParameter(orderListFragment, "this$0");
                // The score text shows the max star value as it is, while the rating bar gets half
                // of it; a value of 8 shows "8" and a rating of 4.
                orderListFragment.getViewBinding().txtScore.setText(String.valueOf(sessionData.getMaxStar()));
                orderListFragment.getViewBinding().ratingBar.setRating(sessionData.getMaxStar() / 2);
                orderListFragment.getViewBinding().txtSummary.setText(sessionData.getCount());
                TextView textView = orderListFragment.getViewBinding().txtReadData;
                BookLabelInfo readInfo = sessionData.getLabelInfo();
                // The read-data text is set to null when the tag has no label info.
                textView.setText(readInfo != null ? readInfo.getIntro() : none);
                return;
            }
            case 2: {
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.target;
                BookTagSelectEvent bookTagSelectEvent = (BookTagSelectEvent) object;
                int defaultFlag = BookStoreFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bookStoreFragment, "this$0");
                // Only events whose tag equals the Kotlin class of BookStoreFragment are acted on,
                // so a tag event aimed at another screen is ignored here.
                if (Intrinsics.areEqual(bookTagSelectEvent.tag, Reflection.getOrCreateKotlinClass(BookStoreFragment.class))) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bookStoreFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearBookStoreCoroutineKt.clearBookStore(bookStoreFragment, bookTagSelectEvent, continuation));
                }
                return;
            }
            default: {
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.target;
                ReadHistoryEvent searchEvent = (ReadHistoryEvent) object;
                Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                String keyword = searchEvent.getBookId();
                // A null or empty book id starts no coroutine, so nothing is recorded for it.
                if (!(keyword == null || keyword.length() == 0)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeTabFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecordSearchHistoryJob(searchEvent).execute(continuation));
                }
                return;
            }
        }
    }
}
