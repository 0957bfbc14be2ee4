/*
 * A lifecycle Observer whose kind picks one of five branches in onChanged. lambda is the owning
 * screen, and each emitted value is cast to the type its branch expects. Kinds 0 to 3 have their
 * own case, and any other kind falls to the default, which expects a FragmentTotalDashang and a
 * UserTotalTicketCustomeWrapper. A mismatched kind, screen or value type throws ClassCastException
 * when the value arrives.
 */
package app.listener2;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityBaseReader;
import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.common.usercenter.FragmentTotalDashang;

import app.base.BaseRecyclerFragment;
import app.drarator.ui.DraraTorFragment;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import bookstore.groupdetail.DeleteBookCoroutineKt;
import app.measurement.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import app.events.BookTagAddEvent;
import app.events.ShelfRefreshEvent;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import adapter.NullSafeList;
import app.drarator.tab.BookDetailListWrapper;
import book.detail2.BookDetailData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import event.ReaderStateEvent;
import refreshlist.RefreshListFormsKt;
import app.coin2.UserTotalTicketCustomeWrapper;
import space.SpaceItemBinder;
import util.DensityUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.Collection;

public final class DispatchingObserver<T> implements Observer<T> {
    /**
     * Chooses the onChanged branch and stays fixed after construction.
     */
    public final int kind;
    /**
     * The screen the chosen branch updates. Its runtime type must match that branch's cast.
     */
    public final Object lambda;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Activity baseReader = (ActivityBaseReader) this.lambda;
                ShelfRefreshEvent shelfRefreshEvent = (ShelfRefreshEvent) obj;
                Intrinsics.checkNotNullParameter(baseReader, "this$0");
                // The event's contents are not read. Any emission closes the reader.
                baseReader.finish();
                return;
            }
            case 1: {
                ActivityWebReader webReader = (ActivityWebReader) this.lambda;
                ReaderStateEvent reloadEvent = (ReaderStateEvent) obj;
                int webFlag = ActivityWebReader.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webReader, "this$0");
                webReader.handleReaderState();
                return;
            }
            case 2: {
                BaseRecyclerFragment draraTor = (DraraTorFragment) this.lambda;
                BookDetailListWrapper result = (BookDetailListWrapper) obj;
                int cityFlag = DraraTorFragment.initialPosition;
                Intrinsics.checkNotNullParameter(draraTor, "this$0");
                // A null result is ignored, leaving the list and the refresh state as they were.
                if (result != null) {
                    if (result.isSuccess()) {
                        Collection collection = result.getList();
                        // Three outcomes reach finishLoad: a filled list passes the item count
                        // including spacers, an empty or null list passes 0, and a failed result
                        // passes null. For example, 3 books give 6 items, so finishLoad receives
                        // 6.
                        if (collection != null && !collection.isEmpty()) {
                            NullSafeList items = new NullSafeList();
                            // each book is preceded by a 25dp spacer item
                            for (BookDetailData bookInfo : result.getList()) {
                                items.add(new SpaceItemBinder.SpaceItem(DensityUtils.dp2px(25.0F)));
                                items.add(bookInfo);
                            }
                            // replaceAll swaps in the whole list, so earlier items are not kept.
                            draraTor.getAdapter().replaceAll(items);
                            RefreshListFormsKt.finishLoad(draraTor.getRefreshHelper(), items.size());
                        } else {
                            RefreshListFormsKt.finishLoad(draraTor.getRefreshHelper(), 0);
                        }
                    } else {
                        RefreshListFormsKt.finishLoad(draraTor.getRefreshHelper(), null);
                    }
                }
                return;
            }
            case 3: {
                BookStoreGroupDetailFragment groupDetail = (BookStoreGroupDetailFragment) this.lambda;
                BookTagAddEvent tagEvent = (BookTagAddEvent) obj;
                Intrinsics.checkNotNullParameter(groupDetail, "this$0");
                // Only events tagged with this fragment's Kotlin class are handled. Tag-add events
                // aimed at other screens pass through untouched.
                if (Intrinsics.areEqual(tagEvent.tag, Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class))) {
                    // With no network, a toast is shown instead of the confirm dialog, so no
                    // delete is attempted offline.
                    if (!NetworkUtils.isAvailable()) {
                        ToastUtils2.show(groupDetail.getString(2131821347));
                    } else {
                        DialogHelperKt.showConfirmDialogForFragment(groupDetail, groupDetail.getString(com.mileno.book.R.string.xb_tips), "\u786e\u5b9a\u8981\u79fb\u51fa\u4e66\u67b6\u5417\uff1f", groupDetail.getString(com.mileno.book.R.string.xb_cancel), groupDetail.getString(com.mileno.book.R.string.xb_confirm),
                                -1f, null, () -> {
                                    // On confirm, the delete runs as a coroutine in the fragment's
                                    // lifecycle scope and receives the same event.
                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(groupDetail), null, 0, (scope, continuation) -> DeleteBookCoroutineKt.deleteBookCoroutine(groupDetail, tagEvent, continuation), 3, null);
                                    return kotlin.Unit.INSTANCE;
                                });
                    }
                }
                return;
            }
            default: {
                FragmentTotalDashang totalDashang = (FragmentTotalDashang) this.lambda;
                UserTotalTicketCustomeWrapper summary = (UserTotalTicketCustomeWrapper) obj;
                int dashangFlag = FragmentTotalDashang.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(totalDashang, "this$0");
                // A null summary leaves both labels showing their previous values.
                if (summary != null) {
                    totalDashang.getViewBinding().tvAmount.setText(summary.getTotalMiDou());
                    totalDashang.getViewBinding().tvCount.setText(summary.getTotalTicket());
                }
                return;
            }
        }
    }

    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.lambda = obj;
    }
}
