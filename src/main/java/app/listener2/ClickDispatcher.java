/*
 * Routes View clicks for many unrelated screens through one listener class. The constructor stores
 * a target and an integer kind, and onClick switches on kind, casts target to the type that branch
 * needs and acts on it. Some branches forward the click to another view, and others open router
 * pages, start the image picker or sign-in, or update a dialog's step. Where a route needs a
 * context and none comes from the fragment, the application held by AppHolder is used, and an
 * unset application throws.
 */
package app.listener2;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.download.TableBook;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.usercenter.account.ActivityLogin;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.account.FindPasswordEmailFragment;
import app.account.PhoneRegisterFragment;
import app.account.GoogleLoginResultHandler;
import app.binding.ItemBinding;
import app.binding.RowBinding;
import binding.SectionBinding;
import app.book.detail.BookDetailFragment;
import book.detail2.BookDetailData;
import book.search.FragmentBookFindSearch;
import app.bookstore.manage.FragmentBookStoreManager;
import app.chat.ui.FragmentChatUserDetail;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.ImageItemsCallback;
import app.findcolumn.FragmentSendColumn;
import app.social.model.UserCommentDataWrapper;
import app.base.ThemeRegistry;
import app.usercenter.UserCenter;
import ui.click.DispatchClickListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import bookstore.dialog.DownloadDialogState;
import auth.GoogleAuthClient;
import app.group.data.GroupDetail;
import app.logoff.LogoffVerifyDialog;
import app.router2.RouteNavigator;
import permission.PermissionHelper;
import gallery.picker.PickerLauncher;
import widget.PrivacyDialog;
import app.book.say.ObbeFenItem;
import app.bookfind.recommend.CommentCountUpdater;
import app.bookfind.recommend.RecommendDetailFragment;
import router.ActivityResultSender;
import router.RouteBuilder;
import app.router3.AppHolder;
import app.router3.Request;
import app.chat.service.ChatService;
import app.common.marker.ServiceMarker;
import app.common.marker.ServiceRegistry;
import app.bookshelf.BookShelfData;
import app.ui.ToastUtils2;
import app.topic.TopicDiscussDetailFragment;
import user.UserHomeInfoWrapper;
import app.userinfo.ConfirmClickListener;
import app.userinfo.FragmentUserInfo;
import kotlin.collections.CollectionsKt;
import com.blankj.utilcode.util.RegexUtils;
import search.FragmentSearchWeb;
import app.writer.BankCardFragment;
import app.writer.WriterEditBookFragment;
import writer.WriterBankType;
import kotlin.Pair;

/**
 * Click listener that routes a click to one of several targets, selected by {@code kind}.
 */
