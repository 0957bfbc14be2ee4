/*
 * Sends a view click to one of many screen-specific actions, chosen by the type passed at
 * construction. The target field holds the one object that action works on, and the branch casts
 * it to its own type. Most branches either check input from a binding and show a toast on failure,
 * or start work: launching a coroutine in a lifecycle scope, opening a route, showing a dialog, or
 * passing the click on to another view. Each branch runs a Kotlin null check on target, so a null
 * target throws on click, not at construction. A type without its own case, such as 4, a negative
 * value or one above 28, reaches the default branch.
 */
package app.click;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.account.FindEmailPasswordCoroutine;
import app.account.FindPasswordEmailFragment;
import app.activity.RewardAmountPicker;
import app.action.BralaDexEditFragment;
import writer.WriterBankType;
import app.base.BaseActivity;
import app.drarator.DraraTorFragment;
import app.bookgroup.BookMoveGroupDialog;
import app.drarator.ui2.DraraTorShuDanItem;
import app.bookshelf.BookShelfData;
import app.bookstore.group2.BookGroupInfo;
import app.book.detail.BookDetailFragment;
import app.binding.ClickableItemBinding;
import app.binding.LayoutLogoffVerifyBinding;
import app.binding.ReaderDialogBinding;
import user.UserHomeInfoWrapper;
import app.chat.ui.FragmentChatUserDetail;
import kotlin.collections.ArraysKt;
import app.bookfind.recommend.RecommendReloadAction;
import app.bookfind.recommend.RecommendDetailFragment;
import app.core.ServiceRegistry;
import app.detail.DetailFragment;
import app.device.OaidProvider;
import app.dialog.ButtonDialogBuilder;
import app.dialog.EmptyDialogListener;
import app.dialog.ViewBindingDialogFragment;
import app.font.select.FontImportAction;
import app.font.select.MyFontsFragment;
import app.font.select.WifiUploadStartAction;
import app.friend.ApplyFriendDialogShower;
import app.logoff.LogoffVerifyDialog;
import app.logoff.SendMailCodeCountdownKt;
import app.measurement.CoroutineLauncher;
import app.reader.viewmodel.PageStyleViewModel;
import router.ActivityResultSender;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.user.UserInfoBean;
import kotlin.text.StringsKt;
import app.ui.ToastUtils2;
import app.widget.DialogHelper;
import app.ui.widget.DialogHelperKt;
import app.usercenter.UserCenter;
import app.userinfo.FragmentUserInfo;
import app.writer.AddBankCardContinuationKt;
import app.writer.BankCardFragment;
import app.writer.WriterEditBookFragment;
import app.writer.BankCardEditorKt;
import app.bookstore.manage.FragmentBookStoreManager;
import app.bookstore.manage.ShowErrorAndReloadAction;
import debug.CopyTextAction;
import debug.DebugPanelFragment;
import kotlin.jvm.functions.Function0;
import gallery.picker.PickerLauncher;
import kotlin.jvm.internal.Intrinsics;
import ui.click.DialogClickBinder;
import ui.click.DialogConfigResetKt;
import ui.click.ReaderRefreshDialogAction;
import ui.click.ReaderWrapper;

import com.frame.reader.ui.ReaderMenu;
import search.FragmentSearchWeb;
import com.mileno.book.common.drarator.rank.ActivityDraraTorRank;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullGroupProvider;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.friend.ActivityFriendSearch;
import com.mileno.book.common.update.ForceUpdateActivity;
import com.mileno.book.common.update.ForceUpdateActivity.UpdateCheckCoroutine;

