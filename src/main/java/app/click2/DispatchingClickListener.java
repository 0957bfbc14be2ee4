/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * kind and an untyped target captured at construction, and onClick switches on kind, casts target
 * to the type that branch expects, and acts on it. Most branches forward the click to another
 * view, open a route through Request.RequestBuilder or RouteBuilder, run a login-gated action
 * through UserCenter.checkLogin, or launch a coroutine in the target's lifecycle scope. Several
 * read or write static state (AppHolder.application, ThemeRegistry.mode,
 * WebSocketManager.bindUserId). The kind given to the constructor must match the target's type,
 * because a mismatch only fails, with a ClassCastException, when the view is clicked.
 */
package app.click2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import app.writer.VolumeResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ReaderMenu;
import com.angcyo.tablayout.DslSelector;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.update.UpdateActivity;
import com.mileno.book.common.usercenter.OpenUserHomeAction;
import com.mileno.book.common.usercenter.UserCenterFragment;
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;

import app.dialog.ViewBindingDialogFragment;

import writer.WriterBookData;

import app.drarator.BookMuluFragment;

import app.bookfind.circle.CircleRefreshHandler;

import com.blankj.utilcode.util.ClipboardUtils;

import app.measurement.CommonUtils;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import databinding.ActionItemBinding;
import databinding.DatePickerBinding;
import app.binding.InviteItemBinding;

import app.book.detail.BookDetailFragment;
import app.book.detail.BookShareFragment;
import app.book.detail.OpenDownloadRouteIndex1;
import app.book.detail.ShareBookSuccessCoroutineKt;

import app.dialog2.CommonDialog;

import app.ui.widget.DialogHelperKt;

import ui.fontdownload.FragmentState;

import kotlin.jvm.functions.Function2;

import app.chat.ui.CreateGroupSuspend;
import app.chat.ui.FragmentCreateGroup;

import app.usercenter.UserCenter;

import shared.NullChecks;

import app.listener2.ListenFragment;

import app.notice.MyMessageFragment;

import app.book.say.ObbeFenItem;

import app.bookfind.recommend.FragmentSendRecommend;

import router.RouteBuilder;

import app.router3.AppHolder;
import app.router3.Request;

import app.bookfind.ScoreDetailFragment;
import app.bookfind.UpdateLikeAction;

import ui.click.ScreenTimeoutDialog;

import websocket.WebSocketManager;

import app.base.ThemeRegistry;

import kotlin.text.StringsKt;

import app.ui.ToastUtils2;

import app.userinfo.DatePickerDialogInit;
import app.userinfo.DialogCancelableLambda;
import app.userinfo.FragmentUserInfo;

import widget.PasswordToggle;

import app.writer.ChapterEditFragment;
import app.writer.PublishChapterFragment;
import app.writer.WriterFreeChapterFragment;
import app.writer.WriterDataFragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

