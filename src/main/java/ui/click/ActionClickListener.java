/*
 * Dispatches view clicks for many reader, chat, account, bookstore and writer screens through one
 * switch on the stored action number. Most handlers follow one of a few patterns: they open a
 * route with extras, show a DialogHelper dialog with an action object bound to the screen, start a
 * coroutine in the screen's lifecycle scope, or check form text and show a toast when a check
 * fails. The instance reads only its two final fields and keeps no other state, so it can stay
 * attached to a view and run again on every click without being reset.
 */
package ui.click;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import app.account.FindPasswordFragment;
import app.account.PhoneRegisterFragment;
import app.account.PhoneLoginFormsKt;
import app.account.LoginPhoneRequestCoroutineKt;

import ads.AppConfig;
import ads.AppConfigCallback;

import app.measurement.CommonUtils;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;

import app.base.BaseActivity;

import app.binding.ItemBinding;

import app.bookstore.ui.ReaderSettingFragment;

import app.cache3.CacheStores;

import app.chat.ui.FragmentChatUserDetail;
import app.chat.ui.GroupDetailFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.download.TableBook;
import com.frame.reader.style.dialog.ReaderStyleOptionsController;
import com.frame.reader.ui.ActivityBaseReader;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.usercenter.MyBookHouseFragment;

import app.common.marker.ServiceMarker;
import app.chat.service.ChatService;

import book.detail2.BookDetailInfoWrapper;

import app.dialog.ViewBindingDialogFragment;

import app.findcolumn.FindColumnListFragment;

import book.search.FragmentBookFindSearch;

import app.friend.BlockConfirmShower;

import app.group.data.GroupDetail;

import app.widget.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.logoff.LogoffVerifyDialog;

import app.money.FragmentCoinGiftCard;

import app.router2.RouteNavigator;

import androidx.fragment.app.Fragment;

import app.ads.PaySdk;

import app.bookrank.BookShuYouRank;

import app.listener2.ReadFinishFragment;

import app.bookfind.recommend.LikeCountUpdater;
import app.bookfind.recommend.RecommendDetailFragment;

import app.core.ServiceRegistry;

import app.router3.AppHolder;
import app.router3.Request;

import router.RouteBuilder;

import kotlin.text.StringsKt;

import app.ui.ToastUtils2;

import app.topic.FavStateUpdater;
import app.topic.TopicDiscussDetailFragment;

import app.ui.widget.DialogHelperKt;

import app.writer.RefreshAction;
import app.writer.WithdrawRequestCoroutineKt;
import app.writer.WriterAuditFailFragment;
import app.writer.WriterChapterListFragment;
import app.writer.WriterEditBookFragment;
import app.writer.WithdrawFragment;

import writer.WriterBookData;
import writer.WriterBookChapterData;
import writer.EvdeTorData;
import writer.WriterBookCategory;

