/*
 * Routes clicks from many unrelated screens through one listener. The action code chosen at
 * construction picks one of 25 cases (0 to 24), and any other value reaches the WithdrawFragment
 * branch. target is cast to the screen object each case expects, and a code paired with the wrong
 * target type throws ClassCastException on click. Most cases follow a few patterns: dismissing or
 * opening dialogs, forwarding a click to another view, starting a page through the app router or
 * the RouteBuilder wrapper around an ARouter Postcard, and launching work in a lifecycle coroutine
 * scope.
 */
package ui.click;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.listen.dialog.BookListenDialog;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider;
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;
import com.mileno.book.common.bookstore.search.ActivitySearch;
import com.mileno.book.common.usercenter.account.ActivityLogin;
import com.mileno.book.common.usercenter.feedback.ActivityFeedback;
import com.mileno.book.common.usercenter.settings.ActivitySetting;
import com.mileno.book.common.usercenter.MyBookHouseFragment;

import java.lang.ref.WeakReference;

import app.account.PhoneRegisterFragment;
import app.bookfind.circle.CircleDetailFragment;
import app.book.detail.BookDetailFragment;
import app.book.detail.SaveBookDetailCoroutineKt;
import app.binding.ButtonBinding;
import app.binding.ClickableBinding;
import binding.ListenDialogBinding;
import app.binding.ReaderMenuBinding;
import app.drarator.ui2.DraraTorShuDanItem;
import app.bookstore.ui.ReaderSettingFragment;
import app.chat.ui.ChatGroupListFragment;
import app.chat.ui.GroupDetailFragment;
import choice.ChoiceFragment;
import choice.ChoiceCallback;
import app.dialog.ButtonDialogBuilder;
import app.dialog.ViewBindingDialogFragment;
import app.feedback.OnImageSelected;
import app.home.FragmentGuide;
import app.home.GuideFinishCoroutine;
import app.listener2.ReadFinishFragment;
import app.measurement.CoroutineLauncher;
import app.book.say.ObbeFenUserData;
import app.book.say.BookPostCommentData;
import permission.PermissionHelper;
import app.reader.VoiceEngine;
import router.RouteBuilder;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import settings.handlers.LaunchLogoutAction;
import app.usercenter.UserCenter;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import app.writer.ChapterEditFragment;
import app.writer.CollegeDetailFragment;
import app.writer.CollegePraiseRequest;
import app.writer.WriterMidouFragment;
import app.writer.NetworkStateListener;
import app.writer.WithdrawFragment;
import gallery.picker.PickerLauncher;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

