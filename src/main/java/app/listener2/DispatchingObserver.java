package app.listener2;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.frame.reader.ui.ActivityBaseReader;
import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.common.usercenter.FragmentTotalDashang;

import app.base.BaseRecyclerFragment;
import app.drarator.ui.DraraTorFragment;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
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
import refreshlist.RefreshLoadMoreHelper;
import reward.RewardSummary;
import space.SpaceItemBinder;
import util.DensityUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.Collection;

/**
 * One Observer shared by several screens. kind picks the branch, and lambda must be the owner type
 * that branch casts to. A mismatch throws ClassCastException when the value changes, not at
 * construction.
 */
public final class DispatchingObserver<T> implements Observer<T> {
    public final int kind;
    public final Object lambda;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Activity baseReader = (ActivityBaseReader) this.lambda;
                ShelfRefreshEvent shelfRefreshEvent = (ShelfRefreshEvent) obj;
                Intrinsics.checkNotNullParameter(baseReader, "this$0");
                baseReader.finish();
                return;
            }
            case 1: {
                ActivityWebReader webReader = (ActivityWebReader) this.lambda;
                ReaderStateEvent reloadEvent = (ReaderStateEvent) obj;
                int webFlag = ActivityWebReader.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(webReader, "this$0");
                webReader.reloadContent();
                return;
            }
            case 2: {
                BaseRecyclerFragment draraTor = (DraraTorFragment) this.lambda;
                BookDetailListWrapper result = (BookDetailListWrapper) obj;
                int cityFlag = DraraTorFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(draraTor, "this$0");
                // A null result is ignored entirely, so the refresh helper is never finished and
                // keeps its current loading state.
                if (result != null) {
                    if (result.isSuccess()) {
                        Collection collection = result.getList();
                        if (collection != null && !collection.isEmpty()) {
                            NullSafeList items = new NullSafeList();
                            // each book is preceded by a 25dp spacer item
                            for (BookDetailData bookInfo : result.getList()) {
                                items.add(new SpaceItemBinder.SpaceItem(DensityUtils.dp2px(25.0F), 0, 2));
                                items.add(bookInfo);
                            }
                            draraTor.getListAdapter().replaceAll(items);
                            // The count includes the spacer items, so it is twice the number of
                            // books. For example, 10 books report 20.
                            RefreshLoadMoreHelper.finishLoadSuccess(draraTor.getRefreshHelper(), items.size(), null, 2);
                        } else {
                            // A successful result with a null or empty list still finishes as a
                            // success. Only a failed result reports an error.
                            RefreshLoadMoreHelper.finishLoadSuccess(draraTor.getRefreshHelper(), null, null, 3);
                        }
                    } else {
                        RefreshLoadMoreHelper.finishLoadError(draraTor.getRefreshHelper(), null, 1);
                    }
                }
                return;
            }
            case 3: {
                BookStoreGroupDetailFragment groupDetail = (BookStoreGroupDetailFragment) this.lambda;
                BookTagAddEvent tagEvent = (BookTagAddEvent) obj;
                int groupFlag = BookStoreGroupDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(groupDetail, "this$0");
                // Tag events are shared between screens. Only events whose targetClass is this
                // fragment's class act here, and all others are dropped.
                if (Intrinsics.areEqual(tagEvent.tag, Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class))) {
                    // Without network, only a toast is shown and no confirmation dialog opens.
                    if (!NetworkUtils.isAvailable()) {
                        ToastUtils2.show(groupDetail.getString(2131821347));
                    } else {
                        DialogHelperKt.showConfirmDialogForFragment(groupDetail, groupDetail.getString(com.mileno.book.R.string.xb_tips), "\u786e\u5b9a\u8981\u79fb\u51fa\u4e66\u67b6\u5417\uff1f", groupDetail.getString(com.mileno.book.R.string.xb_cancel), groupDetail.getString(com.mileno.book.R.string.xb_confirm),
                                -1f, null, new BookStoreGroupDetailFragment.LaunchDeleteLambda(groupDetail, tagEvent));
                    }
                }
                return;
            }
            default: {
                FragmentTotalDashang totalDashang = (FragmentTotalDashang) this.lambda;
                RewardSummary summary = (RewardSummary) obj;
                int dashangFlag = FragmentTotalDashang.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(totalDashang, "this$0");
                // A null summary leaves the previous amount and count text on screen.
                if (summary != null) {
                    totalDashang.getBinding().tvAmount.setText(summary.getAmountText());
                    totalDashang.getBinding().tvCount.setText(summary.getCountText());
                }
                return;
            }
        }
    }

    /**
     * The argument order is owner first, then kind.
     */
    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.lambda = obj;
    }
}
