/*
 * Observer that rebuilds the chapter editor's shortcut adapter each time the observed list
 * changes. The adapter's items become one ShortcutEditItem followed by every element of the new
 * list, and then the adapter redraws.
 */
package app.writer;

import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import app.tuple.ValuePair;

import com.mileno.book.common.evdetor.provider.WriterShortcutEditProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// 快捷键列表变更监听器。
public final class ShortcutListChangeListener implements Observer {
    public final ChapterEditFragment owner;

    public ShortcutListChangeListener(ChapterEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        ChapterEditFragment owner = this.owner;
        ValuePair<Integer, Integer> textSizeRange = ChapterEditFragment.textSizeRange;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MultiTypeAdapter adapter = (MultiTypeAdapter) owner.adapterLazy.getValue();
        NullSafeList bookWallList = new NullSafeList();
        bookWallList.add(new WriterShortcutEditProvider.ShortcutEditItem());
        // The observed value must be a List, or the cast throws ClassCastException. The edit item
        // always stays at position 0.
        bookWallList.addAll((List) it);
        // The adapter's own items list is cleared and refilled in place, so its reference does not
        // change.
        adapter.items.clear();
        adapter.items.addAll(bookWallList);
        // All rows are redrawn because no finer change range is worked out.
        adapter.notifyDataSetChanged();
    }
}
