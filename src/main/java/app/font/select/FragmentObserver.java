/*
 * One LiveData observer class serves several screens. The int given to the constructor selects the
 * fragment type that obj is cast to, and how each new value is handled. The handlers redraw a font
 * list, build tab pages, redraw a rank list, set a title, open a move-group dialog, or
 * auto-refresh coin records. The selector and the fragment must match; a wrong pair fails with
 * ClassCastException on the first change.
 */
package app.font.select;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.base.BaseRecyclerFragment;
import app.drarator.DraraTorFragment;
import app.bookgroup.BookMoveGroupDialog;
import app.bookstore.ui.BookStoreFragment;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.bookstore.ui.ShowToastAndRefreshLambda;
import app.book.model.TabListData;
import app.events.BookTagUpdateEvent;
import app.events.LoginStateEvent;
import app.money.CoinRecordFragment;

import app.search2.SelectBookRankFragment;

import app.fragment.StatefulFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.wcy.common.widget.pager.TabLayoutPager;

import refreshlist.BaseRefreshListFragment;

public final class FragmentObserver<T> implements Observer<T> {
    /**
     * This selects the case in onChanged: 0 to 4 each have their own case, and any other value
     * falls to the CoinRecordFragment case.
     */
    public final int field;
    public final Object obj;

    public FragmentObserver(Fragment fragment, int i) {
        field = i;
        obj = fragment;
    }

    @Override
    public final void onChanged(T item) {
        switch (field) {
            case 0:
                // The Integer value is not read; any emission just redraws the whole online font
                // list.
                BaseRecyclerFragment onlineFontFragment = (OnlineFontFragment) this.obj;
                Integer num = (Integer) item;
                onlineFontFragment.getAdapter().notifyDataSetChanged();
                return;
            case 1:
                DraraTorFragment draraTorFragment = (DraraTorFragment) this.obj;
                TabListData tabListResult = (TabListData) item;

                // A null result shows the error state, and a result whose tab list is null or
                // empty shows the empty state.
                if (tabListResult == null) {
                    draraTorFragment.showError(null);
                } else {

                    if (tabListResult.getTabList() != null && !tabListResult.getTabList().isEmpty()) {

                        TabLayoutPager pagerUtil = draraTorFragment.tabPager;
                        // throwUninitializedPropertyAccessException always throws, so throw null
                        // is never reached; the same pattern repeats below for the pager.
                        if (pagerUtil == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pager");
                            throw null;
                        }
                        // Pages are added only while the pager holds no fragments, so a later
                        // emission does not duplicate tabs; it only shows the content again.
                        if (pagerUtil.getFragments().size() <= 0) {
                            Iterable<TabListData.DraraTorTabData> tabs = tabListResult.getTabList();
                            if (tabs != null) {
                                for (TabListData.DraraTorTabData cid : tabs) {

                                    TabLayoutPager pagerUtil2 = draraTorFragment.tabPager;
                                    if (pagerUtil2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                                        throw null;
                                    }
                                    // Each tab gets a new fragment with the tab id in its "id"
                                    // argument and the tab name as its page title.
                                    StatefulFragment draraTorItemFragment = new app.drarator.ui.DraraTorFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", cid.getId());

                                    draraTorItemFragment.setArguments(bundle);
                                    pagerUtil2.addPage(draraTorItemFragment, cid.getName());
                                }
                            }

                            TabLayoutPager pagerUtil3 = draraTorFragment.tabPager;
                            if (pagerUtil3 != null) {

                                // bindPager runs once, after every page has been added.
                                pagerUtil3.bindPager();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pager");
                                throw null;
                            }
                        }
                        draraTorFragment.showContent();
                    } else {
                        draraTorFragment.showEmpty(null);
                    }
                }
                return;
            case 2:
                SelectBookRankFragment fragmentSelectBookRank = (SelectBookRankFragment) this.obj;
                LoginStateEvent loginStateEvent = (LoginStateEvent) item;
                // The login event's content is unused; any change redraws the rank list.
                fragmentSelectBookRank.listAdapterOf().notifyDataSetChanged();
                return;
            case 3:
                BookStoreGroupDetailFragment bookStoreGroupDetailFragment = (BookStoreGroupDetailFragment) this.obj;
                String str = (String) item;
                // Here the emitted String itself is the title text.
                bookStoreGroupDetailFragment.getViewBinding().tvTitle.setText(str);
                return;
            case 4:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.obj;
                BookTagUpdateEvent bookTagUpdateEvent = (BookTagUpdateEvent) item;
                // Only events tagged with the BookStoreFragment Kotlin class are handled, so
                // events meant for other screens are ignored. The dialog shows the groups for the
                // event's book id, with a ShowToastAndRefreshLambda set as its on-moved callback.
                if (Intrinsics.areEqual(bookTagUpdateEvent.tag, Reflection.getOrCreateKotlinClass(BookStoreFragment.class))) {
                    BookMoveGroupDialog bookMoveGroupDialog = new BookMoveGroupDialog(bookStoreFragment);
                    bookMoveGroupDialog.setOnMoved(new ShowToastAndRefreshLambda(bookStoreFragment));
                    bookMoveGroupDialog.showSingleGroup(bookTagUpdateEvent.bookId);
                }
                return;
            default:
                // Every selector other than 0 to 4 lands here; the Integer value is unused.
                CoinRecordFragment coinRecordFragment = (CoinRecordFragment) this.obj;
                Integer num2 = (Integer) item;
                coinRecordFragment.getRefreshLayout().autoRefresh();
                return;
        }
    }
}