/**
 * Shared click listener; {@code kind} selects which action runs on the captured {@code target}.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 12 and 14 to 26 have their own branches,
     * and every other value, 13 included, reaches the default branch, which expects a
     * CommonDialog.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on, such as a fragment, activity, view binding,
     * view or list item; its runtime type must be the one the branch for kind casts to.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target and kind only shows up on the first
     * click.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Scratch flag shared by two branches: in case 0 it ends up true when the click must not
        // change the selection, and in case 4 it ends up true when the text is currently masked.
        boolean update_like = true;
        // Filled only by case 22, and stays null when the chapter editor has no book.
        String bookId = null;
        switch (kind) {
            case 0:
                // A tab of the tab layout's selector: its views are the children of the selector's parent.
                DslSelector group = (DslSelector) this.target;
                // Each branch first checks that the captured target is non-null before casting and
                // using it.
                NullChecks.checkParameter(group, "this$0");
                android.view.ViewGroup list = Objects.requireNonNull(group.getParent());
                // The position is -1 when the clicked view is not a direct child of the selector's
                // parent.
                int pos = list.indexOfChild(view);
                boolean findResult = false;
                Objects.requireNonNull(group.getConfig());
                // Only a valid position lets the interceptor run; with pos -1, findResult stays
                // false, update_like stays true, and the click is ignored.
                if (pos >= 0 && pos < list.getChildCount()) {
                    findResult = true;
                }
                // The interceptor decides whether the click is already handled; without one it is not.
                if (findResult) {
                    update_like = group.getConfig().getOnSelectItemView() != null && group.getConfig().getOnSelectItemView().invoke(list.getChildAt(pos), Integer.valueOf(pos), Boolean.TRUE, Boolean.TRUE);
                }
                // Example: the third tab is clicked, so pos is 2; if the interceptor returns
                // false, select(2, true, true) runs, and if it returns true, nothing is selected
                // here.
                if (!update_like) {
                    group.select(list.indexOfChild(view), true, true);
                    return;
                }
                return;
            case 1:
                FragmentState fragmentState = (FragmentState) this.target;
                NullChecks.checkParameter(fragmentState, "this$0");
                // Copies the state's label to the clipboard, then passes a fixed message through
                // AdUtils.convertLanguage to CommonUtils.checkNotEmpty.
                ClipboardUtils.copyText(fragmentState.getLabel());
                CommonUtils.checkNotEmpty(AdUtils.convertLanguage("\u590d\u5236\u6210\u529f"));
                return;
            case 2:
                ListenFragment listenFragment = (ListenFragment) this.target;
                int pageTurn = ListenFragment.DEFAULT_PAGE_TURN;
                NullChecks.checkParameter(listenFragment, "this$0");
                FragmentActivity activity = listenFragment.requireActivity();
                NullChecks.checkExpression(activity, "requireActivity()");
                // The dialog needs an Activity, so requireActivity is used, and it throws if the
                // fragment is not attached.
                new ScreenTimeoutDialog(activity).show();
                return;
            case 3:
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                NullChecks.checkParameter(readerMenu, "this$0");
                // The menu is hidden before the listener hears of the change, so onMenuChanged
                // sees the menu already closed.
                readerMenu.hideMenuIfShown();
                readerMenu.getListener().onMenuChanged();
                return;
            case 4:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                EditText input = passwordToggle.editText;
                if (input != null) {
                    int selectionEnd = input.getSelectionEnd();
                    EditText editText = passwordToggle.editText;
                    // update_like becomes false unless an EditText exists and is currently masked
                    // by a PasswordTransformationMethod, so each click flips between masked and
                    // plain text.
                    if (!(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        update_like = false;
                    }
                    if (update_like) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the caret is put
                    // back only when it had a position; this keeps it where it was after the
                    // transformation changes.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Runs after the transformation change so that refresh sees the new masked or
                    // plain state.
                    passwordToggle.refresh();
                }
                return;
            case 5:
                BookMuluFragment catalogFragment = (BookMuluFragment) this.target;
                int zero = BookMuluFragment.DEFAULT_INDEX;
                NullChecks.checkParameter(catalogFragment, "this$0");
                // Reuses the retry button's own click handler, so this path and a direct tap on
                // retry reload the catalogue the same way.
                catalogFragment.getBinding().btnRetry.callOnClick();
                return;
            case 6:
                LinearLayout linearLayout = (LinearLayout) this.target;
                NullChecks.checkParameter(linearLayout, "$llBook");
                // performClick, unlike callOnClick, also plays the click sound and sends the
                // accessibility click event for the book row.
                linearLayout.performClick();
                return;
            case 7:
                BookDetailFragment detailFragment = (BookDetailFragment) this.target;
                int detailPlaceholder = BookDetailFragment.placeholder;
                NullChecks.checkParameter(detailFragment, "this$0");
                // UserCenter.checkLogin gates the download route; OpenDownloadRouteIndex1 is
                // handed in as the action to run for this fragment.
                UserCenter.INSTANCE.checkLogin(detailFragment, true, null, new OpenDownloadRouteIndex1(detailFragment));
                return;
            case 8:
                BookShareFragment shareFragment = (BookShareFragment) this.target;
                int shareIndex = BookShareFragment.initialIndex;
                NullChecks.checkParameter(shareFragment, "this$0");
                // The share text is built from the fragment's context, so requireContext throws if
                // the fragment is detached at click time.
                ClipboardUtils.copyText(UserCenter.INSTANCE.getShareText(shareFragment.requireContext()));
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle ends; the toast is shown at once and does not wait for it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(shareFragment), null, 0, (scope, continuation) -> ShareBookSuccessCoroutineKt.shareSucessCoroutine(continuation), 3, null);
                ToastUtils2.show("复制成功");
                return;
            case 9:
                ActivitySendCircle sendCircle = (ActivitySendCircle) this.target;
                int circleCode = ActivitySendCircle.DEFAULT_FLAG;
                NullChecks.checkParameter(sendCircle, "this$0");
                ThemeRegistry themeRegistry = ThemeRegistry.instance;
                // ThemeRegistry.mode is a static field written before the selector opens; case 11
                // opens the same route with mode 0, so the last writer decides what the selector
                // sees.
                ThemeRegistry.mode = 1;
                Request.RequestBuilder request = new Request.RequestBuilder();
                // The context is held through a WeakReference, so the request does not itself keep
                // the activity alive.
                request.contextRef = new WeakReference<>(sendCircle);
                request.setUri("/app/select_recommend_book");
                // CircleRefreshHandler receives the result of the book selection for this
                // activity.
                request.startForResult(new CircleRefreshHandler(sendCircle));
                return;
            case 10:
                ObbeFenItem item = (ObbeFenItem) this.target;
                NullChecks.checkParameter(item, "$item");
                Request.RequestBuilder request2 = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // AppHolder.application must be set before this click; if it is null,
                // throwUninitialized is called and nothing is started.
                if (application != null) {
                    request2.contextRef = new WeakReference<>(application);
                    request2.setUri("/mitag/userHomePage");
                    // The user id comes from the captured item's user info, so getUserInfo must
                    // not return null.
                    request2.putStringExtra("uuid", item.getUserInfo().getUuid());
                    request2.start();
                    return;
                }
                NullChecks.throwUninitialized("application");
                throw null;
            case 11:
                FragmentSendRecommend recommendFragment = (FragmentSendRecommend) this.target;
                int tagIndex = FragmentSendRecommend.defaultTagIndex;
                NullChecks.checkParameter(recommendFragment, "this$0");
                ThemeRegistry themeRegistry2 = ThemeRegistry.instance;
                ThemeRegistry.mode = 0;
                Context context = recommendFragment.getActivity();
                Request.RequestBuilder request3 = new Request.RequestBuilder();
                // getActivity is null once the fragment is detached, so the application context is
                // used instead; if that is also unset, the click ends in throwUninitialized.
                if (context == null) {
                    context = AppHolder.application;
                    if (context == null) {
                        NullChecks.throwUninitialized("application");
                        throw null;
                    }
                }
                request3.contextRef = new WeakReference<>(context);
                request3.setUri("/app/select_recommend_book");
                // ReloadBookListAction receives the selection result for the captured fragment.
                request3.startForResult(new FragmentSendRecommend.ReloadBookListAction(recommendFragment));
                return;
            case 12:
                ScoreDetailFragment scoreFragment = (ScoreDetailFragment) this.target;
                int scoreCode = ScoreDetailFragment.REQUEST_CODE;
                NullChecks.checkParameter(scoreFragment, "this$0");
                UserCenter.INSTANCE.checkLogin(scoreFragment, true, null, new UpdateLikeAction(scoreFragment));
                return;
            case 14:
                FragmentCreateGroup createGroup = (FragmentCreateGroup) this.target;
                int groupCode = FragmentCreateGroup.DEFAULT_CODE;
                NullChecks.checkParameter(createGroup, "this$0");
                String groupName = createGroup.getViewBinding().etName.getText().toString();
                // A name that is empty or only whitespace shows a toast and stops before any
                // network work.
                if (StringsKt.isBlank(groupName)) {
                    ToastUtils2.show("请输入群聊名称");
                    return;
                }
                WebSocketManager webSocketManager = WebSocketManager.INSTANCE;
                Objects.requireNonNull(webSocketManager);
                // A null bindUserId is taken as the chat socket not being bound to a user, so a
                // toast is shown and no group is created.
                String userId = WebSocketManager.bindUserId;
                if (userId == null) {
                    ToastUtils2.show("咪聊服务出问题了，请检查网络");
                    return;
                } else {
                    // The trimmed check above ran on the raw text; the untrimmed name and the
                    // bound user id are both passed to CreateGroupSuspend, which runs in the
                    // fragment's lifecycle scope.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(createGroup), null, 0, (scope, continuation) -> new CreateGroupSuspend(createGroup, groupName, userId).invoke(continuation), 3, null);
                    return;
                }
            case 15:
                ActionItemBinding actionBinding = (ActionItemBinding) this.target;
                NullChecks.checkParameter(actionBinding, "$viewBinding");
                // callOnClick runs the action view's own listener directly, without the sound or
                // accessibility event that performClick adds.
                actionBinding.actionView.callOnClick();
                return;
            case 16:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                int updateCode = UpdateActivity.requestCode;
                NullChecks.checkParameter(updateActivity, "this$0");
                try {
                    // The intent opens the Play Store details page for this app's own package;
                    // setPackage limits it to the store app instead of any browser.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + updateActivity.getPackageName()));
                    intent.setPackage("com.android.vending");
                    updateActivity.startActivity(intent);
                    return;
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                    return;
                }
            case 17:
                UserCenterFragment userCenter = (UserCenterFragment) this.target;
                int userCenterIndex = UserCenterFragment.defaultIndex;
                NullChecks.checkParameter(userCenter, "this$0");
                // OpenUserHomeAction.INSTANCE is handed to checkLogin as the action to run; it has
                // no per-screen state.
                UserCenter.INSTANCE.checkLogin(userCenter, true, null, OpenUserHomeAction.INSTANCE);
                return;
            case 18:
                ActivityUserHomePage activityUserHomePage = (ActivityUserHomePage) this.target;
                int homeTab = ActivityUserHomePage.DEFAULT_TAB;
                NullChecks.checkParameter(activityUserHomePage, "this$0");
                // The back button in the header goes through onBackPressed, so the same handling
                // runs as for the system back key.
                activityUserHomePage.onBackPressed();
                return;
            case 19:
                InviteItemBinding inviteItemBinding = (InviteItemBinding) this.target;
                NullChecks.checkParameter(inviteItemBinding, "$viewBinding");
                inviteItemBinding.inviteView.callOnClick();
                return;
            case 20:
                MyMessageFragment noticeHub = (MyMessageFragment) this.target;
                int noticePage = MyMessageFragment.STATE_INITIAL;
                NullChecks.checkParameter(noticeHub, "this$0");
                View rbApplyFriendCount = noticeHub.getViewBinding().tvFollowUnread;
                NullChecks.checkExpression(rbApplyFriendCount, "viewBinding.tvFollowUnread");
                // The value 4 is View.INVISIBLE: the unread badge is hidden but keeps its space in
                // the layout.
                rbApplyFriendCount.setVisibility(4);
                Request.RequestBuilder request4 = new Request.RequestBuilder();
                Application application2 = AppHolder.application;
                if (application2 != null) {
                    request4.contextRef = new WeakReference<>(application2);
                    request4.setUri("/app/fragment_all_follow");
                    // The follow list is opened with its tab extra set to fans; the application
                    // context is used, so the route does not depend on this fragment being
                    // attached.
                    request4.putStringExtra("tab", "fans");
                    request4.start();
                    return;
                }
                NullChecks.throwUninitialized("application");
                throw null;
            case 21:
                FragmentUserInfo userInfo = (FragmentUserInfo) this.target;
                int userInfoFlags = FragmentUserInfo.NO_FLAGS;
                NullChecks.checkParameter(userInfo, "this$0");
                ViewBindingDialogFragment<DatePickerBinding> viewBindingDialogFragment = new ViewBindingDialogFragment<>();
                // The binding class and a tag made from its class name are set before show, so the
                // dialog can inflate DatePickerBinding.
                viewBindingDialogFragment.bindingClass = DatePickerBinding.class;
                viewBindingDialogFragment.tag = DatePickerBinding.class.getName();
                // configure and onViewBound must both be set before showInFragment;
                // DatePickerDialogInit fills the picker once the binding exists.
                viewBindingDialogFragment.configure(DialogCancelableLambda.INSTANCE);
                viewBindingDialogFragment.onViewBound = new DatePickerDialogInit(userInfo);
                viewBindingDialogFragment.showInFragment(userInfo);
                return;
            case 22:
                ChapterEditFragment chapterEdit = (ChapterEditFragment) this.target;
                Pair<Integer, Integer> sizeRange = ChapterEditFragment.Companion.getTextSizeRange();
                NullChecks.checkParameter(chapterEdit, "this$0");
                WriterBookData book = chapterEdit.getBook();
                // Without a book, bookId stays null and is still put into the postcard as a null
                // string.
                if (book != null) {
                    bookId = book.getId();
                }
                RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = builder.postcard;
                // builder.postcard may be null, so each extra is added only when it exists;
                // navigateForResult is still called either way.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_book_volume");
                }
                Postcard postcard2 = builder.postcard;
                if (postcard2 != null) {
                    // Integer.MIN_VALUE is passed under KEY_EXTRA exactly as written.
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                Postcard postcard3 = builder.postcard;
                if (postcard3 != null) {
                    postcard3.withString("book_id", bookId);
                }
                // VolumeResultListener receives the volume screen's result for this editor;
                // getActivity may be null if the fragment is detached.
                builder.navigateForResult(chapterEdit.getActivity(), new VolumeResultListener(chapterEdit));
                return;
            case 23:
                WriterFreeChapterFragment freeChapter = (WriterFreeChapterFragment) this.target;
                int freeDefault = WriterFreeChapterFragment.DEFAULT_VALUE;
                NullChecks.checkParameter(freeChapter, "this$0");
                // This button always sets the chapter to free and does not toggle it.
                freeChapter.setFree(true);
                return;
            case 24:
                PublishChapterFragment publishChapter = (PublishChapterFragment) this.target;
                int publishState = PublishChapterFragment.defaultState;
                NullChecks.checkParameter(publishChapter, "this$0");
                // The done button sits on the success panel: the chapter is already published, so it
                // tells the chapter lists and hands the result back.
                publishChapter.postPublishedEvent();
                return;
            case 25:
                WriterDataFragment writingData = (WriterDataFragment) this.target;
                int writingIndex = WriterDataFragment.defaultTab;
                NullChecks.checkParameter(writingData, "this$0");
                // The dialog uses the string resources for its title and confirm label and fixed
                // text for its body; null is passed as the final argument.
                DialogHelperKt.showSimpleDialogForFragment(writingData, writingData.getString(com.mileno.book.R.string.xb_tips), "作家排名：指您作品的浏览量在平台全部作家中的综合排名。", true, writingData.getString(com.mileno.book.R.string.xb_confirm), null);
                return;
            case 26:
                // NestedScrollView extends FrameLayout, so the cast target can be held as a
                // FrameLayout.
                FrameLayout this_fixClick = (NestedScrollView) this.target;
                NullChecks.checkParameter(this_fixClick, "$this_fixClick");
                // callOnClick forwards the click to the scroll view's own listener, so a tap on
                // this view behaves like a tap on the scroll view.
                this_fixClick.callOnClick();
                return;
            default:
                // Reached for every kind value without its own case above, so the target must be a
                // CommonDialog.
                CommonDialog commonDialog = (CommonDialog) this.target;
                int dialogStyle = CommonDialog.defaultStyle;
                NullChecks.checkParameter(commonDialog, "this$0");
                Function2<CommonDialog, Integer, Unit> callback = commonDialog.getContentBinder();
                if (callback != null) {
                    // The content binder gets the dialog and the value 1 before any dismissal, so
                    // it still runs while the dialog is showing.
                    callback.invoke(commonDialog, 1);
                }
                // When autoDismiss is false, the dialog stays open and only the callback runs.
                if (commonDialog.getAutoDismiss()) {
                    commonDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
