/*
 * Handles three LiveData streams by kind: a chapter position for the net reader, a category list
 * for the rank fragment, and a flag telling the search history fragment to reload. Each branch
 * casts target to its own screen type, so kind and target must match.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;

import app.drarator.DraraTorRankFragment;
import app.qualedex.DraraTorCategory;
import drarator.DraraTorFenleiWrapper;
import app.event.PositionEvent;
import app.ui.handlers.SearchHistoryFragment;
import adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiStateObserver implements Observer {
    public final Object target;
    public final int kind;

    public MultiStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ActivityNetReader this$0 = (ActivityNetReader) target;
                PositionEvent event = (PositionEvent) value;
                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only positive positions open a chapter; 0 or a negative value just refreshes the
                // progress display.
                if (event.position > 0) {
                    this$0.getReader().openChapter(event.position);
                }
                this$0.refreshProgress();
                return;
            }

            case 1: {
                DraraTorRankFragment this$0 = (DraraTorRankFragment) target;
                DraraTorFenleiWrapper it = (DraraTorFenleiWrapper) value;
                int i = DraraTorRankFragment.INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // 只保留与当前性别一致的分类
                Iterable sexList = it.getList();
                ArrayList tempList = new ArrayList();
                for (Object obj : sexList) {
                    DraraTorCategory cat = (DraraTorCategory) obj;
                    // The current sex is read from the lazy value for every item. Each category's
                    // sex string goes through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException.
                    int currentSex = ((Number) this$0.sex.getValue()).intValue();
                    boolean sexMatch = currentSex == Integer.parseInt(cat.getSex());
                    if (sexMatch) {
                        tempList.add(obj);
                    }
                }

                // When there are matches, the second adapter is refilled and the rank books of the
                // first matching category are loaded. When there are none, the adapter keeps its
                // old items and nothing is loaded.
                boolean hasData = !tempList.isEmpty();
                if (hasData) {
                    MultiTypeAdapter secondAdapter = (MultiTypeAdapter) this$0.adapter2.getValue();
                    secondAdapter.items.clear();
                    secondAdapter.items.addAll(tempList);
                    secondAdapter.notifyDataSetChanged();

                    DraraTorCategory firstItem = (DraraTorCategory) tempList.get(0);
                    this$0.loadRankBooks(firstItem);
                }
                return;
            }

            default: {
                SearchHistoryFragment this$0 = (SearchHistoryFragment) target;
                Boolean it = (Boolean) value;
                int i = SearchHistoryFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only true reloads the history; a null value fails the not-null check first.
                if (it) {
                    this$0.loadHistory();
                }
            }
        }
    }
}