/**
 * One listener class serves many views. `action` picks the handler and `target` is cast to the
 * type that handler expects, so a mismatched pair fails with a ClassCastException only when the
 * view is clicked. Any action outside 0 to 24 falls to the default branch, which treats `target`
 * as a WithdrawFragment.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It must be paired with a target of the class its case casts to;
     * for example, 12 goes with an ActivityChat and 14 with a GroupDetailFragment.
     */
    public final int action;
    /**
     * The screen, dialog, binding or data item that the chosen handler acts on. It is held as a
     * strong reference, so the target stays reachable for as long as the view that owns this
     * listener keeps it.
     */
    public final Object target;

    /**
     * The target comes first and the action number second, which is the reverse of the field
     * order.
     */
    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by cases 17 and 19. In each, it holds whether the first required text field is
        // empty.
        boolean isEmpty;
        // The action id picks which handler this listener runs.
        switch (this.action) {
            case 0:
                ReaderSettingsDialog readerSettingsDialog = (ReaderSettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(readerSettingsDialog, "this$0");
                // If the dialog property was never set, the click throws an uninitialized-property
                // exception instead of doing nothing.
                ViewBindingDialogFragment viewBindingDialogFragment = readerSettingsDialog.getDialog();
                if (viewBindingDialogFragment != null) {
                    viewBindingDialogFragment.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            case 1:
                ReaderStyleOptionsController readerStyleOptionsController = (ReaderStyleOptionsController) this.target;
                Intrinsics.checkNotNullParameter(readerStyleOptionsController, "this$0");
                // The reader activity is the preferred context for opening the page-style manager.
                // If the controller has no reader, the application from AppHolder is used, and if
                // that is also unset the click throws.
                ContextWrapper contextWrapper = readerStyleOptionsController.getReader();
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                if (contextWrapper == null) {
                    contextWrapper = AppHolder.application;
                    if (contextWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                // The context is held weakly, so the pending request does not keep the reader
                // activity alive.
                requestBuilder.contextRef = new WeakReference<>(contextWrapper);
                requestBuilder.setUri("/app/fragment_page_style_manager");
                requestBuilder.start();
                return;
            case 2:
                ReadFinishFragment readFinishFragment = (ReadFinishFragment) this.target;
                boolean readFinishVisibleOnce = ReadFinishFragment.visibleOnce;
                Intrinsics.checkNotNullParameter(readFinishFragment, "this$0");
                String bookId = readFinishFragment.getBookId();
                Intrinsics.checkNotNullParameter(bookId, "bookId");
                // Book details are cached under the book id followed by "detail". For example,
                // book id 123 reads the key "123detail".
                String detailKey = bookId + "detail";
                BookDetailInfoWrapper bookDetail = CacheStores.INSTANCE.getBookDetail().getObject(detailKey, BookDetailInfoWrapper.class);
                // The share page opens at once only when the cached detail includes book info,
                // because the cover comes from that cache. Otherwise the fragment's
                // navigateToShare coroutine runs in its lifecycle scope instead.
                if ((bookDetail != null ? bookDetail.getBook_info() : null) != null) {
                    RouteBuilder achievementShareFragment = RouteNavigator.bookAchievementShareFragment();
                    String readCount = String.valueOf(readFinishFragment.getReadCount());
                    // Each extra is added only when the builder holds a postcard. If there is no
                    // postcard, these extras are skipped.
                    if (achievementShareFragment.postcard != null) {
                        achievementShareFragment.postcard.withString("readCount", readCount);
                    }
                    String startReadTime = readFinishFragment.getStartReadTime();
                    if (achievementShareFragment.postcard != null) {
                        achievementShareFragment.postcard.withString("startReadTime", startReadTime);
                    }
                    String readTimeStr = readFinishFragment.getReadTimeStr();
                    if (achievementShareFragment.postcard != null) {
                        achievementShareFragment.postcard.withString("readTimeStr", readTimeStr);
                    }
                    String cover = bookDetail.getBook_info().getCover();
                    Postcard coverPostcard = achievementShareFragment.postcard;
                    if (coverPostcard != null) {
                        coverPostcard.withString("cover", cover);
                    }
                    achievementShareFragment.navigate();
                    return;
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(readFinishFragment), null, 0, (scope, continuation) -> readFinishFragment.navigateToShare(continuation), 3, null);
                return;
            case 3:
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                AppConfig appConfig = AppConfig.INSTANCE;
                ActivityBaseReader activityBaseReader = readerMenu.getReader();
                Objects.requireNonNull(appConfig);
                Intrinsics.checkNotNullParameter(activityBaseReader, "activity");
                // Requests an ad for the reader activity, passing the constant 1 and an
                // AppConfigCallback bound to the same activity.
                appConfig.requestAd(activityBaseReader, 1, new AppConfigCallback(activityBaseReader));
                return;
            case 4:
                ItemBinding itemBinding = (ItemBinding) this.target;
                Intrinsics.checkNotNullParameter(itemBinding, "$binding");
                // Forwards the click to the item's root view, so whatever listener the root has
                // runs as if the row itself had been tapped.
                itemBinding.getRoot().performClick();
                return;
            case 5:
                BookShuYouRank bookShuYouRank = (BookShuYouRank) this.target;
                Intrinsics.checkNotNullParameter(bookShuYouRank, "$item");
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                // The application context is used because this branch has no activity at hand. The
                // click throws if AppHolder.application was never set.
                Application application = AppHolder.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                requestBuilder2.contextRef = new WeakReference<>(application);
                requestBuilder2.setUri("/mitag/userHomePage");
                // The ranked reader's uuid tells the user home page whose profile to open.
                requestBuilder2.putStringExtra("uuid", bookShuYouRank.getUuid());
                requestBuilder2.start();
                return;
            case 6:
                FindColumnListFragment findColumnListFragment = (FindColumnListFragment) this.target;
                int columnDefaultValue = FindColumnListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(findColumnListFragment, "this$0");
                // Shows a dialog with a fixed action label. SendColumnAction, bound to this
                // fragment, is passed in as the action to run.
                DialogHelper.INSTANCE.showForAction(findColumnListFragment, "发布", new FindColumnListFragment.SendColumnAction(findColumnListFragment));
                return;
            case 7:
                RecommendDetailFragment recommendDetailFragment = (RecommendDetailFragment) this.target;
                int recommendDefaultValue = RecommendDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recommendDetailFragment, "this$0");
                // Cases 7 and 9 make the same DialogHelper call and differ only in the action
                // object: LikeCountUpdater here and FavStateUpdater in case 9.
                DialogHelper.showForFragment(DialogHelper.INSTANCE, recommendDetailFragment, false, null, new LikeCountUpdater(recommendDetailFragment), 6);
                return;
            case 8:
                FragmentBookFindSearch fragmentBookFindSearch = (FragmentBookFindSearch) this.target;
                int searchInitialPage = FragmentBookFindSearch.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragmentBookFindSearch, "this$0");
                fragmentBookFindSearch.refreshFirst();
                return;
            case 9:
                TopicDiscussDetailFragment topicDiscussDetailFragment = (TopicDiscussDetailFragment) this.target;
                int topicInitialCount = TopicDiscussDetailFragment.initialCount;
                Intrinsics.checkNotNullParameter(topicDiscussDetailFragment, "this$0");
                DialogHelper.showForFragment(DialogHelper.INSTANCE, topicDiscussDetailFragment, false, null, new FavStateUpdater(topicDiscussDetailFragment), 6);
                return;
            case 10:
                TableBook tableBook = (TableBook) this.target;
                Intrinsics.checkNotNullParameter(tableBook, "$item");
                // Removes the row's book from the local repository by its id, passing null as the
                // second argument.
                BookManager.INSTANCE.getLocalRepository().deleteBook(tableBook.getBookId(), null);
                return;
            case 11:
                ReaderSettingFragment readerSettingFragment = (ReaderSettingFragment) this.target;
                int settingDefaultCode = ReaderSettingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(readerSettingFragment, "this$0");
                // The page's second option selects itself (the first is cleared) and the display
                // settings are stored again.
                readerSettingFragment.getViewBinding().imgTwo.performClick();
                return;
            case 12:
                ActivityChat activityChat = (ActivityChat) this.target;
                int chatDefaultId = ActivityChat.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                // Empty input shows a prompt toast instead of sending. The check is on length
                // only, so whitespace-only text such as "  " is still sent.
                if (activityChat.getViewBinding().etInput.getText().toString().length() != 0) {
                    // The send button is disabled first, so a second tap cannot send the same text
                    // again while this send is pending.
                    activityChat.getViewBinding().btnSend.setEnabled(false);
                    // The chat service sends the text; the send button comes back when it is done, and a sent text
                    // leaves the input (the service hands the message to the chat).
                    ChatService chatService = (ChatService) app.common.marker.ServiceRegistry.INSTANCE.getServiceMap().get(Reflection.getOrCreateKotlinClass(ServiceMarker.class));
                    chatService.sendMessage(activityChat.getConversion().getChatId(), "1", activityChat.getViewBinding().etInput.getText().toString(), sent -> {
                        activityChat.getViewBinding().btnSend.setEnabled(true);
                        if (sent != null) {
                            activityChat.getViewBinding().etInput.setText("");
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                ToastUtils2.showToast("说点什么吧");
                return;
            case 13:
                FragmentChatUserDetail fragmentChatUserDetail = (FragmentChatUserDetail) this.target;
                int userDetailDefaultCode = FragmentChatUserDetail.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentChatUserDetail, "this$0");
                // The block confirmation opens in the hosting activity for this user's uuid. A
                // null uuid throws before the dialog is shown.
                BaseActivity baseActivity = fragmentChatUserDetail.getBaseActivity();
                String uuid = fragmentChatUserDetail.getUuid();
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                // Once the block goes through, the page loads the user's detail again.
                kotlin.jvm.functions.Function0<kotlin.Unit> deleteFriendResult = () -> {
                    fragmentChatUserDetail.onLoadData();
                    return kotlin.Unit.INSTANCE;
                };
                DialogHelper.showForActivity(DialogHelper.INSTANCE, baseActivity, false, null, new BlockConfirmShower(baseActivity, uuid, deleteFriendResult), 6);
                return;
            case 14:
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.target;
                int groupDefaultFlags = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                String groupId = groupDetailFragment.getGroupId();
                GroupDetail groupDetail = groupDetailFragment.groupDetail;
                // Group details must be loaded before the members button is used; otherwise the
                // click throws. The owner flag is passed as its string form: the owner's add adds at once.
                if (groupDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupDetail");
                    throw null;
                }
                // The owner flag travels as text; for example, a flag of 1 is sent as "1".
                RouteBuilder chatGroupMemberFragment = RouteNavigator.chatGroupMemberFragment(groupId, String.valueOf(groupDetail.getOwnerFlag()));
                if (chatGroupMemberFragment.postcard != null) {
                    chatGroupMemberFragment.postcard.withBoolean("add", true);
                }
                // The result callback is registered against the base activity and ignores its
                // argument, so the group reloads on any return from the member page.
                chatGroupMemberFragment.navigateForResult(groupDetailFragment.getBaseActivity(), result -> {
                    // Members added on the member page show once the group is loaded again.
                    groupDetailFragment.loadGroupDetail();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 15:
                MyBookHouseFragment myBookHouseFragment = (MyBookHouseFragment) this.target;
                int bookHouseDefaultValue = MyBookHouseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myBookHouseFragment, "this$0");
                myBookHouseFragment.checkLoginAndLoad();
                return;
            case 16:
                FindPasswordFragment findPasswordFragment = (FindPasswordFragment) this.target;
                int passwordDefaultFlag = FindPasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(findPasswordFragment, "this$0");
                // Switches the pager to index 1, the second page, with no scroll animation.
                findPasswordFragment.getBinding().viewPager.setCurrentItem(1, false);
                return;
            case 17:
                PhoneRegisterFragment fragmentLoginPhone = (PhoneRegisterFragment) this.target;
                int loginDefaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentLoginPhone, "this$0");
                // The agreement box must be checked first. If it is not, the agreement text
                // shakes, a toast shows, and the phone and code fields are never read.
                if (!PhoneLoginFormsKt.getAgreeCheckBox(fragmentLoginPhone.getBinding()).isChecked()) {
                    PhoneLoginFormsKt.getAgreeText(fragmentLoginPhone.getBinding()).startAnimation(AnimationUtils.loadAnimation(fragmentLoginPhone.requireContext(), com.mileno.book.R.anim.shake_anim));
                    ToastUtils2.showToastRes(2131821372);
                    return;
                }
                String phone = fragmentLoginPhone.getBinding().phoneEdit.getText().toString();
                String code = fragmentLoginPhone.getBinding().passwordEdit.getText().toString();
                // The checks run in order: agreement, then phone, then code, and only the first
                // failure gets a toast. For example, with both phone and code empty, only the
                // phone toast appears.
                if (phone.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    ToastUtils2.showToastRes(2131821157);
                    return;
                } else if (!(code.length() == 0)) {
                    // With both fields non-empty, the login request runs in the fragment's
                    // lifecycle scope using the raw, untrimmed texts.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentLoginPhone), null, 0, (scope, continuation) -> LoginPhoneRequestCoroutineKt.requestPhoneLogin(fragmentLoginPhone, phone, code, continuation), 3, null);
                    return;
                } else {
                    ToastUtils2.showToastRes(2131821382);
                    return;
                }
            case 18:
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) this.target;
                Intrinsics.checkNotNullParameter(logoffVerifyDialog, "this$0");
                // updateViews runs after setStep, so the views are redrawn for the email step that
                // was just set.
                logoffVerifyDialog.setStep(LogoffVerifyDialog.VerifyMethod.EmailMethod.INSTANCE);
                logoffVerifyDialog.updateViews();
                return;
            case 19:
                FragmentCoinGiftCard fragmentCoinGiftCard = (FragmentCoinGiftCard) this.target;
                int giftCardDefaultValue = FragmentCoinGiftCard.defaultValue;
                Intrinsics.checkNotNullParameter(fragmentCoinGiftCard, "this$0");
                // If getText() returned null, String.valueOf yields the four-letter text "null",
                // which passes the empty check. Whitespace-only codes also reach exchange exactly
                // as typed.
                String cardCode = String.valueOf(fragmentCoinGiftCard.getBinding().etCode.getText());
                if (cardCode.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (isEmpty) {
                    ToastUtils2.showToast(AdUtils.convertLanguage("请输入礼品卡券码"));
                    return;
                } else {
                    fragmentCoinGiftCard.exchange(cardCode);
                    return;
                }
            case 20:
                Fragment payFragment = (Fragment) this.target;
                Intrinsics.checkNotNullParameter(payFragment, "this$0");
                ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                Context requireContext = payFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Uses the first registered PaySdk service, if there is one, and calls its onPause
                // with the fragment's context. With no service registered, the click does nothing.
                PaySdk paySdk = ServiceRegistry.firstService();
                if (paySdk != null) {
                    paySdk.onPause(requireContext);
                    return;
                }
                return;
            case 21:
                ViewBindingDialogFragment viewBindingDialogFragment2 = (ViewBindingDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(viewBindingDialogFragment2, "$dialog");
                viewBindingDialogFragment2.dismiss();
                return;
            case 22:
                WriterAuditFailFragment writerAuditFailFragment = (WriterAuditFailFragment) this.target;
                int auditFailInitial = WriterAuditFailFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(writerAuditFailFragment, "this$0");
                RouteBuilder writerEditChapterFragment = RouteNavigator.writerEditChapterFragment();
                WriterBookChapterData chapter = writerAuditFailFragment.getChapter();
                // The chapter must be non-null; checkNotNull throws before any navigation happens
                // otherwise.
                Intrinsics.checkNotNull(chapter);
                String chapterId = chapter.getId();
                if (writerEditChapterFragment.postcard != null) {
                    writerEditChapterFragment.postcard.withString("id", chapterId);
                }
                WriterBookChapterData chapter2 = writerAuditFailFragment.getChapter();
                Intrinsics.checkNotNull(chapter2);
                WriterBookData book = chapter2.getBook();
                if (writerEditChapterFragment.postcard != null) {
                    writerEditChapterFragment.postcard.withParcelable("book", book);
                }
                // The edit page receives the chapter id and its book. The host activity then
                // finishes, so going back does not return to the audit-failure page.
                writerEditChapterFragment.navigate();
                writerAuditFailFragment.finishHostActivity();
                return;
            case 23:
                WriterChapterListFragment writerBookChapterFragment2 = (WriterChapterListFragment) this.target;
                int chapterTypeFinish = WriterChapterListFragment.TYPE_FINISH;
                Intrinsics.checkNotNullParameter(writerBookChapterFragment2, "this$0");
                // An empty chapter list ignores the click. Otherwise a confirmation dialog is
                // shown, with RefreshAction bound to this fragment passed as its action.
                if (!writerBookChapterFragment2.getListAdapter().items.isEmpty()) {
                    DialogHelperKt.showConfirmDialogForFragment(writerBookChapterFragment2, writerBookChapterFragment2.getString(com.mileno.book.R.string.xb_tips), "确定全部删除？此操作不可撤销", writerBookChapterFragment2.getString(com.mileno.book.R.string.xb_cancel), writerBookChapterFragment2.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new RefreshAction(writerBookChapterFragment2));
                    return;
                }
                return;
            case 24:
                WriterEditBookFragment writerBookEditFragment = (WriterEditBookFragment) this.target;
                int bookEditInitial = WriterEditBookFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(writerBookEditFragment, "this$0");
                // Opens a generic host page that loads the category fragment named by its route.
                // Integer.MIN_VALUE is sent as KEY_EXTRA.
                RouteBuilder bindFragment = RouteBuilder.build("/app/bind_fragment");
                if (bindFragment.postcard != null) {
                    bindFragment.postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_book_fenlei");
                }
                if (bindFragment.postcard != null) {
                    bindFragment.postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                bindFragment.navigateForResult(writerBookEditFragment.requireActivity(), result -> {
                    // The category page hands back the picked second-level category.
                    WriterBookCategory category = result.getData() != null ? result.getData().getParcelableExtra("category") : null;
                    if (category != null) {
                        writerBookEditFragment.setSelectedCategory(category);
                        writerBookEditFragment.getViewBinding().hintText.setText(category.getCategoryName());
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            default:
                WithdrawFragment writerWithdrawFragment = (WithdrawFragment) this.target;
                int withdrawInitial = WithdrawFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(writerWithdrawFragment, "this$0");
                // The checks run in order: a bound bank card, then a positive whole amount, then
                // enough balance. Each failure stops the click with its own message.
                if (writerWithdrawFragment.getBankCard() == null) {
                    ToastUtils2.showToast("请绑定银行卡");
                    return;
                }
                // Text that is not an integer parses to null and counts as 0. For example, "12a"
                // and "" both stop at the amount toast, and "-5" parses but stops there too.
                Integer amount = StringsKt.toIntOrNull(String.valueOf(writerWithdrawFragment.getViewBinding().searchInput.getText()));
                int intValue = amount != null ? amount.intValue() : 0;
                if (intValue <= 0) {
                    ToastUtils2.showToast(AdUtils.convertLanguage("请输入金币数量"));
                    return;
                }
                EvdeTorData introData = writerWithdrawFragment.getWithdrawDetail();
                // If the withdraw detail is missing, the balance counts as 0, so every positive
                // amount is refused until the detail has loaded. With a balance of 100, an amount
                // of 100 passes and 101 is refused.
                if (intValue > (introData != null ? introData.getBalance() : 0)) {
                    CommonUtils.requireNonEmpty(AdUtils.convertLanguage("金币余额不足"));
                    return;
                } else {
                    // The parsed amount is captured by the coroutine, and the withdraw request
                    // runs in the fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(writerWithdrawFragment), null, 0, (scope, continuation) -> WithdrawRequestCoroutineKt.withdraw(writerWithdrawFragment, intValue, continuation), 3, null);
                    return;
                }
        }
    }
}
