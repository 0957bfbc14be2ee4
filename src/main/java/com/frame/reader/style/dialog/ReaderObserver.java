/*
 * Reacts to observed values, with the mode choosing both the target type and the payload type.
 * Mode 0 rebuilds every option row of the reader style dialog when a PageStyle arrives. Mode 1
 * reacts to web reader events by jumping chapters and syncing read state. Mode 2 launches a
 * book-tag delete in a coroutine for matching removal events. Any other mode drives a search
 * fragment from a search key. Target and payload are cast without checks, so a mismatched mode,
 * target or value fails with ClassCastException on the first change.
 */
package com.frame.reader.style.dialog;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;
import binding.StyleDialogBinding;
import bookstore.manage.DeleteOnEventJob;
import app.bookstore.manage.FragmentBookStoreManager;
import com.frame.reader.style.bean.DiyPageStyle;
import com.frame.reader.ui.ActivityNetReader;
import com.mileno.book.common.bookstore.search.FragmentSearchApi;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import event.WebReaderEvent;
import app.events.BookTagRemoveEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.reader.style.PageStyle;
import app.usercenter.UserCenter;

public final class ReaderObserver<T> implements Observer<T> {
    /**
     * 0 pairs a ReaderStyleOptionsController with PageStyle values, 1 an ActivityNetReader with
     * WebReaderEvent, 2 a FragmentBookStoreManager with BookTagRemoveEvent, and anything else a
     * FragmentSearchApi with String keys.
     */
    public final int mode;
    public final Object target;

    public ReaderObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(T obj) {
        int i = this.mode;
        // Only the search branch sets this, to 1, and only when the key is non-empty.
        int hasKey = 0;
        switch (i) {
            case 0:
                ReaderStyleOptionsController this$0 = (ReaderStyleOptionsController) this.target;
                PageStyle it = (PageStyle) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The emitted style is only null-checked; the rows below are rebuilt from
                // PageStyle's own lists, not from this value.
                Intrinsics.checkNotNullParameter(it, "it");
                // viewBinding is read again before each group and inside each loop. A missing
                // binding at any point throws, leaving the groups already handled in their rebuilt
                // state.
                StyleDialogBinding colorBinding = this$0.viewBinding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Clearing before adding means each change replaces the rows instead of appending
                // another copy; the same applies to the three groups below.
                colorBinding.llColorStyles.removeAllViews();
                PageStyle colorDefault = PageStyle.NONE;
                for (PageStyle style : PageStyle.colorStyles()) {
                    StyleDialogBinding container = this$0.viewBinding;
                    if (container != null) {
                        LinearLayout llColorStyles = container.llColorStyles;
                        Intrinsics.checkNotNullExpressionValue(llColorStyles, "viewBinding.llColorStyles");
                        this$0.addStyleOption(llColorStyles, style);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                StyleDialogBinding imageBinding = this$0.viewBinding;
                if (imageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                imageBinding.llImageStyles.removeAllViews();
                PageStyle imageDefault = PageStyle.NONE;
                for (PageStyle style : PageStyle.imageStyles()) {
                    StyleDialogBinding container = this$0.viewBinding;
                    if (container != null) {
                        LinearLayout llImageStyles = container.llImageStyles;
                        Intrinsics.checkNotNullExpressionValue(llImageStyles, "viewBinding.llImageStyles");
                        this$0.addStyleOption(llImageStyles, style);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                StyleDialogBinding textBinding = this$0.viewBinding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                textBinding.llTextColor.removeAllViews();
                PageStyle textDefault = PageStyle.NONE;
                // Text colors come from a fixed string list rather than from PageStyle objects, so
                // these rows go through addColorOption instead of addStyleOption.
                for (String color : PageStyle.DEFAULT_FONT_COLORS) {
                    StyleDialogBinding container = this$0.viewBinding;
                    if (container != null) {
                        LinearLayout llTextColor = container.llTextColor;
                        Intrinsics.checkNotNullExpressionValue(llTextColor, "viewBinding.llTextColor");
                        // The true flag marks these rows as font colors; the background loop below
                        // passes false and is otherwise identical.
                        this$0.addColorOption(llTextColor, color, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                StyleDialogBinding bgBinding = this$0.viewBinding;
                if (bgBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                bgBinding.llBgColor.removeAllViews();
                PageStyle bgDefault = PageStyle.NONE;
                for (String color : PageStyle.DEFAULT_BG_COLORS) {
                    StyleDialogBinding container = this$0.viewBinding;
                    if (container != null) {
                        LinearLayout llBgColor = container.llBgColor;
                        Intrinsics.checkNotNullExpressionValue(llBgColor, "viewBinding.llBgColor");
                        this$0.addColorOption(llBgColor, color, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
                // DIY styles go into a list adapter rather than a LinearLayout; replaceAll swaps
                // the adapter's whole content for the current set.
                MultiTypeAdapter<DiyPageStyle> diyAdapter = this$0.getBralaDexList();
                PageStyle diyDefault = PageStyle.NONE;
                diyAdapter.replaceAll(PageStyle.Companion.diyStyles());
                return;
            case 1:
                ActivityNetReader activity = (ActivityNetReader) this.target;
                WebReaderEvent webReaderEvent = (WebReaderEvent) obj;
                int defaultIndex = ActivityNetReader.DEFAULT_CHAPTER_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The pending flag is set before acting, so while it stays set, later events are
                // dropped without a jump or a sync.
                if (!activity.isDownloadPending()) {
                    activity.setDownloadPending(true);
                    int index = webReaderEvent.index;
                    // Only positive indices jump; for example, index 5 calls jumpToChapter(5),
                    // while index 0 or a negative index only syncs state.
                    if (index > 0) {
                        activity.getReaderController().jumpToChapter(index);
                    }
                    // The read state is synced whether or not a jump happened.
                    activity.syncReadState();
                    return;
                }
                return;
            case 2:
                FragmentBookStoreManager manager = (FragmentBookStoreManager) this.target;
                BookTagRemoveEvent bookTagRemoveEvent = (BookTagRemoveEvent) obj;
                int defaultValue = FragmentBookStoreManager.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Only removals tagged with FragmentBookStoreManager's class are handled, and only
                // while UserCenter is enabled; other events are ignored. The delete runs on the
                // fragment's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                if (Intrinsics.areEqual(bookTagRemoveEvent.tag, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class)) && UserCenter.INSTANCE.isLoggedIn()) {
                    // launch returns right away, so the delete finishes asynchronously and this
                    // observer does not wait for it or see its result.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(manager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteOnEventJob(manager, bookTagRemoveEvent, null));
                    return;
                }
                return;
            default:
                FragmentSearchApi fragment = (FragmentSearchApi) this.target;
                String searchKey = (String) obj;
                int channel = FragmentSearchApi.defaultChannel;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(searchKey, "searchKey");
                // Any non-empty key counts, including one made only of spaces.
                if (searchKey.length() > 0) {
                    hasKey = 1;
                }
                if (hasKey != 0) {
                    // Repeating the current keyword does nothing; for example, receiving "a" twice
                    // starts only one refresh.
                    if (!Intrinsics.areEqual(fragment.keyword, searchKey)) {
                        fragment.keyword = searchKey;
                        fragment.setRefreshing(true);
                        return;
                    }
                    return;
                }
                // An empty key clears the results but leaves keyword as it was, so receiving the
                // previous key again afterwards counts as a repeat and does not refresh.
                fragment.setData(null);
                return;
        }
    }
}
