/*
 * Serves as one click listener shared by many screens. The type code given at construction picks a
 * handler, and the target is the object that handler acts on. Each handler casts the target
 * without checks, so each type must be paired with its own target class. Handlers act on the
 * target's views and view model, route to another page through a request builder bound to a weakly
 * held context, open a dialog, or launch a coroutine in the target's lifecycle scope. Several
 * routes read the application from AppHolder and fail with an uninitialized-property error if it
 * has not been set; any type outside 0 to 25 runs the back-press handler.
 */
package app.listener2;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.ui.ActivityBaseReader;
import com.frame.reader.ui.ActivityNetReader;
import com.frame.reader.ui.ActivityWebReader;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookstore.search.provider.SearchHistoryProvider;
import com.mileno.book.common.chat.ActivityChatSearchBook;
import com.mileno.book.common.home.ActivityWelcome;
import com.mileno.book.common.usercenter.MyBookHouseFragment;
import com.mileno.book.common.usercenter.account.ActivityLogin;
import com.qq.e.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import router.ActivityResultSender;
import app.account.BindPhoneFragment;
import app.account.GoogleLoginResultHandler;
import app.account.LoginEmailFragment;
import app.account.VerifyEmailFragment;
import app.binding.ButtonBinding;
import app.binding.DialogInputBinding;
import app.binding.ItemBinding;
import app.book.detail.BookDetailFragment;
import app.bookstore.data.BookStoreDisplayType;
import app.bookstore.group2.BookStoreGroupData;
import app.bookstore.ui.ReaderSettingFragment;
import app.callbacks.MultiCallback;
import app.chat.content.ChatBookContent;
import app.chat.ui.CancelableDialogAction;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.RemarkDialogInitializer;
import app.dialog.ViewBindingDialogFragment;
import app.home.AgreementProtocolCoroutine;
import app.localbook.ManageLocalBookFragment;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.message.holder.BookCardViewHolder;
import app.message.holder.MessageBaseViewHolder;
import app.money.CoinCountIncrementAction;
import app.money.CoinTabsFragment;
import app.reward.CoinDaShangFragment;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.settings2.ThemeManager;
import app.social.model.StealTicketInfo;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import app.writer.ChapterEditFragment;
import app.writer.FragmentWriterSign;
import app.writer.SignAuthorCoroutine;
import app.writer.WriterCollegeFragment;
import refreshlist.BaseRefreshListFragment;
import bookstore.dialog.DownloadDialogState;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import widget.PrivacyDialog;
import debug.FragmentLogViewer;
import book.detail2.BookDetailInfoWrapper;
import book.detail2.BookDetailCombo;
import book.detail2.BookDetailData;
import kotlin.jvm.internal.Intrinsics;
import auth.GoogleAuthClient;
import localbook.LocalBookCheckableBean;
import app.cache3.CacheStores;
import kotlin.Pair;
import refreshlist.BaseRefreshListFragment;
import kotlin.collections.CollectionsKt;
import ui.click.GiftDialogHelper;
import com.blankj.utilcode.util.RegexUtils;

public final class ClickListener2 implements View.OnClickListener {

    // Selects which click handler runs; target is the object that handler works on.
    public final int type;
    public final Object target;


