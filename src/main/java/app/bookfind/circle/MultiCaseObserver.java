/*
 * Handles Observer updates for three different fragments, choosing the handling by kind and
 * casting the stored caller to the matching fragment type. Kind 0 ignores the value and puts
 * FragmentFindCircle into its refreshing state. Kind 1 renders a book-store group list, with
 * separate error, empty and load-more states. Any other kind treats the value as a BookTagAddEvent
 * and asks the web book-store page to confirm removing books from the shelf.
 */
package app.bookfind.circle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import adapter.MultiTypeAdapter;
import adapter.NullSafeList;
import app.base.BaseLoadFragment;
import app.events.BookTagAddEvent;
import app.ui.widget.DialogHelperKt;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import refreshlist.RefreshLoadMoreHelper;
import ui.bookstore.LaunchEventJobKt;
import ui.bookstore.WebBookStoreFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// 通用的观察者，通过 kind 对“不同的细节”进行相应
public final class MultiCaseObserver<T> implements Observer<T> {

    /**
     * Kinds 0 and 1 have their own branches; every other value goes to the WebBookStoreFragment
     * branch.
     */
    public final int kind;

    /**
     * Stored as Object even though the constructor only accepts a Fragment; each branch casts it.
     */
    public final Object caller;

    public MultiCaseObserver(Fragment caller, int kind) {
        this.kind = kind;
        this.caller = caller;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                final FragmentFindCircle fragment0 = (FragmentFindCircle) caller;
                fragment0.setRefreshing(true);
                break;
            case 1:
                final BookStoreGroupDetailFragment fragment1 = (BookStoreGroupDetailFragment) caller;
                final List list = (List) value;
                // A null list counts as a load failure and shows the default error view.
                if (list == null) {
                    fragment1.showErrorDefault(null, null);
                } else {
                    final int listSize = list.size();
                    if (listSize == 0) {
                        // An empty list shows the empty view and leaves the adapter's old items in
                        // place.
                        fragment1.showEmptyView();
                    } else {
                        final NullSafeList data = fragment1.getViewModel().buildItemList(list);
                        final MultiTypeAdapter adapter = fragment1.getAdapter();
                        // Clearing before adding replaces the whole list rather than appending to
                        // it; notifyDataSetChanged then redraws every row.
                        adapter.items.clear();
                        adapter.items.addAll(data);
                        adapter.notifyDataSetChanged();
                        fragment1.showContent();
                        // A list with fewer than 15 entries calls finishLoadMore(0), and one with
                        // 15 or more calls onDataLoaded(1). For example, 9 entries take the first
                        // path, while 15 or 40 take the second.
                        if (listSize < 15) {
                            fragment1.getController().finishLoadMore(0);
                        } else {
                            fragment1.getController().onDataLoaded(1);
                        }
                    }
                }
                break;
            default:
                final WebBookStoreFragment fragment2 = (WebBookStoreFragment) caller;
                final BookTagAddEvent event = (BookTagAddEvent) value;
                // Intrinsics.areEqual is a null-safe equals, so events tagged with anything other
                // than the KClass of WebBookStoreFragment are ignored.
                if (Intrinsics.areEqual(event.tag, Reflection.getOrCreateKotlinClass(WebBookStoreFragment.class))) {
                    ((WebBookStoreFragment) caller).exitSelectMode();
                    DialogHelperKt.showConfirmDialogForFragment(fragment2, fragment2.getString(com.mileno.book.R.string.xb_tips), "确定要移除书架吗？", fragment2.getString(com.mileno.book.R.string.xb_cancel), fragment2.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> {
                        // The lambda, passed as the dialog's last argument, starts the job with
                        // the same event and returns Unit, as the Kotlin function type requires.
                        LaunchEventJobKt.LaunchEventJob(fragment2, event);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
        }
    }
}
