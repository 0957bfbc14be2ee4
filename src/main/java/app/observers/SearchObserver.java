/*
 * Three LiveData reactions chosen by kind. A simple event restarts the net reader, a category list
 * is filtered by sex and shown in the classify fragment, and a search key drives the search API
 * fragment. Each branch casts target to its own screen type, so kind and target must match.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityNetReader;
import com.mileno.book.common.bookstore.search.FragmentSearchApi;

import java.util.ArrayList;

import app.event.SimpleEvent;
import app.drarator.ClassifyFragment;
import app.qualedex.DraraTorCategory;
import drarator.DraraTorFenleiWrapper;
import adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchObserver implements Observer {
    public final Object target;
    public final int kind;

    public SearchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ActivityNetReader this$0 = (ActivityNetReader) target;
                SimpleEvent it = (SimpleEvent) value;

                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // The event's contents are ignored; every emission restarts the reader.
                ActivityNetReader.restart(this$0, null, null, false, false, 15);
                return;
            }

            case 1: {
                ClassifyFragment this$0 = (ClassifyFragment) target;
                DraraTorFenleiWrapper it = (DraraTorFenleiWrapper) value;

                int i = ClassifyFragment.defaultSex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // 只保留与当前性别一致的分类
                Iterable sexList = it.getList();
                ArrayList tempList = new ArrayList();
                for (Object element$iv : sexList) {
                    DraraTorCategory cat = (DraraTorCategory) element$iv;
                    // The current sex comes from the lazy value for each item. A category sex that
                    // is not numeric makes Integer.parseInt throw NumberFormatException.
                    boolean sexMatch = ((Number) this$0.sexLazy.getValue()).intValue() ==
                                    Integer.parseInt(cat.getSex());
                    if ((sexMatch ? 1 : 0) != 0) {
                        tempList.add(element$iv);
                    }
                }

                // An empty filtered list shows the empty state and leaves the adapter's previous
                // items in place.
                if (!tempList.isEmpty()) {
                    MultiTypeAdapter bookTagAdapter = (MultiTypeAdapter) this$0.adapterLazy.getValue();
                    bookTagAdapter.items.clear();
                    bookTagAdapter.items.addAll(tempList);
                    bookTagAdapter.notifyDataSetChanged();

                    this$0.showContent();
                } else {
                    this$0.showEmpty();
                }
                return;
            }

            default: {
                FragmentSearchApi this$0 = (FragmentSearchApi) target;
                String searchKey = (String) value;

                int i = FragmentSearchApi.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intrinsics.checkNotNullExpressionValue(searchKey, "searchKey");
                boolean isNotEmpty = searchKey.length() > 0;

                // An empty key shows the empty state with no message. A non-empty key runs
                // search(true) only when it differs from the stored key, which is updated first,
                // so repeats of the same text are skipped.
                if ((isNotEmpty ? 1 : 0) != 0) {
                    boolean isNewKey = !Intrinsics.areEqual(this$0.searchKey, searchKey);
                    if (isNewKey) {
                        this$0.searchKey = searchKey;
                        this$0.search(true);
                    }
                } else {
                    this$0.showEmpty(null);
                }
            }
        }
    }
}