    /**
     * Both values are final, so one instance always runs the same handler on the same target.
     */
    public ClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the target to its own class and returns; the checkNotNull calls fail
        // fast on a null target.
        switch (type) {
            case 0:
                ActivityNetReader activityNetReader = (ActivityNetReader) target;
                int DEFAULT_CHAPTER_INDEX = ActivityNetReader.DEFAULT_CHAPTER_INDEX;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // With no chapters loaded, the book itself failed to load, so the error view is
                // hidden (8 is View.GONE), the controller is reset and the book is opened again;
                // otherwise the reader jumps to its current index, which reloads the chapter it is
                // on.
                if (activityNetReader.getReaderController().getChapters().isEmpty()) {
                    View view2 = activityNetReader.getErrorBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "errorBinding.root");
                    view2.setVisibility(8);
                    activityNetReader.getReaderController().onReset();
                    // The book is reopened through the shared book manager using the same, freshly
                    // reset controller.
                    BookManager.INSTANCE.openBook(activityNetReader.getReaderController());
                } else {
                    activityNetReader.getReaderController().jumpToChapter(activityNetReader.getReaderController().getChapterIndex());
                }
                return;
            case 1:
                ActivityBaseReader activityBaseReader = (ActivityWebReader) target;
                int DEFAULT_FLAG = ActivityWebReader.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityBaseReader, "this$0");
                // The guide image is removed from the root outright, and 1 is stored under the
                // guide key in the config store.
                activityBaseReader.getViewBinding().getRoot().removeView(activityBaseReader.getViewBinding().ivGuide);
                CacheStores.INSTANCE.getConfig().putInt("KEY_SHOW_READER_GUIDE", 1);
                return;
            case 2:
                ReaderMenu readerMenu = (ReaderMenu) target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                // The menu is hidden before the theme flips; the new mode is the inverse of the
                // current static flag.
                readerMenu.hideMenuIfShown();
                ThemeManager themeManager = ThemeManager.INSTANCE;
                ThemeManager.INSTANCE.setDarkMode(!ThemeManager.darkMode);
                return;
            case 3:
                ItemBinding itemBinding = (ItemBinding) target;
                Intrinsics.checkNotNullParameter(itemBinding, "$viewBinding");
                // Forwards the tap to the item root, so the root's own click listener handles it.
                itemBinding.getRoot().performClick();
                return;
            case 4:
                BookDetailFragment bookDetailFragment = (BookDetailFragment) target;
                int placeholder = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                // The book detail state is read once, at click time, from the view model's state
                // flow.
                BookDetailCombo value = (BookDetailCombo) bookDetailFragment.getViewModel().getStateFlow().getValue();
                BookDetailInfoWrapper bookDetailInfoWrapper;
                BookDetailData bookInfo;
                // The author is null when the state, its detail or its book info is missing, and
                // that null is passed on as the extra.
                String d = (value == null || (bookDetailInfoWrapper = value.getBookDetail()) == null || (bookInfo = bookDetailInfoWrapper.getBook_info()) == null) ? null : bookInfo.getAuthor();
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // Navigation needs the application set in AppHolder; if it is not set, this throws
                // before any route starts.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The route uses the application context, held weakly, rather than the fragment.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_writer_home_page");
                builder.putStringExtra("author", d);
                builder.start();
                return;
            case 5:
                CoinDaShangFragment coinDaShangFragment = (CoinDaShangFragment) target;
                int DEFAULT_FLAG2 = CoinDaShangFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(coinDaShangFragment, "this$0");
                // requireActivity throws if the fragment is not attached to an activity.
                new GiftDialogHelper(coinDaShangFragment.getBookId()).showGiftDialog(coinDaShangFragment.requireActivity(), null);
                return;
            case 6:
                ButtonBinding buttonBinding = (ButtonBinding) target;
                Intrinsics.checkNotNullParameter(buttonBinding, "$viewBinding");
                // Runs the action button's own listener; unlike performClick, callOnClick plays no
                // click sound.
                buttonBinding.actionButton.callOnClick();
                return;
            case 7:
                BookStoreGroupDetailFragment bookStoreGroupDetailFragment = (BookStoreGroupDetailFragment) target;
                int DEFAULT_MODE = BookStoreGroupDetailFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(bookStoreGroupDetailFragment, "this$0");
                ArrayList arrayList = new ArrayList();
                // Walks the cached books by position. Null entries are skipped, a null id becomes
                // an empty string, and the name is passed as is, so two cached books yield two
                // id-name pairs.
                int size = bookStoreGroupDetailFragment.getViewModel().bookCache.size();
                for (int i = 0; i < size; i++) {
                    BookDetailData bookInfo2 = bookStoreGroupDetailFragment.getViewModel().bookCache.valueAt(i);
                    if (bookInfo2 != null) {
                        String e = bookInfo2.getBookId();

                        if (e == null) {
                            e = "";
                        }
                        arrayList.add(new Pair(e, bookInfo2.getName()));
                    }
                }
                // The confirm dialog gets a state holder built on this fragment and the pair list,
                // even when the list is empty.
                DownloadDialogState.Companion.showDownloadConfirm(new DownloadDialogState(bookStoreGroupDetailFragment), arrayList, null);
                return;
            case 8:
                SearchHistoryProvider searchHistoryProvider = (SearchHistoryProvider) target;
                Intrinsics.checkNotNullParameter(searchHistoryProvider, "this$0");
                // Nothing is cleared in this handler; the dialog's confirm drops the stored history
                // and its row.
                PrivacyDialog.show(searchHistoryProvider.getActivity(), null, "确定要删除吗？", null, null, false, false, false, null, () -> {
                    CacheStores.INSTANCE.getConfig().remove("KEY_SEARCH_KEY");
                    // The adapter list is emptied in place and fully redrawn, since every row goes
                    // at once.
                    searchHistoryProvider.adapter.items.clear();
                    searchHistoryProvider.adapter.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }, 253);
                return;
            case 9:
                ReaderSettingFragment READER_TYPE_CATALOG_ASCENDING = (ReaderSettingFragment) target;
                int DEFAULT_CODE = ReaderSettingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(READER_TYPE_CATALOG_ASCENDING, "this$0");
                // The default tab is marked selected and the alternative cleared before the view
                // model's sort is reset and then recomputed by update.
                READER_TYPE_CATALOG_ASCENDING.getViewBinding().tvDefault.setSelected(true);
                READER_TYPE_CATALOG_ASCENDING.getViewBinding().tvAlt.setSelected(false);
                READER_TYPE_CATALOG_ASCENDING.getViewModel().displayType.setSortWayDefault();
                READER_TYPE_CATALOG_ASCENDING.getViewModel().update();
                return;
            case 10:
                // The target here is group data, not a screen; its name and id fill the group
                // detail route.
                RouteNavigator.groupStoreDetailFragment(((BookStoreGroupData) target).getGroupName(), ((BookStoreGroupData) target).getGroupId()).navigate();
                return;
            case 11:
                ActivityChatSearchBook activityChatSearchBook = (ActivityChatSearchBook) target;
                int DEFAULT_ID = ActivityChatSearchBook.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activityChatSearchBook, "this$0");
                // Without a selected book only a toast shows, and no result is set.
                if (activityChatSearchBook.selectedItem == null) {
                    ToastUtils2.showText("请选择书籍");
                    return;
                }
                ActivityResultSender aVar = new ActivityResultSender(activityChatSearchBook);
                BookDetailData book = activityChatSearchBook.selectedItem;
                Intrinsics.checkNotNull(book);
                String it1 = book.getBookId();
                if (it1 == null) {
                    it1 = "";
                }
                String it2 = book.getName();
                if (it2 == null) {
                    it2 = "";
                }
                String it3 = book.getCover();
                if (it3 == null) {
                    it3 = "";
                }
                // A null id, name or cover each becomes an empty string, so a book with no cover
                // still returns chat content, with an empty cover.
                aVar.putExtra("book", new ChatBookContent(it1, it2, it3));
                aVar.setResult();
                return;
            case 12:
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) target;
                int defaultFlags = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                ViewBindingDialogFragment viewBindingDialogFragment = new ViewBindingDialogFragment();
                // The dialog inflates the input binding and is tagged with that binding's class
                // name; cancel behaviour and the view initializer come from the two objects set
                // next.
                viewBindingDialogFragment.bindingClass = DialogInputBinding.class;
                viewBindingDialogFragment.tag = DialogInputBinding.class.getName();
                viewBindingDialogFragment.configure(CancelableDialogAction.INSTANCE);
                viewBindingDialogFragment.onViewBound = new RemarkDialogInitializer(groupDetailFragment);
                // The dialog is shown within the group detail fragment.
                viewBindingDialogFragment.showInFragment(groupDetailFragment);
                return;
            case 13:
                MessageBaseViewHolder messageBaseViewHolder = (BookCardViewHolder) target;
                int DEFAULT_FLAG3 = BookCardViewHolder.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(messageBaseViewHolder, "this$0");
                ChatBookContent chatBookContent = (ChatBookContent) messageBaseViewHolder.getMessage().getCustomContent(ChatBookContent.class);

                // Throws if the message carries no book content.
                Intrinsics.checkNotNull(chatBookContent);
                String bookId = chatBookContent.getBookId();

                boolean z = bookId == null || bookId.length() == 0;
                // An empty id, or the same id as the last opened book, ends the handler here;
                // tapping the same card twice in a row therefore opens the detail page only once,
                // while lastTag keeps that id.
                if (z || Intrinsics.areEqual(OpenBook.lastTag, bookId)) {
                    return;
                }
                if (bookId == null) {
                    bookId = "";
                }

                // The id is recorded before navigating, so the guard above sees it on the next
                // tap.
                OpenBook.lastTag = bookId;
                Request.RequestBuilder builder2 = new Request.RequestBuilder();
                Application application2 = AppHolder.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder2.contextRef = new WeakReference<>(application2);
                // The detail route takes the book id as its id extra.
                builder2.setUri("/app/fragment_book_detail");
                builder2.putStringExtra("id", bookId);
                builder2.start();
                return;
            case 14:
                ActivityWelcome activityWelcome = (ActivityWelcome) target;
                Intrinsics.checkNotNullParameter(activityWelcome, "this$0");
                // The agreement coroutine runs in the activity's lifecycle scope, with the
                // activity passed in.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activityWelcome), null, 0, (scope, continuation) -> new AgreementProtocolCoroutine(activityWelcome).execute(continuation), 3, null);
                return;
            case 15:
                ManageLocalBookFragment manageLocalBookFragment = (ManageLocalBookFragment) target;
                int maxFolderCount = ManageLocalBookFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(manageLocalBookFragment, "this$0");
                List<LocalBookCheckableBean> data = manageLocalBookFragment.getAdapter().items;
                Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
                int i2 = 0;
                // Counts the checked books; the counter throws instead of wrapping if it ever
                // passes the int range. Three checked rows give 3 and lead to the confirm dialog,
                // while none gives the select-file toast.
                if (!data.isEmpty()) {
                    Iterator<LocalBookCheckableBean> it4 = data.iterator();
                    while (it4.hasNext()) {
                        if (it4.next().isChecked() && ++i2 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (i2 == 0) {
                    // The toast text goes through the language converter before it shows.
                    ToastUtils2.showText(AdUtils.convertLanguage("请选择文件"));
                    return;
                }
                // Nothing is deleted here; the delete action is handed to the confirm dialog,
                // along with the title, message and button texts from resources.
                DialogHelperKt.showConfirmDialogForFragment(manageLocalBookFragment, manageLocalBookFragment.getString(com.mileno.book.R.string.xb_tips), AdUtils.convertLanguage("确定删除已选中书籍？"), manageLocalBookFragment.getString(com.mileno.book.R.string.xb_cancel), manageLocalBookFragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new ManageLocalBookFragment.DeleteSelectedAction(manageLocalBookFragment));
                return;
            case 16:
                BaseRefreshListFragment baseListFragment = (MyBookHouseFragment) target;
                int maxRetryCount = MyBookHouseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(baseListFragment, "this$0");
                // Reloads the book-house list through the base list fragment.
                baseListFragment.refreshData();
                return;
            case 17:
                Fragment fragment = (BindPhoneFragment) target;
                int DEFAULT_INDEX = BindPhoneFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the phone-code picker for a result; the picked value comes back through
                // the callback built with the fragment and code 7.
                RouteNavigator.selectPhoneCodeFragment().navigateForResult(fragment.getActivity(), new MultiCallback(fragment, 7));
                return;
            case 18:
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) target;
                int DEFAULT_INDEX2 = LoginEmailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginEmailFragment, "this$0");
                // The protocol box must be ticked first; otherwise it shakes, a toast shows, and
                // no sign-in starts.
                if (!loginEmailFragment.getViewBinding().cbProtocol.isChecked()) {
                    loginEmailFragment.getViewBinding().cbProtocol.startAnimation(AnimationUtils.loadAnimation(loginEmailFragment.requireContext(), com.mileno.book.R.anim.shake_anim));
                    ToastUtils2.showRes(2131821372);
                    return;
                }
                ActivityLogin activityLogin = loginEmailFragment.getLoginActivity();
                // A fragment outside a login activity gets null here, and the click does nothing
                // more.
                if (activityLogin != null) {
                    ((GoogleAuthClient) activityLogin.getHelper().getValue()).signInSilently(new GoogleLoginResultHandler(activityLogin));
                    return;
                }
                return;
            case 19:
                VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) target;
                int DEFAULT_FLAG5 = VerifyEmailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(verifyEmailFragment, "this$0");
                // The input is checked before the page's own send-code button runs; if the check
                // fails, only a toast shows.
                String obj = verifyEmailFragment.getBinding().etEmail.getText().toString();
                // Uses the utility's email pattern; any input it rejects gets the error toast.
                if (!RegexUtils.isEmail(obj)) {
                    ToastUtils2.showRes(2131821266);
                    return;
                } else {
                    // performClick runs the send button's own listener.
                    verifyEmailFragment.getBinding().tvSendCode.performClick();
                    return;
                }
            case 20:
                FragmentLogViewer fragmentLogViewer = (FragmentLogViewer) target;
                int b0 = FragmentLogViewer.ZERO;
                Intrinsics.checkNotNullParameter(fragmentLogViewer, "this$0");
                // The empty check keeps the target position from being -1; with 40 rows, the list
                // scrolls to position 39.
                if (!fragmentLogViewer.getListAdapter().isEmpty()) {
                    fragmentLogViewer.getRecyclerView().scrollToPosition(fragmentLogViewer.getListAdapter().getItemCount() - 1);
                    return;
                }
                return;
            case 21:
                CoinTabsFragment coinTabsFragment = (CoinTabsFragment) target;
                int initialTabIndex = CoinTabsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(coinTabsFragment, "this$0");
                ContextWrapper contextWrapper = coinTabsFragment.getActivity();
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                // A detached fragment has no activity, so the application becomes the route's
                // context.
                if (contextWrapper == null) {
                    contextWrapper = AppHolder.application;
                    if (contextWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                requestBuilder.contextRef = new WeakReference<>(contextWrapper);
                requestBuilder.setUri("/app/fragment_midou_recharge");
                // The recharge page opens for a result, which goes to the coin-count action built
                // on this fragment.
                requestBuilder.startForResult(new CoinCountIncrementAction(coinTabsFragment));
                return;
            case 22:
                StealTicketInfo item = (StealTicketInfo) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                Request.RequestBuilder builder3 = new Request.RequestBuilder();
                Application application3 = AppHolder.application;
                if (application3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder3.contextRef = new WeakReference<>(application3);
                builder3.setUri("/mitag/userHomePage");
                // The item's uuid picks the user page.
                builder3.putStringExtra("uuid", item.getUuid());
                builder3.start();
                return;
            case 23:
                BaseRefreshListFragment requestDelay = (WriterCollegeFragment) target;
                int requestDelay2 = WriterCollegeFragment.scrollThreshold;
                Intrinsics.checkNotNullParameter(requestDelay, "this$0");
                requestDelay.reloadData();
                return;
            case 24:
                ChapterEditFragment chapterEditFragment = (ChapterEditFragment) target;
                Pair<Integer, Integer> minTextSize = ChapterEditFragment.Companion.getTextSizeRange();
                Intrinsics.checkNotNullParameter(chapterEditFragment, "this$0");
                View flShortcut = chapterEditFragment.getBinding().rvShortcut;
                Intrinsics.checkNotNullExpressionValue(flShortcut, "viewBinding.flShortcut");
                // 4 is View.INVISIBLE: the shortcut row hides but keeps its layout space.
                flShortcut.setVisibility(4);
                return;
            case 25:
                FragmentWriterSign fragmentWriterSign = (FragmentWriterSign) target;
                int TYPE_SIGN = FragmentWriterSign.TYPE_SIGN;
                Intrinsics.checkNotNullParameter(fragmentWriterSign, "this$0");
                // Signing starts only once the agreement box is ticked; otherwise the toast names
                // the app's signing agreement.
                if (!fragmentWriterSign.getBinding().agreementCheckBox.isChecked()) {
                    ToastUtils2.showText("请阅读并同意《" + fragmentWriterSign.getString(R.string.app_name) + "签约作家平台协议》");
                    return;
                }
                // The sign coroutine is launched in the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentWriterSign), null, 0, new SignAuthorCoroutine(fragmentWriterSign, null), 3, null);
                return;
            default:
                ComponentActivity componentActivity = (FragmentActivity) target;
                Intrinsics.checkNotNullParameter(componentActivity, "$activity");
                // Every type not matched above closes the target activity through its back-press
                // path.
                componentActivity.onBackPressed();
                return;
        }
    }
}
