/*
 * Refreshes the first DisplayParams entry in BestRecommendFragment's list each time the observed
 * value changes. The value must be an Integer, or the cast throws ClassCastException. The row
 * itself is found by its type, not by the emitted number.
 */
package app.bookfind.recommend;

import androidx.lifecycle.Observer;

import app.ad2.DisplayParams;
import app.list.BaseListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemUpdateObserver implements Observer {
    public final BestRecommendFragment owner;

    public ItemUpdateObserver(BestRecommendFragment bestRecommendFragment) {
        this.owner = bestRecommendFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseListFragment fragment = this.owner;
        Integer integer = (Integer) obj;
        int i = BestRecommendFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<Object> dataList = fragment.getListAdapter().items;
        Intrinsics.checkNotNullExpressionValue(dataList, "dataList");
        // Find the first DisplayParams entry in the list
        Iterator<Object> iterator = dataList.iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (!(item instanceof DisplayParams));
        DisplayParams params = (DisplayParams) item;
        // With no DisplayParams in the list, nothing is updated. Otherwise its index (for example
        // 3 when it is the fourth item) goes to updateItem with the same object.
        if (params != null) {
            int indexOf = dataList.indexOf(params);
            fragment.getListAdapter().updateItem(indexOf, params);
        }
    }
}
