/*
 * Applies observed updates to two list screens. For the recommend feed, it turns a loaded list
 * into one of three states: error, empty or content. For the book store manager, it filters sync
 * events by their source page and hands matching ones to a coroutine in the fragment's lifecycle
 * scope.
 */
package app.bookfind.recommend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.measurement.CoroutineLauncher;
import app.bookstore.manage.FragmentBookStoreManager;
import app.bookstore.manage.StoreSetStatusCoroutine;
import app.event.SyncEvent;
import adapter.NullSafeList;
import adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * kind 0 expects a FragmentFindRecommend owner and a NullSafeList value. Any other kind expects a
 * FragmentBookStoreManager and a SyncEvent.
 */
public final class ListObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ListObserver(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    FragmentFindRecommend fragment = (FragmentFindRecommend) this.owner;
                    ArrayList list = (NullSafeList) obj;
                    int i = FragmentFindRecommend.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null list shows the error state and an empty one shows the empty state.
                    // Only a non-empty list replaces the adapter contents.
                    if (list == null) {
                        fragment.showError(null);
                    } else if (!list.isEmpty()) {
                        MultiTypeAdapter adapter = fragment.adapter();
                        // Clearing before addAll replaces the whole list rather than appending to
                        // it, and notifyDataSetChanged redraws every row to match.
                        adapter.items.clear();
                        adapter.items.addAll(list);
                        adapter.notifyDataSetChanged();
                        fragment.showContent();
                        // The refresh controller's page index is set to 1 after every full reload,
                        // whatever page it held before.
                        fragment.getRefreshController().setPageIndex(1);
                    } else {
                        fragment.showEmpty(null);
                    }
                    return;
                }
            default:
                {
                    FragmentBookStoreManager fragment = (FragmentBookStoreManager) this.owner;
                    SyncEvent event = (SyncEvent) obj;
                    int i = FragmentBookStoreManager.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only react to events sent for this page
                    if (Intrinsics.areEqual(event.sourceClass, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new StoreSetStatusCoroutine(fragment, event, null), 3, null);
                    }
                    return;
                }
        }
    }
}