public final class ClickDispatcher
implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 to 20 each have one, and any other value runs the default. The
     * target's runtime type must match what that branch casts to, or the click throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing ties the two together, so a mismatch
     * shows up only when the view is clicked.
     */
    public ClickDispatcher(Object object, int n10) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                // callOnClick runs only the attached listener of the more-setting button, without
                // the sound and accessibility event that performClick adds.
                readerMenu.getViewBinding().moreSetting.callOnClick();
                return;
            }
            case 1: {
                ItemBinding itemBinding = (ItemBinding) this.target;
                Intrinsics.checkNotNullParameter(itemBinding, "$binding");
                // performClick, unlike callOnClick, goes through the root view's full click path,
                // including its listener.
                itemBinding.getRoot().performClick();
                return;
            }
            case 2: {
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.target;
                int placeholder = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                // The score forwards to the card's first action (the score page on its first tab).
                bookDetailFragment.getBinding().scoreCard.llInRead.callOnClick();
                return;
            }
            case 3: {
                SectionBinding sectionBinding = (SectionBinding) this.target;
                Intrinsics.checkNotNullParameter(sectionBinding, "$viewBinding");
                sectionBinding.clickArea.callOnClick();
                return;
            }
            case 4: {
                FragmentSendColumn fragmentSendColumn = (FragmentSendColumn) this.target;
                // Kinds 2, 4 and later read a static value of their target class before checking
                // the target for null.
                int zero = FragmentSendColumn.ZERO;
                Intrinsics.checkNotNullParameter(fragmentSendColumn, "this$0");
                ThemeRegistry constant = ThemeRegistry.INSTANCE;
                // The mode is a static field, so the value 1 stays set after this click for every
                // reader of ThemeRegistry.mode.
                ThemeRegistry.mode = 1;
                // The fragment's activity is preferred as the request context. When getActivity
                // returns null, the application is used instead.
                ContextWrapper activity = fragmentSendColumn.getActivity();
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                if (activity == null) {
                    activity = AppHolder.application;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                // The context is held only through a WeakReference, so the builder does not keep
                // it alive.
                requestBuilder.contextRef = new WeakReference<>(activity);
                requestBuilder.setUri("/app/select_recommend_book");
                // The result of the select page goes to a listener built on this fragment.
                requestBuilder.startForResult(new app.findcolumn.OnRefreshLambda(fragmentSendColumn));
                return;
            }
            case 5: {
                RecommendDetailFragment recommendDetailFragment = (RecommendDetailFragment) this.target;
                int defaultValue = RecommendDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recommendDetailFragment, "this$0");
                // The login check gets a CommentCountUpdater bound to this fragment as its
                // callback.
                UserCenter.INSTANCE.checkLogin(recommendDetailFragment, true, null, new CommentCountUpdater(recommendDetailFragment));
                return;
            }
            case 6: {
                Fragment fragment = (FragmentBookFindSearch) this.target;
                int initialPage = FragmentBookFindSearch.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // getActivity may return null, and that value is passed to the result sender as it
                // is.
                new ActivityResultSender(activity).setResult();
                return;
            }
            case 7: {
                TopicDiscussDetailFragment topicDiscussDetailFragment = (TopicDiscussDetailFragment) this.target;
                int initialCount = TopicDiscussDetailFragment.initialCount;
                Intrinsics.checkNotNullParameter(topicDiscussDetailFragment, "this$0");
                // The callback must return kotlin.Unit because it implements a Kotlin function
                // type.
                UserCenter.INSTANCE.loginWithFragment(topicDiscussDetailFragment, "\u8bc4\u8bba", () -> { topicDiscussDetailFragment.showMessage(null, null); return kotlin.Unit.INSTANCE; });
                return;
            }
            case 8: {
                RowBinding rowBinding = (RowBinding) this.target;
                Intrinsics.checkNotNullParameter(rowBinding, "$viewBinding");
                rowBinding.getRoot().performClick();
                return;
            }
            case 9: {
                TableBook tableBook = (TableBook) this.target;
                Intrinsics.checkNotNullParameter(tableBook, "$item");
                // The deletion goes through the shared BookManager repository. This branch changes
                // no view itself.
                BookManager.INSTANCE.getLocalRepository().deleteBook(tableBook.getBookId(), null);
                return;
            }
            case 10: {
                FragmentBookStoreManager fragmentBookStoreManager = (FragmentBookStoreManager) this.target;
                int placeholder = FragmentBookStoreManager.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentBookStoreManager, "this$0");
                DownloadDialogState downloadDialogState = new DownloadDialogState(fragmentBookStoreManager);
                List<BookShelfData> books = fragmentBookStoreManager.getViewModel().getVisibleItems();
                // collectionSizeOrDefault sizes the list to the visible item count, or to 10 if
                // the iterable's size is unknown. Each visible item maps to exactly one pair.
                List<Pair> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(books, 10));
                for (BookShelfData bookItem : books) {
                    // A book with no info or a null name gets an empty name, and its id stays
                    // null. For example, two visible items where one has no info give two pairs,
                    // the second being ("", null).
                    String name = bookItem.getBookInfo() != null ? bookItem.getBookInfo().getName() : null;
                    if (name == null) {
                        name = "";
                    }
                    BookDetailData bookInfo = bookItem.getBookInfo();
                    pairs.add(new Pair(name, bookInfo != null ? bookInfo.getBookId() : null));
                }
                // Every visible item is offered to the download confirmation, not only selected
                // ones.
                DownloadDialogState.Companion.showDownloadConfirm(downloadDialogState, (List) pairs, null);
                return;
            }
            case 11: {
                FragmentSearchWeb fragmentSearchWeb = (FragmentSearchWeb) this.target;
                Intrinsics.checkNotNullParameter(fragmentSearchWeb, "this$0");
                // The search is cancelled first, and then the result panel is set to GONE (8).
                fragmentSearchWeb.getSearcher().cancel();
                View view2 = fragmentSearchWeb.getBinding().rlSearchResult;
                Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.rlSearchResult");
                view2.setVisibility(8);
                // The show-book row is GONE when nothing was found and VISIBLE (0) otherwise. It
                // gets a listener, DispatchClickListener2 with kind 7, only when it is shown.
                if (fragmentSearchWeb.getSearcher().getFoundBooks().isEmpty()) {
                    view2 = fragmentSearchWeb.getBinding().rlShowBook;
                    Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.rlShowBook");
                    view2.setVisibility(8);
                } else {
                    view2 = fragmentSearchWeb.getBinding().rlShowBook;
                    Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.rlShowBook");
                    view2.setVisibility(0);
                    fragmentSearchWeb.getBinding().rlShowBook.setOnClickListener(new DispatchClickListener2(fragmentSearchWeb, 7));
                }
                return;
            }
            case 12: {
                ActivityChat activityChat = (ActivityChat) this.target;
                int defaultId = ActivityChat.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                // The picker is configured before permission is asked: at most 9 images, camera
                // off and originalImage on.
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                pickerLauncher.activity = activityChat;
                pickerLauncher.enableCamera = false;
                pickerLauncher.originalImage = true;
                pickerLauncher.maxCount = 9;
                ImageItemsCallback imageItemsCallback = new ImageItemsCallback(activityChat);
                FragmentActivity activity = pickerLauncher.activity;
                // Permission is requested only when the picker has an activity. Its callback
                // carries both the picker and an ImageItemsCallback bound to the chat activity.
                if (activity != null) {
                    PermissionHelper.INSTANCE.request(activity, new PickerLauncher.PermissionCallback(pickerLauncher, imageItemsCallback));
                }
                return;
            }
            case 13: {
                FragmentChatUserDetail fragmentChatUserDetail = (FragmentChatUserDetail) this.target;
                int defaultCode = FragmentChatUserDetail.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentChatUserDetail, "this$0");
                // These checks throw at once if the context or uuid is null, before any chat is
                // started.
                Intrinsics.checkNotNullExpressionValue(fragmentChatUserDetail.requireContext(), "requireContext()");
                Intrinsics.checkNotNullExpressionValue(fragmentChatUserDetail.getUuid(), "uuid");
                // userInfo acts as a late-initialized field: reading it before it is set throws
                // UninitializedPropertyAccessException instead of yielding null.
                UserHomeInfoWrapper userInfo = fragmentChatUserDetail.userInfo;
                if (userInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                // A null user_info throws NullPointerException here, before it could be
                // dereferenced for the nickname and avatar.
                Objects.requireNonNull(userInfo.getUser_info());
                UserHomeInfoWrapper userInfo2 = fragmentChatUserDetail.userInfo;
                if (userInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                Objects.requireNonNull(userInfo2.getUser_info());
                // The chat service opens the chat with this user under their nickname and avatar.
                ChatService chatService = (ChatService) ServiceRegistry.INSTANCE.getServiceMap().get(Reflection.getOrCreateKotlinClass(ServiceMarker.class));
                String nickname = userInfo2.getUser_info().getNickname();
                String avatar = userInfo2.getUser_info().getAvatar();
                // A null nickname or avatar is sent as an empty string.
                chatService.startChat(fragmentChatUserDetail.requireContext(), fragmentChatUserDetail.getUuid(), "1",
                        nickname != null ? nickname : "", avatar != null ? avatar : "");
                return;
            }
            case 14: {
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.target;
                int defaultFlags = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                // groupDetail must already be loaded. An unset one throws before any route is
                // built.
                String groupId = groupDetailFragment.getGroupId();
                GroupDetail groupDetail = groupDetailFragment.groupDetail;
                if (groupDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupDetail");
                    throw null;
                }
                // The group's numeric id is passed as a string next to the group id. An OK result
                // reloads the group.
                RouteBuilder routeBuilder = RouteNavigator.chatGroupMemberFragment(groupId, String.valueOf(groupDetail.getId()));
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    // The delete flag is skipped when the builder produced no postcard.
                    postcard.withBoolean("delete", true);
                }
                routeBuilder.navigateForResult(groupDetailFragment.getActivity(), result -> {
                    if (result.getResultCode() == android.app.Activity.RESULT_OK) groupDetailFragment.loadGroupDetail();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            case 15: {
                FindPasswordEmailFragment findPasswordEmailFragment = (FindPasswordEmailFragment) this.target;
                int defaultId = FindPasswordEmailFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(findPasswordEmailFragment, "this$0");
                // Invalid input shows a toast and starts nothing. Valid input starts the page's own
                // code request and countdown.
                String email = findPasswordEmailFragment.getBinding().etEmail.getText().toString();
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils2.show(2131821266);
                } else {
                    findPasswordEmailFragment.getBinding().tvGetCode.performClick();
                }
                return;
            }
            case 16: {
                PhoneRegisterFragment fragmentLoginPhone = (PhoneRegisterFragment) this.target;
                int defaultValue = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentLoginPhone, "this$0");
                // With the protocol box unchecked, the box shakes and a toast shows, and no
                // sign-in starts.
                if (!fragmentLoginPhone.getBinding().cbProtocol.isChecked()) {
                    fragmentLoginPhone.getBinding().cbProtocol.startAnimation(AnimationUtils.loadAnimation(fragmentLoginPhone.requireContext(), com.mileno.book.R.anim.shake_anim));
                    ToastUtils2.show(2131821372);
                } else {
                    // When getLoginActivity returns null, the click does nothing.
                    ActivityLogin activityLogin = fragmentLoginPhone.getLoginActivity();
                    if (activityLogin != null) {
                        ((GoogleAuthClient) activityLogin.getHelper().getValue()).signIn(new GoogleLoginResultHandler(activityLogin));
                    }
                }
                return;
            }
            case 17: {
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) this.target;
                Intrinsics.checkNotNullParameter(logoffVerifyDialog, "this$0");
                // The step is set before updateViews so that the refresh draws the phone method
                // rather than the previous step.
                logoffVerifyDialog.setStep(LogoffVerifyDialog.VerifyMethod.PhoneMethod.INSTANCE);
                logoffVerifyDialog.updateViews();
                return;
            }
            case 18: {
                UserCommentDataWrapper.UserCommentData userCommentData = (UserCommentDataWrapper.UserCommentData) this.target;
                Intrinsics.checkNotNullParameter(userCommentData, "$item");
                ObbeFenItem saysInfo = userCommentData.getSays_info();
                Integer type;
                // A null saysInfo gives a null type, so the click does nothing. Types 1, 2 and 3
                // each open a different detail route, and any other type also does nothing. Inside
                // each branch, type is non-null only when saysInfo was non-null, so calling
                // getSays_info() again to read the post id does not hit null there.
                if (saysInfo != null) {
                    type = saysInfo.getType();
                } else {
                    type = null;
                }
                // Boxed types are compared through intValue only after the null check. For
                // example, type 2 opens the circle detail route with the post's id.
                if (type != null && type.intValue() == 1) {
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_book_find_comment_detail");
                    requestBuilder.putStringExtra("id", userCommentData.getSays_info().getSaysId());
                    requestBuilder.start();
                } else if (type != null && type.intValue() == 2) {
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_find_circle_detail");
                    requestBuilder.putStringExtra("id", userCommentData.getSays_info().getSaysId());
                    requestBuilder.start();
                } else if (type != null && type.intValue() == 3) {
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_find_recommend_detail");
                    requestBuilder.putStringExtra("id", userCommentData.getSays_info().getSaysId());
                    requestBuilder.start();
                }
                return;
            }
            case 19: {
                FragmentUserInfo fragmentUserInfo = (FragmentUserInfo) this.target;
                int noFlags = FragmentUserInfo.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragmentUserInfo, "this$0");
                // The two option labels are shown through PrivacyDialog, and a
                // ConfirmClickListener bound to this fragment handles the chosen option.
                PrivacyDialog.showOptions(fragmentUserInfo, CollectionsKt.listOf(new String[]{"拍照", "选择图片"}), 0, false, new ConfirmClickListener(fragmentUserInfo), 6);
                return;
            }
            case 20: {
                BankCardFragment mvvmFragment = (BankCardFragment) this.target;
                int defaultIndex = BankCardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mvvmFragment, "this$0");
                // Both writer branches open the same bind-fragment route. They name the inner page
                // in KEY_FRAGMENT and put Integer.MIN_VALUE in KEY_EXTRA, and each extra is
                // skipped when no postcard was built.
                RouteBuilder routeBuilder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_bank_list");
                }
                Postcard postcard2 = routeBuilder.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // Unlike the default branch, this one waits for the chosen bank, as the page's
                // own bank row does.
                routeBuilder.navigateForResult(mvvmFragment.getActivity(), result -> {
                    // A missing result intent or a missing bank_type extra leaves the current bank
                    // and its text unchanged.
                    WriterBankType type = result.getData() == null ? null : result.getData().getParcelableExtra("bank_type");
                    if (type != null) {
                        // The bank is stored before its name is shown, so the fragment's state and
                        // the text change together.
                        mvvmFragment.setBank(type);
                        mvvmFragment.getBinding().typeText.setText(type.getBank_name());
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            default: {
                WriterEditBookFragment writerBookEditFragment = (WriterEditBookFragment) this.target;
                int initialInt = WriterEditBookFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(writerBookEditFragment, "this$0");
                // The default kind opens the free-chapter page and does not wait for a result.
                RouteBuilder routeBuilder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_free_chapter");
                }
                Postcard postcard2 = routeBuilder.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // The value from getBookId, including null, goes into book_id when a postcard
                // exists.
                String bookId = writerBookEditFragment.getBookId();
                Postcard postcard3 = routeBuilder.postcard;
                if (postcard3 != null) {
                    postcard3.withString("book_id", bookId);
                }
                routeBuilder.navigate();
                return;
            }
        }
    }
}