import com.blankj.utilcode.util.RegexUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Both fields are final, so one instance always performs the same action.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Its runtime class must match the cast in the branch that type selects, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The callback runs directly, with none of the link checks that type 0 of
                // CallbackClickListener performs.
                Function0 onJump = (Function0) target;
                Intrinsics.checkNotNullParameter(onJump, "$onJump");
                onJump.invoke();
                return;
            }
            case 1: {
                MyFontsFragment myFontsFragment = (MyFontsFragment) target;
                Intrinsics.checkNotNullParameter(myFontsFragment, "this$0");
                // Builds a two-entry menu: entry 0 runs FontImportAction and entry 1 runs
                // WifiUploadStartAction, both bound to the same fragment.
                ButtonDialogBuilder.ButtonItem[] buttonItemArr = new ButtonDialogBuilder.ButtonItem[2];
                EmptyDialogListener emptyListener = EmptyDialogListener.INSTANCE;
                Intrinsics.checkNotNullParameter(emptyListener, "listener");
                ButtonDialogBuilder.ButtonItem buttonItem = new ButtonDialogBuilder.ButtonItem("手机导入", null);
                // the default listener is set first and then replaced by the real action
                buttonItem.listener = emptyListener;
                buttonItem.listener = new FontImportAction(myFontsFragment);
                buttonItemArr[0] = buttonItem;
                ButtonDialogBuilder.ButtonItem buttonItem2 = new ButtonDialogBuilder.ButtonItem("电脑上传", null);
                buttonItem2.listener = emptyListener;
                buttonItem2.listener = new WifiUploadStartAction(myFontsFragment);
                buttonItemArr[1] = buttonItem2;
                DialogHelperKt.showItemsArrayInFragment(myFontsFragment, buttonItemArr, null);
                return;
            }
            case 2: {
                BralaDexEditFragment bralaDexEditFragment = (BralaDexEditFragment) target;
                Intrinsics.checkNotNullParameter(bralaDexEditFragment, "this$0");
                // The typed name is copied into the current style before validation, so the checks
                // below see what is in the text field.
                bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().setName(bralaDexEditFragment.getViewBinding().tvName.getText().toString());
                PageStyleViewModel styleViewModel = bralaDexEditFragment.getStyleViewModel();
                // The checks run in the order name, font colour, background, and only the first
                // failing one sets the message; an empty name shows the name prompt even when the
                // colour is also missing.
                String message = "";
                if (!(styleViewModel.getCurrentPageStyle().getName().length() == 0)) {
                    if (!(styleViewModel.getCurrentPageStyle().getFontColor().length() == 0)) {
                        // A background counts when it is a built-in picture resource, a custom
                        // colour, or a custom picture that also exists; a custom-picture flag with
                        // no existing picture fails.
                        if (!styleViewModel.getCurrentPageStyle().isInnerPicRes() && !styleViewModel.getCurrentPageStyle().isDiyBackgroundColor() && (!styleViewModel.getCurrentPageStyle().isDiyPic() || !styleViewModel.getCurrentPageStyle().isExitsDiyPic())) {
                            message = "请选择背景图或背景颜色";
                        }
                    } else {
                        message = "请选择文字颜色";
                    }
                } else {
                    message = "请输入主题名称";
                }
                // An empty message means every check passed.
                if (message.length() > 0) {
                    ToastUtils2.showToast(message);
                    return;
                }
                // The style is updated before it is put into the diy_style extra, and the result
                // code -1 is Activity.RESULT_OK; a detached fragment (null activity) skips both
                // the result and finish.
                bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().updateStyle();
                Activity activity = bralaDexEditFragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("diy_style", bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle());
                    activity.setResult(-1, intent);
                }
                Activity activity2 = bralaDexEditFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
            case 3: {
                ReaderMenu readerMenu = (ReaderMenu) target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                // The menu is hidden before the dialog opens, so the two never show together.
                readerMenu.hideMenuIfShown();
                ReaderWrapper reader = new ReaderWrapper(readerMenu.getReader());
                ViewBindingDialogFragment viewBindingDialogFragment = new ViewBindingDialogFragment();
                viewBindingDialogFragment.bindingClass = ReaderDialogBinding.class;
                viewBindingDialogFragment.tag = ReaderDialogBinding.class.getName();
                viewBindingDialogFragment.configure(DialogConfigResetKt.getDialogConfigReset());
                // The click binder and the dismiss action share one ReaderWrapper, so both act on
                // the same reader.
                viewBindingDialogFragment.onViewBound = new DialogClickBinder(reader);
                viewBindingDialogFragment.setOnDismissAction(new ReaderRefreshDialogAction(reader));
                viewBindingDialogFragment.showInActivity(reader.getReader());
                return;
            }
            case 5: {
                DraraTorFragment draraTorFragment = (DraraTorFragment) target;
                Intrinsics.checkNotNullParameter(draraTorFragment, "this$0");
                // Adds one to the current count, so 3 becomes 4; checkNotNull throws if the live
                // data has no value yet. setValue must run on the main thread, which is the thread
                // that delivers clicks.
                MutableLiveData<Integer> mutableLiveData = draraTorFragment.getDraraTorViewModel().getSecondCount();
                Object value = draraTorFragment.getDraraTorViewModel().getSecondCount().getValue();
                Intrinsics.checkNotNull(value);
                mutableLiveData.setValue(((Number) value).intValue() + 1);
                return;
            }
            case 6: {
                ClickableItemBinding binding = (ClickableItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The click is passed on to clickView, so this view reuses clickView's handler;
                // type 15 does the same.
                binding.clickView.performClick();
                return;
            }
            case 7: {
                BookDetailFragment bookDetailFragment = (BookDetailFragment) target;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                Request.RequestBuilder builder = new Request.RequestBuilder();
                // The route request is built on the application context; if AppHolder.application
                // was never set, the click ends with an uninitialized-property exception.
                Application application = AppHolder.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The context is held through a WeakReference, and the search route gets channel
                // "1" and the current book name as its keyword.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/book_search");
                builder.putStringExtra("channel", "1");
                builder.putStringExtra("keyword", bookDetailFragment.getViewModel().getBookName());
                builder.start();
                return;
            }
            case 8: {
                ComponentActivity activityDraraTorRank = (ActivityDraraTorRank) target;
                Intrinsics.checkNotNullParameter(activityDraraTorRank, "this$0");
                // The back button here behaves the same as the system back key; type 22 does the
                // same on another screen.
                activityDraraTorRank.onBackPressed();
                return;
            }
            case 9: {
                ActivitySendCircle activitySendCircle = (ActivitySendCircle) target;
                Intrinsics.checkNotNullParameter(activitySendCircle, "this$0");
                // The author is cleared first, so the redrawn topic view shows no author.
                activitySendCircle.setAuthor(null);
                activitySendCircle.updateTopicView();
                return;
            }
            case 10: {
                RewardAmountPicker rewardAmountPicker = (RewardAmountPicker) target;
                Intrinsics.checkNotNullParameter(rewardAmountPicker, "this$0");
                // Only the first selected item is used; any later selected items are ignored.
                Iterator<RewardAmountPicker.RewardItem> iterator = rewardAmountPicker.getItems().iterator();
                RewardAmountPicker.RewardItem picked = null;
                while (iterator.hasNext()) {
                    RewardAmountPicker.RewardItem option = iterator.next();
                    if (option.getSelect()) {
                        picked = option;
                        break;
                    }
                }
                // a custom amount has to be positive
                if (picked != null && (!picked.getInput() || picked.getAmount() > 0)) {
                    // onConfirm runs before the dialog is checked, so an uninitialised dialog
                    // throws only after the confirm callback has already run.
                    rewardAmountPicker.getOnConfirm().invoke(picked);
                    ViewBindingDialogFragment dialog = rewardAmountPicker.getDialog();
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils2.showToast("请选择或输入悬赏");
                }
                return;
            }
            case 11: {
                DetailFragment detailFragment = (DetailFragment) target;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // callOnClick runs the action button's listener directly, without the sound and
                // accessibility events that performClick adds.
                detailFragment.getBinding().actionButton.callOnClick();
                return;
            }
            case 12: {
                RecommendDetailFragment commentListFragment = (RecommendDetailFragment) target;
                Intrinsics.checkNotNullParameter(commentListFragment, "this$0");
                // The fragment, the label and a RecommendReloadAction for the same fragment are
                // passed to loginWithFragment.
                UserCenter.INSTANCE.loginWithFragment(commentListFragment, "评论", new RecommendReloadAction(commentListFragment));
                return;
            }
            case 13: {
                LinearLayout content = (LinearLayout) target;
                Intrinsics.checkNotNullParameter(content, "$content");
                // The click is passed on to the content layout's own click handler.
                content.performClick();
                return;
            }
            case 14: {
                Fragment pickerResultFragment = (Fragment) target;
                Intrinsics.checkNotNullParameter(pickerResultFragment, "this$0");
                FragmentActivity activity = pickerResultFragment.getActivity();
                // getActivity is null when the fragment is detached, and it is passed to the
                // sender unchanged.
                new ActivityResultSender(activity).setResult();
                return;
            }
            case 15: {
                ClickableItemBinding viewBinding = (ClickableItemBinding) target;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                viewBinding.clickView.performClick();
                return;
            }
            case 16: {
                FragmentBookStoreManager fragmentBookStoreManager = (FragmentBookStoreManager) target;
                Intrinsics.checkNotNullParameter(fragmentBookStoreManager, "this$0");
                // The dialog is built for this fragment, then given a callback for after a move,
                // then shown with the view model's group titles.
                BookMoveGroupDialog bookMoveGroupDialog = new BookMoveGroupDialog(fragmentBookStoreManager);
                bookMoveGroupDialog.setOnMoved(new ShowErrorAndReloadAction(fragmentBookStoreManager));
                bookMoveGroupDialog.showGroups(fragmentBookStoreManager.getViewModel().getTitles());
                return;
            }
            case 17: {
                // The web search page's close button does what its retry button does: hides the result panel.
                FragmentSearchWeb fragmentSearchWeb = (FragmentSearchWeb) target;
                Intrinsics.checkNotNullParameter(fragmentSearchWeb, "this$0");
                // callOnClick does nothing and returns false if btnRetry has no listener.
                fragmentSearchWeb.getBinding().btnRetry.callOnClick();
                return;
            }
            case 18: {
                BookStoreWaterFullGroupProvider.Bean waterFullBean = (BookStoreWaterFullGroupProvider.Bean) target;
                Intrinsics.checkNotNullParameter(waterFullBean, "$item");
                BookShelfData book = waterFullBean.book;
                BookGroupInfo groupInfo;
                String groupName;
                // Group name and id are read separately, and each is null when the item has no
                // book or the book has no group info; the route opens even with both null.
                if (book != null && (groupInfo = book.getGroupInfo()) != null) {
                    groupName = groupInfo.getGroupName();
                } else {
                    groupName = null;
                }
                String groupId = null;
                BookShelfData book2 = waterFullBean.book;
                if (book2 != null) {
                    BookGroupInfo groupInfo2 = book2.getGroupInfo();
                    if (groupInfo2 != null) {
                        groupId = groupInfo2.getId();
                    }
                }
                RouteNavigator.groupStoreDetailFragment(groupName, groupId).navigate();
                return;
            }
            case 19: {
                ActivityChat activityChat = (ActivityChat) target;
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                // The red packet page for this chat; the packet it sends comes back as "midou" and joins the chat.
                String chatId = activityChat.getConversion().getChatId();
                router.RouteBuilder redPacket = router.RouteBuilder.create("/app/bind_fragment");
                redPacket.withString("KEY_FRAGMENT", "/app/fragment_chat_send_midou").withString("chat_id", chatId);
                redPacket.startForResult(activityChat, new app.listener2.CallbackAdapter(activityChat, 1));
                return;
            }
            case 20: {
                FragmentChatUserDetail fragmentChatUserDetail = (FragmentChatUserDetail) target;
                Intrinsics.checkNotNullParameter(fragmentChatUserDetail, "this$0");
                BaseActivity baseActivity = fragmentChatUserDetail.getBaseActivity();
                UserHomeInfoWrapper userInfo = fragmentChatUserDetail.userInfo;
                // userInfo has to be loaded before this button works; otherwise the click throws.
                if (userInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                    throw null;
                }
                String nickname = userInfo.getUser_info().getNickname();
                String userId = userInfo.getUser_info().getUuid();
                // A null nickname becomes an empty string, while the user id is passed as it is;
                // the dialog shower goes to checkLogin with the activity and true.
                UserCenter.INSTANCE.checkLogin(baseActivity, true, null, new ApplyFriendDialogShower(baseActivity, nickname != null ? nickname : "", userId, null));
                return;
            }
            case 21: {
                // A book list of the book city opens the book-list page by its route.
                DraraTorShuDanItem bookListItem = (DraraTorShuDanItem) target;
                Intrinsics.checkNotNullParameter(bookListItem, "$item");
                Request.RequestBuilder bookListRequest = new Request.RequestBuilder();
                bookListRequest.contextRef = new WeakReference<>(AppHolder.application);
                bookListRequest.setUri("/app/fragment_shudan_detail");
                bookListRequest.putStringExtra("id", bookListItem.getId());
                bookListRequest.start();
                return;
            }
            case 22: {
                ComponentActivity activityFriendSearch = (ActivityFriendSearch) target;
                Intrinsics.checkNotNullParameter(activityFriendSearch, "this$0");
                activityFriendSearch.onBackPressed();
                return;
            }
            case 23: {
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) target;
                Intrinsics.checkNotNullParameter(forceUpdateActivity, "this$0");
                // A logged-out user only sees a toast; otherwise the update check runs in the
                // activity's lifecycle scope and is cancelled if the activity is destroyed.
                if (!UserCenter.INSTANCE.isLoggedIn()) {
                    ToastUtils2.showToast(forceUpdateActivity.getString(2131821347));
                    return;
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(forceUpdateActivity), null, 0, (scope, continuation) -> new UpdateCheckCoroutine(forceUpdateActivity).invoke(continuation), 3, null);
                    return;
                }
            }
            case 24: {
                FindPasswordEmailFragment findPasswordEmailFragment = (FindPasswordEmailFragment) target;
                Intrinsics.checkNotNullParameter(findPasswordEmailFragment, "this$0");
                // The checks run in the order email format, code, password, then password match,
                // and the first failure shows its toast and stops. Nothing is trimmed, so a
                // password of one space passes the empty check.
                if (!Patterns.EMAIL_ADDRESS.matcher(findPasswordEmailFragment.getBinding().etEmail.getText().toString()).matches()) {
                    ToastUtils2.showToast(findPasswordEmailFragment.getString(2131821266));
                } else {
                    String password = findPasswordEmailFragment.getBinding().passwordInput.getText().toString();
                    String confirmPassword = findPasswordEmailFragment.getBinding().confirmPasswordInput.getText().toString();
                    String code = findPasswordEmailFragment.getBinding().codeInput.getText().toString();
                    if (code.length() == 0) {
                        ToastUtils2.showToast(findPasswordEmailFragment.getString(2131821387));
                    } else if (password.length() == 0) {
                        ToastUtils2.showToast(findPasswordEmailFragment.getString(2131821261));
                    } else if (!Intrinsics.areEqual(password, confirmPassword)) {
                        ToastUtils2.showToast(findPasswordEmailFragment.getString(2131821490));
                    } else {
                        new FindEmailPasswordCoroutine(findPasswordEmailFragment, code, password);
                    }
                }
                return;
            }
            case 25: {
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) target;
                Intrinsics.checkNotNullParameter(logoffVerifyDialog, "this$0");
                LayoutLogoffVerifyBinding logoffVerifyBinding = logoffVerifyDialog.viewBinding;
                // A dialog whose binding is not set yet throws here instead of reading the email.
                if (logoffVerifyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // String.valueOf turns a null text into "null", which is not a valid email, so the
                // toast shows.
                String email = String.valueOf(logoffVerifyBinding.etEmail.getText());
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils2.showToast(2131821266);
                    return;
                } else {
                    // Sending and the countdown run in the host activity's lifecycle scope, not in
                    // the dialog's.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(logoffVerifyDialog.activity), null, 0, (scope, continuation) -> SendMailCodeCountdownKt.sendMailCodeCountdown(logoffVerifyDialog, email, continuation), 3, null);
                    return;
                }
            }
            case 26: {
                Fragment debugPanelFragment = (DebugPanelFragment) target;
                Intrinsics.checkNotNullParameter(debugPanelFragment, "this$0");
                Context context = debugPanelFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The first registered OaidProvider supplies the id; when there is no provider or
                // the id is null, the value becomes empty and the failure toast shows instead of
                // the dialog.
                OaidProvider oaidProvider = ServiceRegistry.firstService(OaidProvider.class);
                String oaid;
                if (oaidProvider == null || (oaid = oaidProvider.getOaid(context)) == null) {
                    oaid = "";
                }
                if (oaid.length() == 0) {
                    ToastUtils2.showToast("OAID获取失败");
                } else {
                    // The dialog shows the id with a copy button, and its action copies that same
                    // string.
                    DialogHelper.INSTANCE.showSimpleDialogFragment(debugPanelFragment, "OAID", oaid, true, "复制", new CopyTextAction(oaid));
                }
                return;
            }
            case 27: {
                FragmentUserInfo fragmentUserInfo = (FragmentUserInfo) target;
                Intrinsics.checkNotNullParameter(fragmentUserInfo, "this$0");
                String avatar = "";
                // With no user info or a null avatar, avatar stays empty and no path is added
                // before previewImages.
                UserInfoBean value2 = UserCenter.INSTANCE.getUserInfoLiveData().getValue();
                if (value2 != null) {
                    String avatarUrl = value2.getAvatar();
                    if (avatarUrl != null) {
                        avatar = avatarUrl;
                    }
                }
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                if (avatar.length() > 0) {
                    pickerLauncher.imagePaths.addAll(ArraysKt.asList(new String[]{avatar}));
                }
                // The avatar view is set as the preview's anchorView.
                pickerLauncher.anchorView = fragmentUserInfo.getBinding().avatar;
                pickerLauncher.previewImages(null);
                return;
            }
            case 28: {
                BankCardFragment bankCardFragment = (BankCardFragment) target;
                Intrinsics.checkNotNullParameter(bankCardFragment, "this$0");
                // The checks run in the order bank, card number, account name, and none of the
                // text is trimmed.
                if (bankCardFragment.getBank() == null) {
                    ToastUtils2.showToast("请选择银行");
                } else {
                    String cardNumber = String.valueOf(bankCardFragment.getBinding().numberEdit.getText());
                    if (cardNumber.length() == 0) {
                        ToastUtils2.showToast("请输入银行卡卡号");
                    } else {
                        String accountName = String.valueOf(bankCardFragment.getBinding().nameEdit.getText());
                        if (accountName.length() == 0) {
                            ToastUtils2.showToast("请输入开户名");
                        } else if (bankCardFragment.getArgsLazy().getValue() == null) {
                            WriterBankType bankType = bankCardFragment.getBank();
                            Intrinsics.checkNotNull(bankType);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bankCardFragment), null, 0, (scope, continuation) -> AddBankCardContinuationKt.addBankCard(bankCardFragment, bankType, cardNumber, accountName, continuation), 3, null);
                        } else {
                            WriterBankType bankType = bankCardFragment.getBank();
                            Intrinsics.checkNotNull(bankType);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bankCardFragment), null, 0, (scope, continuation) -> BankCardEditorKt.editBankCard(bankCardFragment, bankType, cardNumber, accountName, continuation), 3, null);
                        }
                    }
                }
                return;
            }
            default: {
                WriterEditBookFragment writerBookEditFragment = (WriterEditBookFragment) target;
                Intrinsics.checkNotNullParameter(writerBookEditFragment, "this$0");
                // The routed book editor checks the name, intro and category and saves through its
                // own button.
                writerBookEditFragment.getViewBinding().button.performClick();
                return;
            }
        }
    }
}
