/*
 * Routes a click to one of eleven unrelated actions chosen by the id given at construction, in the
 * same way as MultiClickListener. Ids 0 to 9 have their own cases, and any other id takes the
 * default, which opens the writer volume edit route. Each case casts mArg1 and mArg2 to its own
 * types, so an id paired with the wrong arguments throws ClassCastException only at click time.
 * Cases 0 to 2 mirror MultiClickListener's, differing only in the space size and the view passed.
 */
package app.dialog;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.bookstore.group.provider.GroupDetailListProvider;
import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider;
import com.mileno.book.common.bookstore.store.dialog.BookStoreFilterPopup;
import com.mileno.book.common.friend.provider.FriendApplyProvider;
import com.mileno.book.common.evdetor.provider.WriterBookVolumeProvider;

import app.binding.CircleSendBinding;
import app.binding.ReaderSettingsBinding;
import book.detail2.BookDetailData;
import friend.HandleFriendApplyCoroutine;
import app.friend2.FriendData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import bookfind.listener.FragmentRef;
import app.measurement.CoroutineLauncher;
import app.book.moreaction.GarleFenActionDialog;
import app.router2.RouteNavigator;
import app.book.data.OfficialJokeData;
import app.book.data.OfficialJokeItemData;
import router.RouteBuilder;
import app.router3.AppHolder;
import router.Router;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.click.ReaderSettingsPresenter;
import bookstore.viewmodel.BookStoreFilter;
import kotlin.Pair;
import com.blankj.utilcode.util.KeyboardUtils;
import app.drarator.BookWanjieDetailFragment;
import writer.WriterBookVolumeData;

