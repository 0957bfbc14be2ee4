/*
 * Routes clicks for many screens through one listener: type picks a branch, and the single target
 * is cast to whatever that branch needs, so a mismatched pair fails with a ClassCastException at
 * click time. Branches build and show ViewBindingDialogFragment dialogs, navigate by route through
 * Request.RequestBuilder, check form fields before a request, or launch coroutines in the target's
 * lifecycle scope. The dialogs are set up in a fixed order: binding class, tag, size config, bind
 * callback, then show. Types 0 to 24 have their own cases, and any other value treats the target
 * as a CommonDialog.
 */
package ui.click;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.FindPasswordPhoneFragment;
import app.account.FragmentRegisterByGoogle;
import app.account.RegisterByGoogleCoroutineKt;
import auth.GoogleAuthClient;
import app.binding.InviteDialogBinding;
import databinding.SearchTopicBinding;
import binding.StyleDialogBinding;
import app.bookstore.data.BookStoreDisplayType;
import app.book.detail.BookDetailFragment;
import app.book.detail.BookShareFragment;
import app.book.detail.BookShareRetryHandler;
import app.book.detail.StartDownloadAction;
import app.bookstore.ui.HomeTabFragment;
import app.activity.ActivityBinder;
import app.activity.DialogSizeLambda;
import app.activity.SearchTopicSetup;
import collections.Iterables;
import com.frame.reader.style.dialog.DialogFlagsConfigurer;
import com.frame.reader.style.dialog.ReaderStyleOptionsController;
import com.frame.reader.style.dialog.StyleDialogBinder;
import com.frame.reader.style.dialog.StyleDialogDismissAction;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.update.ForceUpdateActivity;
import com.mileno.book.common.usercenter.MineFragment;
import com.lxj.xpopup.impl.AttachListPopupView;
import app.usercenter.UserCenter;
import app.settings2.ThemeManager;
import app.dialog2.CommonDialog;
import debug.ChannelSelectCallback;
import debug.DebugPanelFragment;
import app.dialog.ViewBindingDialogFragment;
import widget.PrivacyDialog;
import app.friend2.UserFansWrapper;
import kotlin.jvm.functions.Function2;
import app.chat.ui.DialogInsetConfig;
import app.chat.ui.FragmentCreateGroup;
import app.chat.ui.InviteDialogBinder;
import app.net.ImageSaver;
import app.invite.InviteUserWrapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import app.localbook.FragmentImportBook;
import app.localbook.StoragePermissionCallback;
import app.notice.MyMessageFragment;
import app.action.BralaDexListFragment;
import permission.PermissionHelper;
import com.lxj.xpopup.core.PopupInfo;
import app.router3.AppHolder;
import app.router3.Request;
import search.FragmentSearchWeb;
import app.sign.SignCoroutine;
import com.mileno.book.common.usercenter.sign.FragmentSign;
import app.measurement.CoroutineLauncher;
import app.measurement.ScopeUtils;
import app.ui.ToastUtils2;
import app.user.UserInfoBean;
import app.userinfo.FragmentUserInfo;
import androidx.core.view.ViewKt;
import app.writer.PublishChapterCoroutineKt;
import app.writer.PublishChapterFragment;
import app.writer.EvdeTorFragment;
import app.writer.WriterFreeChapterFragment;
import app.writer.WriterDataFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; values outside 0 to 24 fall to the CommonDialog default.
     */
    public final int type;
    public final Object target;

    public DispatchClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) this.target;
                // The settings dialog closes before the style dialog opens, so the two are never
                // shown together.
                presenter.dialog.dismiss();
                // One controller is shared by the bind callback and the dismiss action, so both
                // work on the same reader state.
                ReaderStyleOptionsController readerStyleOptionsController = new ReaderStyleOptionsController(presenter.reader);
                ViewBindingDialogFragment<StyleDialogBinding> styleDialog = new ViewBindingDialogFragment<>();
                styleDialog.bindingClass = StyleDialogBinding.class;
                // The tag is the binding's class name, so each dialog kind has a fixed, distinct
                // tag.
                styleDialog.tag = StyleDialogBinding.class.getName();
                styleDialog.configure(DialogFlagsConfigurer.INSTANCE);
                styleDialog.onViewBound = new StyleDialogBinder(readerStyleOptionsController);
                styleDialog.setOnDismissAction(new StyleDialogDismissAction(readerStyleOptionsController, null));
                styleDialog.showInActivity(readerStyleOptionsController.getReader());
                break;
            }
            case 1: {
                BralaDexListFragment styleListFragment = (BralaDexListFragment) this.target;
                Context context = styleListFragment.getActivity();
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                // getActivity is null once the fragment is detached; the application context
                // stands in so the route can still start.
                if (context == null) {
                    context = AppHolder.application;
                }
                // The context is held weakly, so a pending request doesn't keep an activity alive.
                requestBuilder.contextRef = new WeakReference<>(context);
                requestBuilder.setUri("/app/fragment_edit_page_style");
                // Started for a result; the style list fragment handles what the edit page returns
                // through the callback.
                requestBuilder.startForResult(new BralaDexListFragment.StyleApplyResultCallback(styleListFragment));
                break;
            }
            case 2: {
                ReaderMenu readerMenu = (ReaderMenu) this.target;
                // The menu is hidden before the settings callback, so the settings UI doesn't open
                // under a visible menu.
                readerMenu.hideMenuIfShown();
                readerMenu.getListener().onSettingsClick();
                break;
            }
            case 3: {
                LinearLayout linearLayout = (LinearLayout) this.target;
                // Forwards the click to the layout, so the layout's own listener does the work.
                linearLayout.performClick();
                break;
            }
            case 4: {
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.target;
                // Downloading is passed to checkLogin as its follow-up action.
                UserCenter.INSTANCE.checkLogin(bookDetailFragment, true, null, new StartDownloadAction(bookDetailFragment));
                break;
            }
            case 5: {
                BookShareFragment bookShareFragment = (BookShareFragment) this.target;
                // drawToBitmap renders the share image at its laid-out size in ARGB_8888 and
                // throws if the view has not been laid out yet.
                Bitmap bitmap = ViewKt.drawToBitmap(bookShareFragment.getBinding().shareImage, Bitmap.Config.ARGB_8888);
                ImageSaver imageSaver = ImageSaver.INSTANCE;
                Context context = bookShareFragment.requireContext();
                // The retry handler is tied to the share fragment, so a failed save is handled
                // there.
                imageSaver.saveImage(context, bitmap, new BookShareRetryHandler(bookShareFragment));
                break;
            }
            case 6: {
                ActivitySendCircle activitySendCircle = (ActivitySendCircle) this.target;
                ActivityBinder activityBinder = activitySendCircle.getRewardController();
                ViewBindingDialogFragment<SearchTopicBinding> dialogFragment = new ViewBindingDialogFragment<>();
                dialogFragment.bindingClass = SearchTopicBinding.class;
                dialogFragment.tag = SearchTopicBinding.class.getName();
                dialogFragment.configure(DialogSizeLambda.INSTANCE);
                dialogFragment.onViewBound = new SearchTopicSetup(activityBinder);
                // The binder keeps a reference to the dialog before it is shown.
                activityBinder.dialog = dialogFragment;
                dialogFragment.showInActivity(activityBinder.activity);
                break;
            }
            case 7: {
                FragmentSearchWeb searchWebFragment = (FragmentSearchWeb) this.target;
                searchWebFragment.showResults();
                break;
            }
            case 8: {
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.target;
                // The menu always has three entries: a fixed first one, a middle one that depends
                // on the display type, and a fixed last one.
                List<String> mutableList = ArraysKt.toMutableList(new String[]{homeTabFragment.getString(2131821337)});
                BookStoreDisplayType bookStoreDisplayType = homeTabFragment.getViewModel().getDisplayType().getValue();
                // A null display type, for instance before the LiveData has a value, counts as not
                // type one.
                if (bookStoreDisplayType != null && bookStoreDisplayType.isTypeOne()) {
                    mutableList.add(homeTabFragment.getString(2131821137));
                } else {
                    mutableList.add(homeTabFragment.getString(2131821138));
                }
                mutableList.add(homeTabFragment.getString(2131821439));
                FragmentActivity activity = homeTabFragment.getActivity();
                PopupInfo popupOptions = new PopupInfo();
                // The popup follows the app's dark mode flag and attaches to the vMessage view.
                popupOptions.isDarkTheme = ThemeManager.darkMode;
                popupOptions.atView = homeTabFragment.getViewBinding().vMessage;
                String[] array = mutableList.toArray(new String[0]);
                HomeMenuSelectListener selectListener = new HomeMenuSelectListener(homeTabFragment, homeTabFragment.getViewModel());
                // The popup is set up field by field before show(), and the list is copied into an
                // array first.
                AttachListPopupView attachListPopupView = new AttachListPopupView(activity, 0, 0);
                attachListPopupView.data = array;
                attachListPopupView.iconIds = null;
                // 17 is Android's Gravity.CENTER, so entries are centred.
                attachListPopupView.contentGravity = 17;
                attachListPopupView.selectListener = selectListener;
                attachListPopupView.popupInfo = popupOptions;
                attachListPopupView.show();
                break;
            }
            case 9: {
                FragmentCreateGroup createGroupFragment = (FragmentCreateGroup) this.target;
                ViewBindingDialogFragment<InviteDialogBinding> viewBindingDialogFragment = new ViewBindingDialogFragment<>();
                viewBindingDialogFragment.bindingClass = InviteDialogBinding.class;
                viewBindingDialogFragment.tag = InviteDialogBinding.class.getName();
                viewBindingDialogFragment.configure(DialogInsetConfig.INSTANCE);
                viewBindingDialogFragment.onViewBound = new InviteDialogBinder(createGroupFragment);
                // Shown through the fragment, with the binder holding the fragment for the invite
                // content.
                viewBindingDialogFragment.showInFragment(createGroupFragment);
                break;
            }
            case 10: {
                UserFansWrapper.UserFansData userFansData = (UserFansWrapper.UserFansData) this.target;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // The route starts from the application context, so it doesn't depend on the
                // list's activity.
                requestBuilder.contextRef = new WeakReference<>(application);
                requestBuilder.setUri("/mitag/userHomePage");
                UserInfoBean userInfo = userFansData.getUserInfo();
                // If the entry has no user info, the uuid extra is null and the page still opens.
                requestBuilder.putStringExtra("uuid", userInfo != null ? userInfo.getUuid() : null);
                requestBuilder.start();
                break;
            }
            case 11: {
                FragmentImportBook importBookFragment = (FragmentImportBook) this.target;
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                Context context = importBookFragment.requireContext();
                permissionHelper.requestStoragePermission(context, new StoragePermissionCallback(importBookFragment));
                break;
            }
            case 12: {
                ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) this.target;
                try {
                    // Opens the address with an implicit VIEW intent, so the browser or handler is
                    // chosen by the system.
                    Uri parse = Uri.parse("https://www.bookapp.example/");
                    forceUpdateActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (Throwable exception) {
                    // Any failure, such as no app handling the intent, goes to createFailure and
                    // doesn't escape the click.
                    ScopeUtils.createFailure(exception);
                }
                break;
            }
            case 13: {
                MineFragment mineFragment = (MineFragment) this.target;
                UserCenter dialogHelper = UserCenter.INSTANCE;
                // A logged-in user goes straight to the user info page; otherwise the login check
                // runs with no follow-up action, so a second tap is needed after login.
                if (dialogHelper.isLoggedIn()) {
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_my_user_info");
                    requestBuilder.start();
                } else {
                    UserCenter.INSTANCE.checkLogin(mineFragment, true, null, null);
                }
                break;
            }
            case 14: {
                FindPasswordPhoneFragment findPasswordFragment = (FindPasswordPhoneFragment) this.target;
                String phone = findPasswordFragment.getBinding().etPhone.getText().toString();
                String code = findPasswordFragment.getBinding().etCode.getText().toString();
                String password = findPasswordFragment.getBinding().etPassword.getText().toString();
                String confirmPassword = findPasswordFragment.getBinding().etConfirmPassword.getText().toString();
                // The checks run in order and stop at the first failure: empty phone, empty code,
                // empty password, then a mismatch. Text is not trimmed, so spaces count as input,
                // and an empty confirmation with a filled password shows the mismatch toast.
                if (phone.length() == 0) {
                    ToastUtils2.show(findPasswordFragment.getString(2131821157));
                } else if (code.length() == 0) {
                    ToastUtils2.show(findPasswordFragment.getString(2131821387));
                } else if (password.length() == 0) {
                    ToastUtils2.show(findPasswordFragment.getString(2131821261));
                } else if (!password.equals(confirmPassword)) {
                    ToastUtils2.show(findPasswordFragment.getString(2131821490));
                } else {
                    findPasswordFragment.findPhonePassword(phone, code, password);
                }
                break;
            }
            case 15: {
                FragmentRegisterByGoogle registerFragment = (FragmentRegisterByGoogle) this.target;
                GoogleAuthClient.AuthInfo authInfo = (GoogleAuthClient.AuthInfo) registerFragment.getAuthInfo();
                // A missing auth info throws NullPointerException here, before any field is read
                // or a toast is shown.
                Objects.requireNonNull(authInfo);
                String password = registerFragment.getViewBinding().etPassword.getText().toString();
                String confirmPassword = registerFragment.getViewBinding().etConfirmPassword.getText().toString();
                // Either field empty gives the first toast; only two non-empty fields are
                // compared, and the registration coroutine starts only when they match.
                if (password.length() != 0 && confirmPassword.length() != 0) {
                    if (!password.equals(confirmPassword)) {
                        ToastUtils2.show(2131821490);
                    } else {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(registerFragment), null, 0,
                                (scope, continuation) -> RegisterByGoogleCoroutineKt.registerByGoogleCoroutine(registerFragment, authInfo, password, continuation), 3, null);
                    }
                } else {
                    ToastUtils2.show(2131821382);
                }
                break;
            }
            case 16: {
                DebugPanelFragment debugFragment = (DebugPanelFragment) this.target;
                List<Pair<String, String>> channels = DebugPanelFragment.updateChannels;
                // The list is sized to the channel count up front and filled with the first value
                // of each pair, keeping the channel order.
                ArrayList<String> list = new ArrayList<>(Iterables.collectionSizeOrDefault(channels, 10));
                for (Pair<String, String> pair : channels) {
                    list.add(pair.getFirst());
                }
                // The channel labels are shown as options, and the callback holds the debug
                // fragment.
                PrivacyDialog.showOptions(debugFragment, list, 0, false, new ChannelSelectCallback(debugFragment), 6);
                break;
            }
            case 17: {
                InviteUserWrapper.InviteUserData inviteUserData = (InviteUserWrapper.InviteUserData) this.target;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                requestBuilder.contextRef = new WeakReference<>(application);
                requestBuilder.setUri("/mitag/userHomePage");
                // Unlike type 10, the uuid comes straight from the invite entry, with no
                // null-owner step.
                requestBuilder.putStringExtra("uuid", inviteUserData.getUuid());
                requestBuilder.start();
                break;
            }
            case 18: {
                MyMessageFragment noticeHubFragment = (MyMessageFragment) this.target;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                requestBuilder.contextRef = new WeakReference<>(application);
                requestBuilder.setUri("/app/fragment_system_remind");
                requestBuilder.start();
                View rbSystemRemindCount = noticeHubFragment.getViewBinding().tvRemindUnread;
                // 4 is View.INVISIBLE; the unread badge is hidden after the route starts but keeps
                // its layout space.
                rbSystemRemindCount.setVisibility(4);
                break;
            }
            case 19: {
                FragmentSign signFragment = (FragmentSign) this.target;
                // The sign-in request runs in the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(signFragment), null, 0,
                        (scope, continuation) -> new SignCoroutine(signFragment).sign(continuation), 3, null);
                break;
            }
            case 20: {
                FragmentUserInfo userInfoFragment = (FragmentUserInfo) this.target;
                // The page's own nickname row opens its nickname dialog.
                userInfoFragment.getBinding().itemLayout2.performClick();
                break;
            }
            case 21: {
                EvdeTorFragment evdeTorFragment = (EvdeTorFragment) this.target;
                evdeTorFragment.loadWriterDetail();
                break;
            }
            case 22: {
                WriterFreeChapterFragment freeChapterFragment = (WriterFreeChapterFragment) this.target;
                // Clears the free flag on the chapter page.
                freeChapterFragment.setFree(false);
                break;
            }
            case 23: {
                PublishChapterFragment publishChapterFragment = (PublishChapterFragment) this.target;
                // A timed publish needs a time above zero; 0 or less stops it with a toast, while
                // an untimed publish goes ahead whatever the time is.
                if (publishChapterFragment.isTimed() && publishChapterFragment.getPublishTimeMillis() <= 0L) {
                    ToastUtils2.show("请选择发布时间");
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(publishChapterFragment), null, 0,
                            (scope, continuation) -> PublishChapterCoroutineKt.publish(publishChapterFragment, continuation), 3, null);
                }
                break;
            }
            case 24: {
                WriterDataFragment writingDataFragment = (WriterDataFragment) this.target;
                // Switches the writer data page to tab index 2.
                writingDataFragment.selectTab(2);
                break;
            }
            default: {
                CommonDialog commonDialog = (CommonDialog) this.target;
                Function2<CommonDialog, Integer, Unit> contentBinder = commonDialog.getContentBinder();
                // The content binder runs with index 0 only if one is set, and auto-dismiss is
                // checked after it, so the binder runs before the dialog closes.
                if (contentBinder != null) {
                    contentBinder.invoke(commonDialog, 0);
                }
                if (commonDialog.getAutoDismiss()) {
                    commonDialog.dismiss();
                }
                break;
            }
        }
    }
}
