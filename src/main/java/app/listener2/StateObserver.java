/*
 * Reacts to observable values with one of three reactions chosen by the type code. The network
 * reader handles a chapter event once, the find-recommend screen replaces its list with a fresh
 * result, and the book store manager launches a sync job for tag events aimed at it. The target
 * and value are cast to the classes each branch expects, so callers must pair them correctly.
 */
package app.listener2;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import app.bookfind.recommend.FragmentFindRecommend;
import app.events.BookTagSelectEvent;
import app.measurement.CoroutineLauncher;
import app.bookstore.manage.FragmentBookStoreManager;
import bookstore.manage.SyncOnEventJob;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StateObserver<T> implements Observer<T> {
    public final int type;
    public final Object target;

    public StateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                ActivityNetReader activityNetReader = (ActivityNetReader) target;
                event.ChapterListEvent chapterIndexEvent = (event.ChapterListEvent) value;
                int DEFAULT_CHAPTER_INDEX = ActivityNetReader.DEFAULT_CHAPTER_INDEX;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // The pending flag is set on the first event, so later events do nothing. A
                // chapter index above 0 moves the reader there, while 0 or below keeps the current
                // position; read state is synced either way.
                if (!activityNetReader.isDownloadPending()) {
                    activityNetReader.setDownloadPending(true);
                    if (chapterIndexEvent.chapterIndex > 0) {
                        activityNetReader.getReaderController().jumpToChapter(chapterIndexEvent.chapterIndex);
                    }
                    activityNetReader.syncReadState();
                }
                return;
            case 1:
                FragmentFindRecommend fragmentFindRecommend = (FragmentFindRecommend) target;
                NullSafeList nullSafeList = (NullSafeList) value;
                int INITIAL_POSITION = FragmentFindRecommend.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragmentFindRecommend, "this$0");
                // Null means the load failed and an empty list shows the empty state. Anything
                // else replaces all items, shows the content and resets the refresh controller's
                // page to 1.
                if (nullSafeList == null) {
                    fragmentFindRecommend.showError(null);
                    return;
                }
                if (!nullSafeList.isEmpty()) {
                    MultiTypeAdapter U = fragmentFindRecommend.getAdapter();
                    U.items.clear();
                    U.items.addAll(nullSafeList);
                    U.notifyDataSetChanged();
                    fragmentFindRecommend.showContent();
                    fragmentFindRecommend.getRefreshController().setPage(1);
                    return;
                }
                fragmentFindRecommend.showEmpty(null);
                return;
            default:
                FragmentBookStoreManager fragmentBookStoreManager = (FragmentBookStoreManager) target;
                BookTagSelectEvent bookTagSelectEvent = (BookTagSelectEvent) value;
                int DEFAULT_VALUE = FragmentBookStoreManager.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentBookStoreManager, "this$0");
                // Events carry the class they target; only those tagged with this manager's class
                // start the sync job in its lifecycle scope.
                if (Intrinsics.areEqual(bookTagSelectEvent.tag, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentBookStoreManager),
                            null, 0, new SyncOnEventJob(fragmentBookStoreManager,
                                    bookTagSelectEvent, null), 3, (Object) null);
                    return;
                }
                return;
        }
    }
}
