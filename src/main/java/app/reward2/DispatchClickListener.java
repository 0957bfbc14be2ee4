/*
 * Routes one click to one of many screen actions, chosen by the integer type fixed at
 * construction, with target holding the object that action works on. Each branch casts target to
 * the class it expects, so a type paired with the wrong object fails with ClassCastException only
 * when clicked. Types 0 to 26 have their own branches; every other value, negative ones included,
 * goes to the default branch, which treats target as a DebugFragmentLauncher. Branches navigate
 * through routes, show dialogs, popups or toasts, copy to the clipboard, or launch coroutines in a
 * fragment's lifecycle scope.
 */
package app.reward2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.ChangePasswordFragment;

import writer.WriterBankData;

import app.dialog.ViewBindingDialogFragment;

import app.bookscore.FragmentBookScore;
import app.bookscore.SubmitCommentCoroutine;

import app.bookstore.ui.BookStoreFragment;

import app.cache3.CacheStores;

import app.chat.ui.GroupDetailFragment;

import app.bookfind.circle.CircleDetailFragment;

import com.ad.custom.reward.CustomRewardActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.listen.dialog.BookListenDialog;
import com.frame.reader.manager.BookManager;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider;
import com.mileno.book.common.usercenter.MyBookHouseFragment;
import com.mileno.book.common.usercenter.feedback.ActivityFeedback;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.qq.e.R;

import com.blankj.utilcode.util.ClipboardUtils;
import app.util5.ResUtils;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import databinding.ItemActionBinding;
import binding.ListenDialogBinding;

import debug2.DebugFragmentLauncher;

import app.decimal.DecimalValue;

import app.feedback.OnFileSelected;

import app.home.FragmentGuide;

import java.lang.ref.WeakReference;

import com.lxj.xpopup.core.PopupInfo;

import app.localbook.MeltaTroFragment;


import book.topic.model.BookTopicData;

import app.money.CoinExchangeFragment;

import app.router2.RouteNavigator;

import permission.PermissionHelper;

import gallery.picker.AllMediaPickCallback;
import gallery.picker.PickerLauncher;

import book.view.ClickableItemProvider;

import kotlin.Triple;

import app.router3.AppHolder;
import app.router3.Request;

import router.RouteBuilder;

import app.usercenter.UserCenter;

import app.user.UserInfoBean;
import app.user.UserZanData;

import app.topic.TopicDetailFragment;

import app.ui.ToastUtils2;

import viewholder.ViewHolderBinding;

import app.ui.widget.DialogHelperKt;

import app.writer.ChapterEditFragment;
import app.writer.LaunchScopeAction;
import app.writer.WriterChapterListFragment;
import app.writer.WriterMidouFragment;
import app.writer.WithdrawFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Pair;
import adsdk.util.AdUtils;

