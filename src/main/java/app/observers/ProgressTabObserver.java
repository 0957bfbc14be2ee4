/*
 * Handles two LiveData streams by kind. A line position event moves the net reader to a chapter,
 * and any other kind selects a tab in the search tabs fragment. target is cast to the screen type
 * of the chosen branch, so kind and target must match.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;
import com.google.android.material.tabs.TabLayout;

import app.event.LinePositionEvent;
import app.ui.handlers.SearchTabsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressTabObserver implements Observer {
    public final Object target;
    public final int kind;

    public ProgressTabObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ActivityNetReader this$0 = (ActivityNetReader) target;
                LinePositionEvent event = (LinePositionEvent) value;

                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Positive positions open that chapter; the progress display is refreshed in every
                // case.
                if (event.position > 0) {
                    this$0.getReader().openChapter(event.position);
                }
                this$0.refreshProgress();
                return;
            }

            default: {
                SearchTabsFragment this$0 = (SearchTabsFragment) target;
                Integer it = (Integer) value;

                int i = SearchTabsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                TabLayout tabLayout = this$0.getViewBinding().tabLayout;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                int index = it.intValue();

                // getTabAt returns null for an index outside the tab range, so an out-of-range
                // value selects nothing instead of throwing.
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
            }
        }
    }
}
