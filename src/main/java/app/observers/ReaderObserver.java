/*
 * Responds to reader and book-score updates, chosen by the type fixed at construction. Type 0
 * shows a web reader error when a chapter-id event matches the chapter now open. Any other type
 * selects a book-score tab from a 1-based number.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityWebReader;
import com.google.android.material.tabs.TabLayout;

import app.bookscore.FragmentBookScore;
import util.ListUtils;
import app.event.CidEvent;
import app.reader.TxtChapter;
import app.util.Checks;

public final class ReaderObserver implements Observer {
    public final int type;
    public final Object owner;

    public ReaderObserver(Object obj, int type) {
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ActivityWebReader activityWebReader = (ActivityWebReader) this.owner;
                CidEvent cidEvent = (CidEvent) obj;
                int defaultIndex = ActivityWebReader.DEFAULT_INDEX;
                Checks.checkParameter(activityWebReader, "this$0");
                // getOrNull may give null here. In that case the event's cid is compared with null
                // instead of a chapter id.
                TxtChapter chapter = ListUtils.getOrNull(activityWebReader.getReaderController().chapters, activityWebReader.getReaderController().chapterIndex);
                if (Checks.areEqual(cidEvent.cid, chapter != null ? chapter.chapterId : null)) {
                    // Events for other chapters are ignored. The error is posted to readerView, so
                    // it is shown later on the view's message queue with the refresh action
                    // visible.
                    activityWebReader.getBinding().readerView.post(new ShowErrorRunnable(activityWebReader, "章节内容查询失败(-101)", true));
                    return;
                }
                return;
            default:
                FragmentBookScore fragmentBookScore = (FragmentBookScore) this.owner;
                Integer num = (Integer) obj;
                int scoreIndex = FragmentBookScore.DEFAULT_INDEX;
                Checks.checkParameter(fragmentBookScore, "this$0");
                // The value is 1-based: 1 selects tab 0 and 3 selects tab 2. getTabAt returns null
                // for an index outside the tab range, such as -1 from a value of 0, and then no
                // tab is selected. A null Integer throws on unboxing.
                TabLayout.Tab tab = fragmentBookScore.getViewBinding().tabLayout.getTabAt(num.intValue() - 1);
                if (tab != null) {
                    tab.select();
                    return;
                }
                return;
        }
    }
}