/**
 * 按 type 分发不同页面的点击事件，target 为对应的页面或数据
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values outside 0 to 26 reach the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on, depending on type: an activity, fragment, dialog, binding,
     * data item, string or function. It is held strongly for the listener's lifetime.
     */
    public final Object target;

    /**
     * Takes target before type; the pair must match, since onClick casts target by type without
     * checking it.
     */
    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In the branches that call Intrinsics.checkNotNullParameter, a null target passes the
        // cast and is stopped by that check with a NullPointerException before any action runs.
        switch (this.type) {
            case 0:
                CustomRewardActivity customRewardActivity = (CustomRewardActivity) this.target;
                int i = CustomRewardActivity.DEFAULT_TOP_OFFSET;
                Intrinsics.checkNotNullParameter(customRewardActivity, "this$0");
                String str = customRewardActivity.getJumpUrl();
                // z records whether a jump URL exists; a null or empty URL makes the click do
                // nothing.
                boolean z = true;
                if ((str == null || str.length() == 0)) {
                    z = false;
                }
                if (z) {
                    // Parsing the URL or starting the VIEW intent can throw, for example
                    // ActivityNotFoundException when nothing handles the URL. The throwable is
                    // passed to ResultKt.createFailure and the click ends there.
                    try {
                        Uri parse = Uri.parse(str);
                        customRewardActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                        return;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        return;
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter((BookListenDialog) this.target, "this$0");
                // Playback on the shared BookManager file store is stopped and then reset before
                // the listen dialog closes.
                BookManager.INSTANCE.getFileStore().stop();
                BookManager.INSTANCE.getFileStore().reset();
                ViewBindingDialogFragment<ListenDialogBinding> viewBindingDialogFragment = ((BookListenDialog) this.target).getDialog();
                // getDialog can return null, in which case only the stop and reset take effect.
                if (viewBindingDialogFragment != null) {
                    viewBindingDialogFragment.dismiss();
                    return;
                }
                return;
            case 2:
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                readerMenu.hideMenuIfShown();
                return;
            case 3:
                ((ViewHolderBinding) this.target).onItemClick();
                return;
            case 4:
                ClickableItemProvider.Data clickedItem = (ClickableItemProvider.Data) this.target;
                Intrinsics.checkNotNullParameter(clickedItem, "$item");
                // A getSex() value equal to "1" routes with type "1"; any other value, null
                // included, takes the second route with type "2". Both open the same bind_fragment
                // host showing the fragment_book_wanjie_detail page.
                if (Intrinsics.areEqual(clickedItem.getSex(), "1")) {
                    RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                    // Each extra is added only when the builder produced a postcard, yet start()
                    // is called either way.
                    if (builder.postcard != null) {
                        builder.postcard.withString("KEY_FRAGMENT", "/app/fragment_book_wanjie_detail");
                    }
                    if (builder.postcard != null) {
                        builder.postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                    }
                    if (builder.postcard != null) {
                        builder.postcard.withString("type", "1");
                    }
                    builder.start();
                    return;
                }
                RouteBuilder builder2 = RouteBuilder.build("/app/bind_fragment");
                if (builder2.postcard != null) {
                    builder2.postcard.withString("KEY_FRAGMENT", "/app/fragment_book_wanjie_detail");
                }
                if (builder2.postcard != null) {
                    builder2.postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                if (builder2.postcard != null) {
                    builder2.postcard.withString("type", "2");
                }
                builder2.start();
                return;
            case 5:
                FragmentBookScore fragmentBookScore = (FragmentBookScore) this.target;
                int i3 = FragmentBookScore.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentBookScore, "this$0");
                // The comment is read and trimmed of surrounding whitespace, so text made only of
                // spaces counts as empty.
                String input = StringsKt.trim((CharSequence) fragmentBookScore.getViewBinding().etContent.getText().toString()).toString();
                String valueOf = String.valueOf(fragmentBookScore.getViewBinding().ratingInput.getRating());
                DecimalValue decimalValue = new DecimalValue(valueOf, null);
                // The rating bar value is turned into a string, wrapped in DecimalValue and
                // multiplied by 2.0; the resulting text is what gets submitted as the score.
                decimalValue.multiply(2.0d);
                String text = decimalValue.getText();
                // Empty text after trimming shows a hint toast instead of submitting.
                boolean z2 = !(input.length() == 0);
                if (z2) {
                    // Submission runs in a coroutine on the fragment's lifecycle scope, so it is
                    // cancelled if the fragment is destroyed before it finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentBookScore), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitCommentCoroutine(fragmentBookScore, input, text).submit(continuation));
                    return;
                } else {
                    ToastUtils2.show("请输入评论内容");
                    return;
                }
            case 6:
                CircleDetailFragment circleDetailFragment = (CircleDetailFragment) this.target;
                int i4 = CircleDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(circleDetailFragment, "this$0");
                // The comment action runs through requireLogin, with the page's comment input as
                // the follow-up.
                UserCenter.INSTANCE.loginWithFragment(circleDetailFragment, "评论", () -> { circleDetailFragment.showMessage(null, null); return kotlin.Unit.INSTANCE; });
                return;
            case 7:
                ItemActionBinding itemActionBinding = (ItemActionBinding) this.target;
                Intrinsics.checkNotNullParameter(itemActionBinding, "$viewBinding");
                // callOnClick runs the action button's own click listener as if it had been
                // tapped, without the sound and accessibility event that performClick adds.
                itemActionBinding.actionButton.callOnClick();
                return;
            case 8:
                FindSaysOrderProvider findSaysOrderProvider = (FindSaysOrderProvider) this.target;
                Intrinsics.checkNotNullParameter(findSaysOrderProvider, "this$0");
                // Passes the fixed value 2 to the provider's order-selection callback.
                findSaysOrderProvider.getOnOrderSelected().invoke(2);
                return;
            case 9:
                TopicDetailFragment topicDetailFragment = (TopicDetailFragment) this.target;
                int i5 = TopicDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(topicDetailFragment, "this$0");
                // The discussion action goes through loginWithFragment, with a
                // TopicDetailShareAction for this fragment as the action to run.
                UserCenter.INSTANCE.loginWithFragment(topicDetailFragment, "发表讨论", new TopicDetailFragment.TopicDetailShareAction(topicDetailFragment));
                return;
            case 10:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.target;
                int i6 = BookStoreFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bookStoreFragment, "this$0");
                // Shows the fragment's filter popup on each click.
                bookStoreFragment.getFilterPopup().show();
                return;
            case 11:
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) this.target;
                int i7 = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                // Shows a confirm dialog asking whether to leave the group chat; exitGroup is
                // called only through the dialog's callback, never directly by this click.
                DialogHelperKt.showConfirmDialogForFragment(groupDetailFragment, groupDetailFragment.getString(com.mileno.book.R.string.xb_tips), "确定要退出群聊?", groupDetailFragment.getString(com.mileno.book.R.string.xb_cancel), groupDetailFragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> { groupDetailFragment.exitGroup(); return kotlin.Unit.INSTANCE; });
                return;
            case 12:
                FragmentGuide fragmentGuide = (FragmentGuide) this.target;
                int i8 = FragmentGuide.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentGuide, "this$0");
                // Forwards to the open-home button's click listener so both controls behave the
                // same.
                fragmentGuide.getViewBinding().tvOpenHome.callOnClick();
                return;
            case 13:
                MeltaTroFragment meltaTroFragment = (MeltaTroFragment) this.target;
                int i9 = MeltaTroFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(meltaTroFragment, "this$0");
                // Copies the address button's current label to the clipboard, then shows a 复制成功
                // toast passed through AdUtils.convertLanguage.
                ClipboardUtils.copyText(meltaTroFragment.getBinding().addressButton.getText());
                ToastUtils2.show(AdUtils.convertLanguage("复制成功"));
                return;
            case 14:
                MyBookHouseFragment myBookHouseFragment = (MyBookHouseFragment) this.target;
                int i10 = MyBookHouseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(myBookHouseFragment, "this$0");
                myBookHouseFragment.checkLoginAndLoad();
                return;
            case 15:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                int i11 = ChangePasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // Submit is disabled before validation so further taps cannot start a second
                // request; every failed check below re-enables it, while the valid path leaves it
                // disabled here.
                changePasswordFragment.getBinding().submit.setEnabled(false);
                String oldPwd = changePasswordFragment.getBinding().oldPassword.getText().toString();
                String newPwd = changePasswordFragment.getBinding().password.getText().toString();
                String reNewPwd = changePasswordFragment.getBinding().confirmPasswordInput.getText().toString();
                // Checks run in a fixed order: empty old password, then empty new password, then a
                // mismatch with the confirmation, each with its own string resource toast.
                // Passwords are not trimmed, so only truly empty text fails the first two checks.
                if (oldPwd.length() == 0) {
                    ToastUtils2.show(changePasswordFragment.getString(2131821262));
                    changePasswordFragment.getBinding().submit.setEnabled(true);
                    return;
                } else if (newPwd.length() == 0) {
                    ToastUtils2.show(changePasswordFragment.getString(2131821261));
                    changePasswordFragment.getBinding().submit.setEnabled(true);
                    return;
                } else if (Intrinsics.areEqual(newPwd, reNewPwd)) {
                    // The old and new passwords go to ChangePasswordSubmit in the fragment's
                    // lifecycle scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(changePasswordFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new app.account.ChangePasswordSubmit(changePasswordFragment, oldPwd, newPwd).invoke(continuation));
                    return;
                } else {
                    ToastUtils2.show(changePasswordFragment.getString(2131821490));
                    changePasswordFragment.getBinding().submit.setEnabled(true);
                    return;
                }
            case 16:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 17:
                ActivityFeedback activityFeedback = (ActivityFeedback) this.target;
                Triple<String, String, String>[] feedbackTypes = ActivityFeedback.feedbackTypes;
                Intrinsics.checkNotNullParameter(activityFeedback, "this$0");
                // The picker is set to pick one item, not in original-image mode, with the
                // feedback activity as host.
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                pickerLauncher.activity = activityFeedback;
                pickerLauncher.originalImage = false;
                pickerLauncher.maxCount = 1;
                OnFileSelected onFileSelected = new OnFileSelected(activityFeedback);
                FragmentActivity fragmentActivity = pickerLauncher.activity;
                if (fragmentActivity != null) {
                    // Picking starts only through PermissionHelper.request, which receives an
                    // AllMediaPickCallback holding the configured picker and the OnFileSelected
                    // handler.
                    PermissionHelper.INSTANCE.request(fragmentActivity, new AllMediaPickCallback(pickerLauncher, onFileSelected));
                }
                return;
            case 18:
                BookTopicData topic = (BookTopicData) this.target;
                Intrinsics.checkNotNullParameter(topic, "$topic");
                // Opens the topic detail route for this topic's id.
                RouteNavigator.topicDetailFragment(topic.getId()).start();
                return;
            case 19:
                CoinExchangeFragment coinExchangeFragment = (CoinExchangeFragment) this.target;
                int i12 = CoinExchangeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(coinExchangeFragment, "this$0");
                Object value = UserCenter.INSTANCE.getUserInfoLiveData().getValue();
                // checkNotNull throws if the user info LiveData holds no value yet, so the click
                // fails instead of filling the field.
                Intrinsics.checkNotNull(value);
                long totalTicketValue = ((UserInfoBean) value).getTotalTicketNumber();
                // A positive total fills the field, so 12 becomes "12"; zero or a negative total
                // clears it to an empty string.
                coinExchangeFragment.getViewBinding().etTicket.setText(totalTicketValue > 0 ? String.valueOf(totalTicketValue) : "");
                // The cursor moves to the end of the new text, for example position 2 for "12".
                coinExchangeFragment.getViewBinding().etTicket.setSelection(coinExchangeFragment.getViewBinding().etTicket.length());
                return;
            case 20:
                UserZanData item = (UserZanData) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                Request.RequestBuilder builder3 = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // If AppHolder.application is unset, Intrinsics.throwUninitializedPropertyAccessException is called and the branch then throws,
                // so no navigation happens.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The request holds the application only through a WeakReference.
                builder3.contextRef = new WeakReference<>(application);
                builder3.setUri("/mitag/userHomePage");
                UserInfoBean userInfo = item.getUserInfo();
                // Missing user info sends a null uuid extra rather than skipping navigation.
                builder3.putStringExtra("uuid", userInfo != null ? userInfo.getUuid() : null);
                builder3.start();
                return;
            case 21:
                String inviteCode = (String) this.target;
                Intrinsics.checkNotNullParameter(inviteCode, "$inviteCode");
                // Copies the invite code given as target, then confirms with a toast.
                ClipboardUtils.copyText(inviteCode);
                ToastUtils2.show("已复制到剪切板");
                return;
            case 22:
                Function1 selectSex = (Function1) this.target;
                Intrinsics.checkNotNullParameter(selectSex, "$selectSex");
                // Calls the selection function with 1 as its argument; this branch sends no other
                // value.
                selectSex.invoke(1);
                return;
            case 23:
                WriterChapterListFragment writerBookChapterFragment2 = (WriterChapterListFragment) this.target;
                int i13 = WriterChapterListFragment.TYPE_FINISH;
                Intrinsics.checkNotNullParameter(writerBookChapterFragment2, "this$0");
                // Asks for confirmation before the work is submitted as finished; a
                // LaunchScopeAction for this fragment is the callback passed for confirming.
                DialogHelperKt.showConfirmDialogForFragment(writerBookChapterFragment2, "确定提交本作品完结吗？", "提交后本作品状态即为完结，不可再继续创作", writerBookChapterFragment2.getString(com.mileno.book.R.string.xb_cancel), writerBookChapterFragment2.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new LaunchScopeAction(writerBookChapterFragment2));
                return;
            case 24:
                ChapterEditFragment chapterEditFragment = (ChapterEditFragment) this.target;
                Pair<Integer, Integer> textSizeRange = ChapterEditFragment.Companion.getTextSizeRange();
                Intrinsics.checkNotNullParameter(chapterEditFragment, "this$0");
                // Each click lowers the brightness seek bar by 5. A starting progress of 12 gives
                // 7, 3 gives -2 which is clamped to 0, and 0 gives -5, which fails the check so
                // nothing changes.
                int progress = chapterEditFragment.getBinding().sbBrightness.getProgress() - 5;
                if (progress > -5) {
                    if (progress <= 0) {
                        progress = 0;
                    }
                    chapterEditFragment.getBinding().sbBrightness.setProgress(progress);
                    // The new value is saved under KEY_BRIGHTNESS in the writer settings store
                    // after the seek bar is updated.
                    CacheStores.INSTANCE.getWriterSetting().putInt("KEY_BRIGHTNESS", progress);
                    return;
                }
                return;
            case 25:
                WriterMidouFragment writerMidouFragment = (WriterMidouFragment) this.target;
                int i14 = WriterMidouFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(writerMidouFragment, "this$0");
                // Opens the writer withdraw fragment inside the bind_fragment host, navigating
                // from this fragment's activity.
                RouteBuilder builder4 = RouteBuilder.build("/app/bind_fragment");
                if (builder4.postcard != null) {
                    builder4.postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_withdraw");
                }
                if (builder4.postcard != null) {
                    builder4.postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                builder4.navigateWith(writerMidouFragment.getActivity());
                return;
            case 26:
                WithdrawFragment writerWithdrawFragment = (WithdrawFragment) this.target;
                int i15 = WithdrawFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(writerWithdrawFragment, "this$0");
                RouteBuilder writerBankCardFragment = RouteNavigator.writerBankCardFragment();
                WriterBankData bankCardData = writerWithdrawFragment.getBankCard();
                // checkNotNull throws when the fragment has no bank card, so the bank card page is
                // never opened without one.
                Intrinsics.checkNotNull(bankCardData);
                Postcard postcard = writerBankCardFragment.postcard;
                if (postcard != null) {
                    // bank_card is attached only if the builder produced a postcard. The result
                    // reloads the page's writer detail.
                    postcard.withParcelable("bank_card", bankCardData);
                }
                // The callback ignores the result value it receives.
                writerBankCardFragment.startForResult(writerWithdrawFragment.requireActivity(), result -> { writerWithdrawFragment.loadWriterDetail(); return kotlin.Unit.INSTANCE; });
                return;
            default:
                DebugFragmentLauncher debugFragmentLauncher = (DebugFragmentLauncher) this.target;
                Intrinsics.checkNotNullParameter(debugFragmentLauncher, "this$0");
                // count is incremented on every click, even while the launcher is disabled, and is
                // never reset here.
                int count = ++debugFragmentLauncher.count;
                // 连续点击 30 次后弹出输入框
                if (debugFragmentLauncher.getEnabled() && count >= 30) {
                    Context context = view.getContext();
                    PopupInfo popupInfo = new PopupInfo();
                    // The popup neither dismisses itself automatically nor on a touch outside it.
                    popupInfo.autoDismiss = false;
                    popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                    String title = ResUtils.getString(R.string.app_name);
                    // The entered text is ignored; confirming opens the debug fragment whatever
                    // was typed.
                    OnInputConfirmListener confirmListener = entered -> debugFragmentLauncher.openDebugFragment();
                    InputConfirmPopupView popupView = new InputConfirmPopupView(context, 0);
                    popupView.title = title;
                    popupView.content = "";
                    popupView.hint = null;
                    popupView.inputContent = null;
                    popupView.cancelListener = null;
                    popupView.inputConfirmListener = confirmListener;
                    popupView.popupInfo = popupInfo;
                    // Since count is not reset, every click after the thirtieth shows another
                    // popup while the launcher is enabled.
                    popupView.show();
                }
                return;
        }
    }
}