import java.lang.ref.WeakReference;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mId;
    public final Object mArg1;
    public final Object mArg2;

    public SwitchClickListener(Object arg1, Object arg2, int id) {
        mId = id;
        mArg1 = arg1;
        mArg2 = arg2;
    }

    @Override
    public final void onClick(View it) {
        switch (mId) {
            case 0:
                {
                    FragmentBookDetail dialog = (FragmentBookDetail) mArg1;
                    ButtonDialogBuilder.ButtonItem item = (ButtonDialogBuilder.ButtonItem) mArg2;
                    // As in MultiClickListener case 0, the dialog is dismissed first and the
                    // item's listener then runs only if present.
                    dialog.dismiss();
                    Function1 onClick = item.listener;
                    if (onClick != null) {
                        onClick.invoke(item);
                    }
                    return;
                }
            case 1:
                {
                    ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) mArg1;
                    Function0 setUI = (Function0) mArg2;
                    // Same as MultiClickListener case 1, but with space size 2.5.
                    presenter.reader.getReaderController().setSpaceSize(2.5);
                    setUI.invoke();
                    return;
                }
            case 2:
                {
                    Function1 setCurrentPageMode = (Function1) mArg1;
                    ReaderSettingsBinding binding = (ReaderSettingsBinding) mArg2;
                    TextView rbHuaDong = binding.rbHuaDong;
                    // Hands the rbHuaDong view to the page-mode callback.
                    setCurrentPageMode.invoke(rbHuaDong);
                    return;
                }
            case 3:
                {
                    BookWanjieDetailFragment fragment = (BookWanjieDetailFragment) mArg1;
                    Pair pair = (Pair) mArg2;
                    int flags = BookWanjieDetailFragment.FLAGS;
                    // Intrinsics.areEqual is a null-safe equals, so choosing the type already
                    // shown does nothing. Example: with params.type "a", a pair whose first is "a"
                    // causes no refresh, while "b" sets the type to "b" and calls refreshData.
                    if (!Intrinsics.areEqual(fragment.getParams().type, pair.getFirst())) {
                        BookWanjieDetailFragment.WanjieDetailParams params = fragment.getParams();
                        String type = (String) pair.getFirst();
                        // The type is written before refreshData so that the reload sees the new
                        // value.
                        params.type = type;
                        fragment.refreshData();
                    }
                    return;
                }
            case 4:
                {
                    OfficialJokeItemData item = (OfficialJokeItemData) mArg1;
                    FragmentRef ref = (FragmentRef) mArg2;
                    OfficialJokeData joke = item.getOne();
                    // Video jokes go to the web route with the application held weakly; this throws
                    // if AppHolder.application was never set. Other jokes are handled in the
                    // fragment's lifecycle scope, so the work is cancelled when that lifecycle
                    // ends.
                    if (joke.isVideo()) {
                        Router.Request request = new Router.Request();
                        Application application = AppHolder.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        request.contextRef = new WeakReference<>(application);
                        request.setPath("/app/web");
                        request.withString("url", joke.getVideo());
                        request.withString("title", joke.getTitle());
                        request.navigate();
                    } else {
                        ref.to(joke);
                    }
                    return;
                }
            case 5:
                {
                    GroupDetailListProvider provider = (GroupDetailListProvider) mArg1;
                    BookDetailData book = (BookDetailData) mArg2;
                    // The action dialog is tied to the provider's fragment and is given
                    // BookStoreGroupDetailFragment's Kotlin class.
                    GarleFenActionDialog moreAction = new GarleFenActionDialog(provider.getFragment(), Reflection.getOrCreateKotlinClass(BookStoreGroupDetailFragment.class));
                    // The remove option appears only for books already added (inShelf). A null book id is
                    // passed on as an empty string.
                    String bookId = book.getBookId();
                    moreAction.showDialog(bookId == null ? "" : bookId, book.getName(), book.getCover(), book.getAuthor(), book.getIntro(), book.isInBookShelf());
                    return;
                }
            case 6:
                {
                    SearchHistoryProvider provider = (SearchHistoryProvider) mArg1;
                    String keyword = (String) mArg2;
                    // Runs the search again for the tapped history keyword through the provider's
                    // activity.
                    provider.getActivity().searchKey(keyword);
                    return;
                }
            case 7:
                {
                    BookStoreFilterPopup popup = (BookStoreFilterPopup) mArg1;
                    BookStoreFilter filter = (BookStoreFilter) mArg2;
                    int flags = BookStoreFilterPopup.FLAGS;
                    // The selection is refreshed before the callback, so the popup shows the
                    // choice even when no callback is set.
                    popup.refreshSelection(filter);
                    Function1 onFilterSelected = popup.getOnFilterSelect();
                    if (onFilterSelected != null) {
                        onFilterSelected.invoke(filter);
                    }
                    return;
                }
            case 8:
                {
                    FriendApplyProvider provider = (FriendApplyProvider) mArg1;
                    FriendData friend = (FriendData) mArg2;
                    // The handling runs as a coroutine launched from the provider, so onClick
                    // returns at once; the provider, the value 1 and the friend go to
                    // HandleFriendApplyCoroutine.
                    CoroutineLauncher.launch(provider, null, 0, (scope, continuation) -> new HandleFriendApplyCoroutine(provider, 1, friend).handle(continuation), 3, null);
                    return;
                }
            case 9:
                {
                    CircleSendBinding binding = (CircleSendBinding) mArg1;
                    ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) mArg2;
                    // Hides the soft keyboard through the edit text while the dialog is still
                    // shown, then dismisses the dialog.
                    KeyboardUtils.hideSoftInput(binding.editText);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    WriterBookVolumeData volume = (WriterBookVolumeData) mArg1;
                    WriterBookVolumeProvider provider = (WriterBookVolumeProvider) mArg2;
                    RouteBuilder builder = RouteNavigator.writerBookEditVolumeFragment();
                    String id = volume.getId();
                    Postcard postcard = builder.postcard;
                    // If the route builder has no postcard, the id is not attached, but navigation
                    // still runs.
                    if (postcard != null) {
                        postcard.withString("id", id);
                    }
                    // Only a successful result calls the provider's onEmpty callback; any other
                    // result is ignored.
                    builder.navigate(provider.getActivity(), result -> { if (result.isSuccess()) provider.getOnEmpty().invoke(); return kotlin.Unit.INSTANCE; });
                    return;
                }
        }
    }
}
