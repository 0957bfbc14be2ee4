/*
 * Uses the same id-dispatch pattern: one Observer class, with INSTANCE holding the fragment and
 * $id choosing the branch. Id 0 refreshes a BookTagDetailFragment2 on every new Integer. Any other
 * id launches ShelfRemoveJob in a BookStoreFragment's lifecycle scope when a SyncEvent is aimed at
 * that class.
 */
package app.ui.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.bookstore.ui.BookStoreFragment;
import app.bookstore.host.ShelfRemoveJob;
import app.measurement.CoroutineLauncher;

import app.event.SyncEvent;

import app.list.BaseListFragment;

import refs.ClassRefs;

import app.util.Checks;

public final class ObserverDispatchAlt implements Observer {
    public final int $id;
    public final Object INSTANCE;

    public ObserverDispatchAlt(BaseListFragment baseListFragment, int i) {
        this.$id = i;
        this.INSTANCE = baseListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$id) {
            case 0:
                BaseListFragment bookTagDetailFragment2 = (BookTagDetailFragment2) this.INSTANCE;
                // The emitted value itself is never read; each change just triggers refresh.
                Integer value = (Integer) obj;
                int i = BookTagDetailFragment2.DEFAULT_VALUE;
                Checks.checkNotNull(bookTagDetailFragment2, "");
                bookTagDetailFragment2.refresh();
                return;
            default:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.INSTANCE;
                SyncEvent bookEvent = (SyncEvent) obj;
                int i2 = BookStoreFragment.DEFAULT_INDEX;
                Checks.checkNotNull(bookStoreFragment, "");
                // The event's target is compared with BookStoreFragment's class reference, so
                // events meant for other classes are ignored.
                if (Checks.areEqual(bookEvent.target, ClassRefs.classOf(BookStoreFragment.class))) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bookStoreFragment), null, 0, new ShelfRemoveJob(bookStoreFragment, bookEvent, null), 3, null);
                    return;
                }
                return;
        }
    }
}
