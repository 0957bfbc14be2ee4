/*
 * Handles clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer caseId. onClick switches on caseId, casts target to the type that
 * case expects and runs that screen's action. The actions include opening a color picker dialog,
 * routing to book detail, registration or chat pages, starting an image picker after a permission
 * request, confirming deletions and launching coroutines that save a writer volume. The caller
 * must pair each caseId with a matching target, or the click fails with a ClassCastException. Some
 * cases read and write static state shared by every instance, such as OpenBook.lastTag and
 * DeleteDialogState.isProcessing.
 */
package app.action;

import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.viewer.KeyboardUtils;
import app.usercenter.UserCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.style.dialog.ColorPickerBinder;
import com.frame.reader.style.dialog.LargeDialogConfig;
import com.frame.reader.style.dialog.StyleListPresenter;
import com.frame.reader.ui.ActivityNetReader;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.friend.ActivityFriendSearch;

import app.dialog.ViewBindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.friend.ConfirmDeleteDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import gallery.picker.PickerLauncher;

import app.measurement.ScopeUtils;
import app.measurement.CoroutineLauncher;

import databinding.ColorPickerWithResetBinding;

import kotlin.collections.CollectionsKt;
import util.ListUtils;

import app.account.LoginRouteResultHandler2;
import app.account.PhoneRegisterFragment;
import app.account.FindPasswordPhoneFragment;

import app.cache3.CacheStores;

import app.ui.ToastUtils2;

import app.chat.ui.SendCoinRedPacketFragment;
import app.chat.ui.FragmentChatUserDetail;
import app.chat.ui.FragmentChatUserDetail.DeleteFriendResultAlt;

import app.writer.WriterDataFragment;
import app.writer.WriterVolumeAddCoroutine;
import app.writer.FragmentWriterEditVolume;
import app.writer.EditVolumeCoroutineKt;

import app.base.BaseActivity;
import app.base.ThemeRegistry;
import app.book.detail.BookDetailFragment;
import app.book.detail.OpenBookScoreFirstTab;
import book.detail2.BookDetailData;
import app.book.say.ObbeFenBookData;
import app.bookstore.manage.ClearAndReloadAction;
import app.bookstore.manage.FragmentBookStoreManager;
import app.bookfind.circle.TopicListHandler;
import app.findcolumn.FragmentSendColumn;
import app.pay3.MultiActionHandler;
import app.logoff.LogoffVerifyDialog;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import permission.PermissionHelper;
import app.widget.DialogHelper;
import widget.PrivacyDialog;
import refreshlist.RefreshLoadMoreHelper;
import app.activity.RewardAmountPicker;
import router.RouteBuilder;
import app.router2.RouteNavigator;
import bookstore.dialog.DeleteDialogLauncher;
import bookstore.dialog.DeleteDialogState;
import bookstore.dialog.ResetDeleteFlagAction;
import kotlin.text.StringsKt;