//点击事件封装
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: values 0 to 24 select a case, and every other value selects the
     * default branch.
     */
    public final int action;
    /**
     * The only context object, which each case casts to its own screen type.
     */
    public final Object target;

    /**
     * Argument order is target first and action second, the reverse of the other listeners'
     * trailing-code style only in count of objects.
     */
    public MenuClickListener(Object target, int action){
        this.action = action;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                //点击事件封装
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment)target;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            case 1:
                //点击事件封装：打开TTS设置
                BookListenDialog listenDialog = (BookListenDialog)target;

                Intrinsics.checkNotNullParameter(listenDialog, "this$0");
                VoiceEngine dialogHelper = VoiceEngine.INSTANCE;
                // When speakingFlow holds true, the listen dialog is closed and the system TTS
                // settings screen is opened; otherwise the listen dialog prompts for the offline
                // engine download.
                if (((Boolean)VoiceEngine.speakingFlow.getValue()).booleanValue()) {
                    ViewBindingDialogFragment<ListenDialogBinding> baseViewDialog = listenDialog.getDialog();
                    // getDialog may return null, and then only the settings screen is opened.
                    if (baseViewDialog != null) {
                        baseViewDialog.dismiss();
                    }
                    try {
                        Application application2 = VoiceEngine.application;
                        // Without an application stored in VoiceEngine, the click ends quietly
                        // after the dismiss.
                        if (application2 == null) {
                            return;
                        }
                        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
                        intent.addFlags(268435456);
                        application2.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }else{
                    listenDialog.promptOfflineEngineDownload();
                }
                break;
            case 2:
                //点击事件封装
                ReadFinishFragment finishFragment = (ReadFinishFragment) target;
                boolean visibleOnce = ReadFinishFragment.visibleOnce;
                Intrinsics.checkNotNullParameter(finishFragment, "this$0");
                finishFragment.onFinishClick();
                break;
            case 3:
                //点击事件封装：显示设置
                ReaderMenu readerMenu = (ReaderMenu)target;

                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                // The reader menu is hidden before the settings dialog opens.
                readerMenu.hideMenuIfShown();
                // One presenter built on the menu's reader is shared by the bind action and the
                // dismiss action, so both work on the same state.
                ReaderSettingsPresenter readerSettingsPresenter = new ReaderSettingsPresenter(readerMenu.getReader());
                ViewBindingDialogFragment<ReaderMenuBinding> baseViewDialog = new ViewBindingDialogFragment<>();
                baseViewDialog.bindingClass = ReaderMenuBinding.class;
                baseViewDialog.tag = ReaderMenuBinding.class.getName();
                baseViewDialog.configure(DialogDimZeroAction.INSTANCE);
                baseViewDialog.onViewBound = new BrightnessPanelInitializer(readerSettingsPresenter);
                baseViewDialog.setOnDismissAction(new DialogDismissAction(readerSettingsPresenter, null));
                // The dialog is shown in the presenter's reader rather than through the menu.
                baseViewDialog.showInActivity(readerSettingsPresenter.reader);
                break;
            case 4:
                //点击事件封装: 跳转书单详情页
                DraraTorShuDanItem item = (DraraTorShuDanItem)target;

                Intrinsics.checkNotNullParameter(item, "$item");
                Request.RequestBuilder requestBuilder2 = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // As in the other router cases, a missing application throws instead of
                // navigating.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                requestBuilder2.contextRef = new WeakReference<>(application);
                requestBuilder2.setUri("/app/fragment_shudan_detail");
                // The list detail page receives the item's id and title.
                requestBuilder2.putStringExtra("id", item.getId());
                requestBuilder2.putStringExtra("title", item.getTitle());
                requestBuilder2.start();
                break;
            case 5:
                //点击事件封装
                BookDetailFragment bookDetailFragment = (BookDetailFragment)target;

                int placeholder = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(bookDetailFragment, "this$0");
                // grantRewardCoroutine is launched in the detail fragment's lifecycle scope, and
                // the click returns without waiting for it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bookDetailFragment), null, 0, (scope, continuation) -> SaveBookDetailCoroutineKt.grantRewardCoroutine(bookDetailFragment, continuation), 3, null);
                break;
            case 6:
                //点击事件封装：收藏圈子
                CircleDetailFragment circleDetailFragment = (CircleDetailFragment)target;

                int initialValue = CircleDetailFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(circleDetailFragment, "this$0");
                UserCenter dialogHelper2 = UserCenter.INSTANCE;
                // The collect only happens through the login check's callback, which returns Unit
                // as the Kotlin function type requires.
                UserCenter.INSTANCE.checkLogin(circleDetailFragment, true, null, () -> {
                    // The page's own collect view sends the collect.
                    circleDetailFragment.getBinding().collectView.performClick();
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case 7:
                //点击事件封装：跳转用户主页
                BookPostCommentData comment = (BookPostCommentData)target;

                Intrinsics.checkNotNullParameter(comment, "$item");
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application2 = AppHolder.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                requestBuilder.contextRef = new WeakReference<>(application2);
                requestBuilder.setUri("/mitag/userHomePage");
                // getUserInfo may return null; the uuid extra is then put as null and the user
                // page is still started.
                ObbeFenUserData userInfo = comment.getUserInfo();
                requestBuilder.putStringExtra("uuid", userInfo == null ? null : userInfo.getUuid());
                requestBuilder.start();
                break;
            case 8:
                //点击事件封装：选择排序方式
                FindSaysOrderProvider findSaysOrderProvider = (FindSaysOrderProvider)target;

                Intrinsics.checkNotNullParameter(findSaysOrderProvider, "this$0");
                // Reports the value 1 to the provider's order callback, which decides what that
                // value selects.
                findSaysOrderProvider.getOnOrderSelected().invoke(1);
                break;
            case 9:
                //点击事件封装：转交给根视图的点击
                ClickableBinding clickableBinding = (ClickableBinding)target;

                Intrinsics.checkNotNullParameter(clickableBinding, "$viewBinding");
                // Replays a click on the binding's root so the root's own handler runs; if the
                // root has no listener, nothing happens.
                clickableBinding.getRoot().performClick();
                break;
            case 10:
                //点击事件封装
                ActivitySelectRecommendBook activitySelectRecommendBook = (ActivitySelectRecommendBook)target;

                int selectDefault = ActivitySelectRecommendBook.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activitySelectRecommendBook, "this$0");
                // Opens the generic bind_fragment route, naming the inner fragment through
                // KEY_FRAGMENT and passing Integer.MIN_VALUE as KEY_EXTRA.
                RouteBuilder bind_fragment = RouteBuilder.create("/app/bind_fragment");
                Postcard fragmentPostcard = bind_fragment.postcard;
                // Each extra is set only when the postcard is non-null; with a null postcard, the
                // route starts without them.
                if (fragmentPostcard != null) {
                    fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_select_book_from_store");
                }
                Postcard extraPostcard = bind_fragment.postcard;
                if (extraPostcard != null) {
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // A book picked from the shelf ends the selection as the page's submit does.
                bind_fragment.startForResult(activitySelectRecommendBook, result -> {
                    // Any unsuccessful result leaves the page open and sets no result.
                    if (result.isSuccess()) {
                        activitySelectRecommendBook.setResult(android.app.Activity.RESULT_OK);
                        activitySelectRecommendBook.finish();
                    }
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case 11:
                //点击事件封装：转交给根视图的点击
                ButtonBinding buttonBinding = (ButtonBinding) target;

                Intrinsics.checkNotNullParameter(buttonBinding, "$viewBinding");
                // Same forwarding as the ClickableBinding case, here for a ButtonBinding root.
                buttonBinding.getRoot().performClick();
                break;
            case 12:
                //点击事件封装：展示1到5的选项弹窗
                ChoiceFragment choiceFragment = (ChoiceFragment) target;

                int requestCode = ChoiceFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(choiceFragment, "this$0");
                // One ChoiceCallback instance is shared by all five items, so the same callback
                // receives whichever item is picked; the items are labelled 1 to 5 and passed as a
                // list in that order.
                ChoiceCallback callback = new ChoiceCallback(choiceFragment);
                ButtonDialogBuilder.ButtonItem[] items = new ButtonDialogBuilder.ButtonItem[5];
                ButtonDialogBuilder.ButtonItem item1 = new ButtonDialogBuilder.ButtonItem("1", null);
                item1.listener = callback;
                items[0] = item1;
                ButtonDialogBuilder.ButtonItem item2 = new ButtonDialogBuilder.ButtonItem("2", null);
                item2.listener = callback;
                items[1] = item2;
                ButtonDialogBuilder.ButtonItem item3 = new ButtonDialogBuilder.ButtonItem("3", null);
                item3.listener = callback;
                items[2] = item3;
                ButtonDialogBuilder.ButtonItem item4 = new ButtonDialogBuilder.ButtonItem("4", null);
                item4.listener = callback;
                items[3] = item4;
                ButtonDialogBuilder.ButtonItem item5 = new ButtonDialogBuilder.ButtonItem("5", null);
                item5.listener = callback;
                items[4] = item5;
                DialogHelperKt.showItemsInFragment(choiceFragment, ArraysKt.toList(items), null);
                break;
            case 13:
                //点击事件封装：搜索
                ActivitySearch activitySearch = (ActivitySearch) target;

                Intrinsics.checkNotNullParameter(activitySearch, "this$0");
                // The raw text is used without trimming, so whitespace-only input is searched,
                // while an empty field shows the 请输入搜索内容 toast.
                String keyword = activitySearch.getBinding().etSearch.getText().toString();
                if (keyword.length() > 0) {
                    activitySearch.searchKey(keyword);
                } else {
                    ToastUtils2.showToast("请输入搜索内容");
                }
                break;
            case 14:
                //点击事件封装： 重置阅读设置
                ReaderSettingFragment readerSettingFragment = (ReaderSettingFragment) target;

                int defaultCode = ReaderSettingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(readerSettingFragment, "this$0");
                // The sort way is reset in the view model first and then mirrored in the views,
                // with tvAlt deselected and tvDefault selected; update is called last, after the
                // reset.
                readerSettingFragment.getViewModel().displayType.setSortWayDefault();
                readerSettingFragment.getViewBinding().tvAlt.setSelected(false);
                readerSettingFragment.getViewBinding().tvDefault.setSelected(true);
                readerSettingFragment.getViewModel().update();
                break;
            case 15:
                //点击事件封装： 确定弹窗: 解散群聊
                GroupDetailFragment groupDetailFragment = (GroupDetailFragment) target;

                int defaultFlags = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(groupDetailFragment, "this$0");
                // Title and button labels come from string resources while the question is a fixed
                // literal, and DismissGroupLaunchAction is given the fragment as the dialog's
                // action.
                DialogHelperKt.showConfirmDialogForFragment(groupDetailFragment, groupDetailFragment.getString(com.mileno.book.R.string.xb_tips), "确定要解散群聊?", groupDetailFragment.getString(com.mileno.book.R.string.xb_cancel), groupDetailFragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new app.chat.ui.DismissGroupLaunchAction(groupDetailFragment));
                break;
            case 16:
                //点击事件封装 ： 邀请好友 按钮
                ChatGroupListFragment chatGroupListFragment = (ChatGroupListFragment) target;

                int chatDefault = ChatGroupListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatGroupListFragment, "this$0");
                RouteBuilder bind_fragment2 = RouteBuilder.create("/app/bind_fragment");
                Postcard inviteFragmentPostcard = bind_fragment2.postcard;
                if (inviteFragmentPostcard != null) {
                    inviteFragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_chat_group_invite");
                }
                Postcard inviteExtraPostcard = bind_fragment2.postcard;
                if (inviteExtraPostcard != null) {
                    inviteExtraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                // The invite route starts from the fragment's base activity; on success the
                // invites are reloaded before the group list.
                bind_fragment2.startForResult(chatGroupListFragment.getBaseActivity(), result -> {
                    // an accepted invitation adds a group
                    if (result.isSuccess()) { chatGroupListFragment.loadGroupInvite(); chatGroupListFragment.loadGroupList(); }
                    return kotlin.Unit.INSTANCE;
                });
                break;
            case 17:
                //点击事件封装
                FragmentGuide fragmentGuide = (FragmentGuide) target;

                int guideDefault = FragmentGuide.defaultValue;
                Intrinsics.checkNotNullParameter(fragmentGuide, "this$0");
                // A new GuideFinishCoroutine is created per click and run in the guide fragment's
                // lifecycle scope, so repeated clicks launch repeated runs.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentGuide), null, 0, (scope, continuation) -> new GuideFinishCoroutine(fragmentGuide).execute(continuation), 3, null);
                break;
            case 18:
                //点击事件： 检查登录并加载
                MyBookHouseFragment myBookHouseFragment = (MyBookHouseFragment) target;

                int houseDefault = MyBookHouseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myBookHouseFragment, "this$0");
                // The login check and the loading both happen inside checkLoginAndLoad.
                myBookHouseFragment.checkLoginAndLoad();
                break;
            case 19:
                //点击事件封装：切换到登录页的第一页
                PhoneRegisterFragment fragmentLoginPhone = (PhoneRegisterFragment) target;

                int loginDefault = PhoneRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragmentLoginPhone, "this$0");
                ActivityLogin loginActivity = fragmentLoginPhone.getLoginActivity();
                // When the fragment has no login activity, the click does nothing; otherwise the
                // pager jumps to page 0 without smooth scrolling.
                if (loginActivity != null) {
                    loginActivity.getBinding().viewPager.setCurrentItem(0, false);
                    break;
                }
                break;
            case 20:
                //点击事件： 选取意见反馈的图片
                ActivityFeedback activityFeedback = (ActivityFeedback) target;

                Triple<String, String, String>[] feedbackTypes = ActivityFeedback.feedbackTypes;
                Intrinsics.checkNotNullParameter(activityFeedback, "this$0");
                // Configures a single-pick picker for the feedback page: maxCount is 1, and both
                // enableCamera and originalImage are off.
                PickerLauncher pickerLauncher = new PickerLauncher(null);
                pickerLauncher.activity = activityFeedback;
                pickerLauncher.originalImage = false;
                pickerLauncher.enableCamera = false;
                pickerLauncher.maxCount = 1;
                OnImageSelected onImageSelected = new OnImageSelected(activityFeedback);
                FragmentActivity activity = pickerLauncher.activity;
                // activity was set just above from the checked target, so this null check passes
                // whenever the earlier check did.
                if (activity != null) {
                    // Permissions are requested first, with a callback that holds the launcher and
                    // the OnImageSelected handler bound to the feedback activity.
                    PermissionHelper.INSTANCE.requestPermission(activity, new PickerLauncher.PermissionCallback(pickerLauncher, onImageSelected));
                    break;
                }
                break;
            case 21:
                //点击事件封装： 退出登录
                ActivitySetting activitySetting = (ActivitySetting) target;

                int settingDefault = ActivitySetting.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activitySetting, "this$0");
                // Same confirm-dialog pattern as the group case, with LaunchLogoutAction bound to
                // the settings activity as the action.
                DialogHelperKt.showConfirmDialogForActivity(activitySetting, activitySetting.getString(com.mileno.book.R.string.xb_tips), "确定要退出登录吗？", activitySetting.getString(com.mileno.book.R.string.xb_cancel), activitySetting.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new LaunchLogoutAction(activitySetting));
                break;
            case 22:
                //点击事件封装: 发起点赞请求
                CollegeDetailFragment collegeDetailFragment = (CollegeDetailFragment) target;

                int scrollThresholdPx = CollegeDetailFragment.scrollThresholdPx;
                Intrinsics.checkNotNullParameter(collegeDetailFragment, "this$0");
                // Each click launches a fresh CollegePraiseRequest in the fragment's lifecycle
                // scope, and nothing here stops a second praise while the first is still running.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(collegeDetailFragment), null, 0, (scope, continuation) -> new CollegePraiseRequest(collegeDetailFragment).praise(continuation), 3, null);
                break;
            case 23:
                //点击事件封装： 隐藏设置面板
                ChapterEditFragment chapterEditFragment = (ChapterEditFragment) target;

                Pair<Integer, Integer> textSizeRange = ChapterEditFragment.Companion.getTextSizeRange();
                Intrinsics.checkNotNullParameter(chapterEditFragment, "this$0");
                View flSetting = chapterEditFragment.getBinding().flSetting;
                // This check fails with an exception if the binding returns a null flSetting.
                Intrinsics.checkNotNullExpressionValue(flSetting, "viewBinding.flSetting");
                flSetting.setVisibility(4);
                break;
            case 24:
                //点击事件封装：展示提现说明
                WriterMidouFragment writerMidouFragment = (WriterMidouFragment) target;

                int defaultIndex = WriterMidouFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(writerMidouFragment, "this$0");
                // The rate comes from getIndex, so an index of 100 gives the text 100金币=1元, and
                // 我知道了 is the button text.
                DialogHelperKt.showSimpleDialogForFragment(writerMidouFragment, "提现说明", "可将用户订阅及打赏的金币提现为作家收入，" + writerMidouFragment.getIndex() + "金币=1元", true, "我知道了", null);
                break;
            default:
                //点击事件封装
                WithdrawFragment writerWithdrawFragment = (WithdrawFragment) target;

                int initialInt = WithdrawFragment.INITIAL_VALUE;
                // NetworkStateListener is given the fragment and is passed as the handler for the
                // bank-card route's result.
                Intrinsics.checkNotNullParameter(writerWithdrawFragment, "this$0");
                // Starts the bank-card route from the fragment's activity, expecting a
                // result.
                RouteNavigator.writerBankCardFragment().startForResult(writerWithdrawFragment.getActivity(), new NetworkStateListener(writerWithdrawFragment));
                break;
        }
    }
}