// Shared click listener; caseId selects which target type and action apply.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; any value other than 0 to 17 takes the default branch.
     */
    public final int caseId;
    /**
     * Receiver of the action; its runtime type must match what the branch for caseId casts it to.
     */
    public final Object target;

    /**
     * No validation happens here; a mismatched pair only fails later, when onClick casts target.
     */
    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each branch ends in return, so exactly one action runs per click.
     * Intrinsics.checkNotNullParameter throws a NullPointerException when the cast target is null.
     */
    @Override
    public final void onClick(View view) {
        // Scratch flag shared by cases 0, 3, 13 and 14; each of them starts from false and sets it
        // at most once.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                BralaDexEditFragment bralaDexEditFragment = (BralaDexEditFragment) this.target;
                int i = BralaDexEditFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bralaDexEditFragment, "this$0");
                // An empty stored color string means no custom background is set.
                if (bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().getBackgroundColor().length() > 0) {
                    z = true;
                }
                // Stays 0 if Color.parseColor throws on a malformed string. The failure is wrapped
                // but discarded, so the picker opens with color 0 instead of crashing.
                int i2 = 0;
                if (z) {
                    String backgroundColor = bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().getBackgroundColor();
                    try {
                        i2 = Color.parseColor(backgroundColor);
                    } catch (Throwable th) {
                        ScopeUtils.createFailure(th);
                    }
                } else {
                    // -1 is 0xFFFFFFFF as an ARGB int, which is opaque white, used as the starting
                    // color when no background is stored.
                    i2 = -1;
                }
                StyleListPresenter dialogAction = new StyleListPresenter(bralaDexEditFragment);
                ColorPickerOpener colorPickerOpener = new ColorPickerOpener(bralaDexEditFragment);
                BackgroundColorCallback backgroundColorCallback = new BackgroundColorCallback(bralaDexEditFragment);
                ViewBindingDialogFragment<ColorPickerWithResetBinding> dialog = new ViewBindingDialogFragment<>();
                dialog.bindingClass = ColorPickerWithResetBinding.class;
                dialog.tag = ColorPickerWithResetBinding.class.getName();
                dialog.configure(LargeDialogConfig.INSTANCE);
                // The binder receives the reset action, the starting color, the result callback
                // and the opener, so the dialog can report a picked color back to the fragment.
                dialog.onViewBound = new ColorPickerBinder(dialogAction, i2, backgroundColorCallback, colorPickerOpener);
                dialog.showInFragment(bralaDexEditFragment);
                return;
            case 1:
                ActivityNetReader activityNetReader = (ActivityNetReader) this.target;
                int i3 = ActivityNetReader.DEFAULT_CHAPTER_INDEX;
                Intrinsics.checkNotNullParameter(activityNetReader, "this$0");
                // The guide view is removed and not hidden, so a second click on this listener
                // finds nothing to remove.
                activityNetReader.getViewBinding().getRoot().removeView(activityNetReader.getViewBinding().ivGuide);
                // Writing 1 records that the guide was seen, in the same store that other screens
                // read.
                CacheStores.INSTANCE.getHomeV1().putInt("KEY_SHOW_READER_GUIDE", 1);
                return;
            case 2:
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                // Settings open only for logged-in users; everyone else gets a toast.
                if (UserCenter.INSTANCE.isLoggedIn()) {
                    readerMenu.getListener().onSettingsClick();
                    return;
                } else {
                    ToastUtils2.show(readerMenu.getReader().getString(2131821347));
                    return;
                }
            case 3:
                BookDetailData book = (BookDetailData) this.target;
                Intrinsics.checkNotNullParameter(book, "$book");
                String bookId = book.getBookId();
                // A null or empty id leaves z false, so nothing is opened.
                if (!(bookId == null || bookId.length() == 0)) {
                    z = true;
                }
                // Clicking the same book id twice in a row does nothing the second time, because
                // lastTag already holds that id. Example: lastTag "42" and bookId "42" skips
                // navigation, while bookId "43" opens it and sets lastTag to "43".
                if (z && !Intrinsics.areEqual(OpenBook.lastTag, bookId)) {
                    // lastTag is updated before navigation, so it changes even if the application
                    // check below throws.
                    OpenBook.lastTag = bookId != null ? bookId : "";
                    RequestBuilder requestBuilder = new RequestBuilder();
                    Application application = AppHolder.application;
                    if (application != null) {
                        // The application context is held weakly, so the builder does not keep it
                        // alive.
                        requestBuilder.contextRef = new WeakReference<>(application);
                        requestBuilder.setUri("/app/fragment_book_detail");
                        requestBuilder.putStringExtra("id", bookId);
                        requestBuilder.start();
                        return;
                    }
                    // AppHolder.application is expected to be set at startup; if it is not, this
                    // throws instead of navigating.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                return;
            case 4:
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.target;
                int i4 = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                // Shows a confirm dialog titled "post a book review"; OpenBookScoreFirstTab runs
                // as its action.
                DialogHelper.INSTANCE.show(bookDetailFragment, "发表书评", new OpenBookScoreFirstTab(bookDetailFragment));
                return;
            case 5:
                ActivitySendCircle activitySendCircle = (ActivitySendCircle) this.target;
                int i5 = ActivitySendCircle.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activitySendCircle, "this$0");
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                pickerLauncher.activity = activitySendCircle;
                // At most 9 images can be picked in total, counting the ones passed in below.
                pickerLauncher.maxCount = 9;
                Iterable<media.ImageItem> iterable = activitySendCircle.getSelectedPaths();
                // collectionSizeOrDefault uses the real size when the iterable is a Collection and
                // 10 otherwise, only as the initial capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<media.ImageItem> it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((media.ImageItem) it.next()).path);
                }
                // Only the path of each selected item is passed on, so the picker opens with the
                // current selection already ticked.
                pickerLauncher.setSelectedPaths(ListUtils.toImmutableList(arrayList));
                pickerLauncher.originalImage = true;
                pickerLauncher.enableCamera = false;
                TopicListHandler handler = new TopicListHandler(activitySendCircle);
                FragmentActivity fragmentActivity = pickerLauncher.activity;
                // The activity was assigned a few lines above from a non-null target, so this
                // check passes here; the picker only opens through the permission callback.
                if (fragmentActivity != null) {
                    PermissionHelper.INSTANCE.requestPermission(fragmentActivity, new PickerLauncher.PermissionCallback(pickerLauncher, handler));
                    return;
                }
                return;
            case 6:
                RewardAmountPicker rewardAmountPicker = (RewardAmountPicker) this.target;
                Intrinsics.checkNotNullParameter(rewardAmountPicker, "this$0");
                rewardAmountPicker.setInputMode(true);
                return;
            case 7:
                FragmentSendColumn fragmentSendColumn = (FragmentSendColumn) this.target;
                int i6 = FragmentSendColumn.ZERO;
                Intrinsics.checkNotNullParameter(fragmentSendColumn, "this$0");
                // The shared theme list is emptied before the book selection is refreshed, so the
                // refresh starts from no chosen themes.
                ThemeRegistry.instance.getThemes().clear();
                fragmentSendColumn.refreshBookSelection();
                return;
            case 8:
                ObbeFenBookData bookItem = (ObbeFenBookData) this.target;
                String bookId2 = bookItem.getBookId();
                // Same open-once rule as case 3, keyed on the same static OpenBook.lastTag, so
                // opening a book from either list suppresses reopening it from the other.
                boolean z2 = !(bookId2 == null || bookId2.length() == 0);
                if (z2 && !Intrinsics.areEqual(OpenBook.lastTag, bookId2)) {
                    OpenBook.lastTag = bookId2 != null ? bookId2 : "";
                    RequestBuilder requestBuilder2 = new RequestBuilder();
                    Application application2 = AppHolder.application;
                    if (application2 != null) {
                        requestBuilder2.contextRef = new WeakReference<>(application2);
                        requestBuilder2.setUri("/app/fragment_book_detail");
                        requestBuilder2.putStringExtra("id", bookId2);
                        requestBuilder2.start();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                return;
            case 9:
                FragmentBookStoreManager fragmentBookStoreManager = (FragmentBookStoreManager) this.target;
                int i7 = FragmentBookStoreManager.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentBookStoreManager, "this$0");
                // Removing books from the shelf needs a login; guests get a toast and no dialog.
                if (!UserCenter.INSTANCE.isLoggedIn()) {
                    ToastUtils2.show(fragmentBookStoreManager.getString(2131821347));
                    return;
                }
                DeleteDialogState callback = new DeleteDialogState(fragmentBookStoreManager);
                List<String> books = fragmentBookStoreManager.getViewModel().getTitles();
                ClearAndReloadAction clearAction = new ClearAndReloadAction(fragmentBookStoreManager);
                // The static flag blocks a second dialog while one is pending, and an empty
                // selection opens nothing. The cast requires getTitles to return an ArrayList.
                if (DeleteDialogState.isProcessing || ((ArrayList) books).isEmpty()) {
                    return;
                }
                // Set before the dialog is shown so that a fast second tap hits the guard above.
                // ResetDeleteFlagAction is passed as the dialog's other action.
                DeleteDialogState.isProcessing = true;
                // The prompt asks the user to confirm removing the selected books from the shelf;
                // DeleteDialogLauncher gets the callback, the selected titles and the
                // clear-and-reload action.
                PrivacyDialog.show(fragmentBookStoreManager, null, "确定将所选书籍移出书架？", null, null, false, false, false, ResetDeleteFlagAction.INSTANCE, new DeleteDialogLauncher(callback, books, clearAction), 125);
                return;
            case 10:
                ActivityChat activityChat = (ActivityChat) this.target;
                int i8 = ActivityChat.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                RouteBuilder create = RouteBuilder.create("/app/bind_fragment");
                Postcard postcard = create.postcard;
                // If the builder has no postcard, the extras are skipped but navigation below
                // still runs.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_chat_book_list");
                }
                Postcard postcard2 = create.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // The result of the book list page is delivered to MultiActionHandler bound to
                // this chat activity.
                create.startForResult(activityChat, new MultiActionHandler(activityChat, 3));
                return;
            case 11:
                FragmentChatUserDetail fragmentChatUserDetail = (FragmentChatUserDetail) this.target;
                int i9 = FragmentChatUserDetail.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragmentChatUserDetail, "this$0");
                BaseActivity baseActivity = fragmentChatUserDetail.getBaseActivity();
                String uuid = fragmentChatUserDetail.getUuid();
                // A null uuid throws here, before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                DeleteFriendResultAlt deleteFriendResultAlt = new DeleteFriendResultAlt(fragmentChatUserDetail);
                // ConfirmDeleteDialog holds the activity, the friend's uuid and
                // DeleteFriendResultAlt, which is given the fragment.
                DialogHelper.showDialog(DialogHelper.INSTANCE, baseActivity, false, null, new ConfirmDeleteDialog(baseActivity, uuid, deleteFriendResultAlt), 6);
                return;
            case 12:
                SendCoinRedPacketFragment sendCoinRedPacketFragment = (SendCoinRedPacketFragment) this.target;
                int i10 = SendCoinRedPacketFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sendCoinRedPacketFragment, "this$0");
                // Setting null text clears the amount field.
                sendCoinRedPacketFragment.getViewBinding().etAmount.setText((CharSequence) null);
                return;
            case 13:
                ActivityFriendSearch activityFriendSearch = (ActivityFriendSearch) this.target;
                int i11 = ActivityFriendSearch.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activityFriendSearch, "this$0");
                String obj = activityFriendSearch.getBinding().etSearch.getText().toString();
                // Only an empty string is rejected; whitespace-only text counts as a search term.
                if (obj.length() > 0) {
                    z = true;
                }
                if (z) {
                    // The keyword is stored on the activity before the list refresh below.
                    activityFriendSearch.keyword = obj;
                    activityFriendSearch.getBinding().etSearch.setText(obj);
                    // Writing the text back and moving the selection to its length leaves the
                    // cursor at the end of the query.
                    activityFriendSearch.getBinding().etSearch.setSelection(obj.length());
                    KeyboardUtils.hideKeyboard(activityFriendSearch.getBinding().etSearch);
                    ((RefreshLoadMoreHelper) activityFriendSearch.getResultHolder()).refresh(true);
                    return;
                }
                ToastUtils2.show("请输入搜索内容");
                return;
            case 14:
                FindPasswordPhoneFragment findPasswordPhoneFragment = (FindPasswordPhoneFragment) this.target;
                int i12 = FindPasswordPhoneFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(findPasswordPhoneFragment, "this$0");
                String phone = findPasswordPhoneFragment.getBinding().etPhone.getText().toString();
                // Only the empty string is rejected; any other text goes to the page's own send-code
                // button, which starts the countdown.
                if (phone.length() == 0) {
                    z = true;
                }
                if (z) {
                    ToastUtils2.show(findPasswordPhoneFragment.getString(2131821157));
                    return;
                }
                findPasswordPhoneFragment.getBinding().tvGetCode.performClick();
                return;
            case 15:
                PhoneRegisterFragment fragmentLoginPhone = (PhoneRegisterFragment) this.target;
                int i14 = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentLoginPhone, "this$0");
                // getActivity is null when the fragment is not attached, so the application
                // context is used instead.
                ContextWrapper activity = fragmentLoginPhone.getActivity();
                RequestBuilder requestBuilder3 = new RequestBuilder();
                ContextWrapper context = activity;
                if (activity == null) {
                    Application application3 = AppHolder.application;
                    if (application3 != null) {
                        context = application3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
                requestBuilder3.contextRef = new WeakReference<>(context);
                requestBuilder3.setUri("/app/register");
                // The type extra "phone" is passed to the register route, and its result goes to
                // LoginRouteResultHandler2 for this fragment.
                requestBuilder3.putStringExtra("type", "phone");
                requestBuilder3.startForResult(new LoginRouteResultHandler2(fragmentLoginPhone));
                return;
            case 16:
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) this.target;
                Intrinsics.checkNotNullParameter(logoffVerifyDialog, "this$0");
                // The picked area code is kept on the dialog and shown as "+code".
                RouteNavigator.selectPhoneCodeFragment().navigateForResult(logoffVerifyDialog.activity, result -> {
                    // A result without data or without a code extra leaves the stored code and
                    // label unchanged.
                    String code = result.getData() != null ? result.getData().getStringExtra("code") : null;
                    if (code != null) {
                        logoffVerifyDialog.setCountryCode(code);
                        logoffVerifyDialog.getViewBinding().tvCountryCode.setText("+" + code);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 17:
                FragmentWriterEditVolume volumeEditFragment = (FragmentWriterEditVolume) this.target;
                int i15 = FragmentWriterEditVolume.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(volumeEditFragment, "this$0");
                // The field named phoneInput holds the value sent as the name, and a blank value
                // shows the "please enter a name" toast.
                String obj2 = volumeEditFragment.getViewBinding().phoneInput.getText().toString();
                // isBlank rejects empty and whitespace-only text, so "   " fails here.
                if (StringsKt.isBlank(obj2)) {
                    ToastUtils2.show("请输入名称");
                    return;
                }
                // nameInput is checked second and its value is sent as the introduction, so the
                // name toast wins when both fields are blank.
                String obj3 = volumeEditFragment.getViewBinding().nameInput.getText().toString();
                if (StringsKt.isBlank(obj3)) {
                    ToastUtils2.show("请输入简介");
                    return;
                } else if (volumeEditFragment.getVolumeId() == null) {
                    // The coroutine runs in the fragment's lifecycle scope and is cancelled when
                    // that lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(volumeEditFragment), null, 0, (scope, continuation) -> new WriterVolumeAddCoroutine(volumeEditFragment, obj2, obj3).run(continuation), 3, null);
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(volumeEditFragment), null, 0, (scope, continuation) -> EditVolumeCoroutineKt.edit(volumeEditFragment, obj2, obj3, continuation), 3, null);
                    return;
                }
            // Every caseId not listed above lands here, so target must be a WriterDataFragment
            // for those ids.
            default:
                WriterDataFragment writingDataFragment = (WriterDataFragment) this.target;
                int i16 = WriterDataFragment.defaultTab;
                Intrinsics.checkNotNullParameter(writingDataFragment, "this$0");
                // Tab 0 is selected on each click, whatever tab is currently showing.
                writingDataFragment.selectTab(0);
                return;
        }
    }
}
