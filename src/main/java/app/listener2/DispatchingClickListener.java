/*
 * A single click listener whose kind, set at construction, picks one of twenty-two branches in
 * onClick, and whose lambda is the object that branch acts on. That object is cast to the branch's
 * expected type on every click. Kinds 0 to 20 each have their own case. Any other kind falls to
 * the default, which expects a WriterDataFragment, so a kind paired with the wrong object fails
 * with ClassCastException on the first click. Many branches only hand the click on to a login
 * check, a dialog, another view's listener or a router request. Others first validate input or
 * change shared settings.
 */
package app.listener2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.ui.ReaderDrawerBinder;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.update.UpdateActivity;
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.account.FindPasswordMethodFragment;
import app.account.LoginAgreementFragment;
import app.account.RegisterEmailCoroutine;
import app.activity.CancelableConfigLambda;
import app.activity.RewardAmountPicker;
import app.activity.RewardPickerSetup;
import app.fragment.StatefulFragment;
import app.drarator.BookMuluFragment;
import app.book.ChapterPage;
import app.book.PageLoader2;
import app.reader.TxtChapter;
import app.book.detail.BookDetailFragment;
import app.book.detail.BookShareFragment;
import app.book.detail.StartDownloadAction2;
import app.book2.BookChapterData;
import app.binding.CircleCommentBinding;
import databinding.RewardPickerBinding;
import app.binding.LayoutLogoffVerifyBinding;
import app.binding.UserInfoDialogBinding;
import app.bookfind.RefreshAction;
import app.bookfind.ScoreDetailFragment;
import app.bookfind.recommend.FragmentSendRecommend;
import app.bookstore.ui.BookStoreFragment;
import app.cache3.CacheStores;
import app.dialog.ViewBindingDialogFragment;
import app.dialog2.CommonDialog;
import app.dialog2.CommonDialogBuilder;
import app.filepicker.FilePicker;
import app.localbook.DeleteSelectedAction;
import app.localbook.FragmentImportBook;
import app.logoff.BindDialogClicks;
import app.logoff.LogoffVerifyDialog;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import kotlin.ResultKt;
import app.notice.MyMessageFragment;
import app.router3.AppHolder;
import app.router3.Request;
import app.usercenter.UserCenter;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import app.userinfo.DialogCancelableLambda;
import app.userinfo.FragmentUserInfo;
import app.userinfo.UserInfoDialogInit;
import app.writer.WriterBookCenterFragment;
import app.writer.ChapterEditFragment;
import app.writer.WriterDataFragment;
import adapter.MultiTypeAdapter;
import core.AppContext;
import debug.DebugPanelFragment;
import debug.OpenLogViewer;
import book.detail2.BookDetailData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.reader.model.ReaderViewModel;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import router.RouteBuilder;
import settings.handlers.RefreshSettingAction;
import app.util5.ResUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. It is fixed for the listener's lifetime, so one instance always
     * runs the same branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must be the one that branch casts
     * to.
     */
    public final Object lambda;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReaderDrawerBinder drawerBinder = (ReaderDrawerBinder) this.lambda;
                // Throws if lambda is null. Every branch except case 9 starts with this same
                // check.
                Intrinsics.checkNotNullParameter(drawerBinder, "this$0");
                // The order flag is flipped first; the catalog is then rebuilt with its label in the
                // new order and jumps to the top, so the first row is the first chapter in that order.
                ReaderViewModel drawerState = drawerBinder.getActivity().getViewModel();
                drawerState.setHasError(!drawerState.getHasError());
                // showCatalog runs after setHasError, so the catalog it builds sees the value just
                // toggled.
                drawerBinder.showCatalog();
                drawerBinder.getViewBinding().rvMulu.setSelection(0);
                return;
            }
            case 1: {
                ReaderMenu readerMenu = (ReaderMenu) this.lambda;
                Intrinsics.checkNotNullParameter(readerMenu, "this$0");
                PageLoader2 pageLoader = readerMenu.getSourceManager();
                // This acts only when a previous chapter exists (chapterIndex of 1 or more). On the
                // first chapter the click does nothing.
                if (pageLoader.getChapterIndex() - 1 >= 0) {
                    // Falls back to an empty ChapterPage when the move loads no pages, so the
                    // current page is never left pointing at a missing page.
                    pageLoader.currentPage = pageLoader.movePrev() ? pageLoader.getPageAt(0) : new ChapterPage();
                    // refreshPage comes after currentPage is replaced, so the redraw uses the new
                    // page or the empty fallback.
                    pageLoader.pageView.refreshPage();
                }
                return;
            }
            case 2: {
                BookMuluFragment muluFragment = (BookMuluFragment) this.lambda;
                int muluFlag = BookMuluFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(muluFragment, "this$0");
                // The page's own sort row flips the order, its label and the list together.
                muluFragment.requireView().findViewById(com.mileno.book.R.id.tv_sort).performClick();
                return;
            }
            case 3: {
                BookDetailFragment detailFragment = (BookDetailFragment) this.lambda;
                int detailFlag = BookDetailFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // StartDownloadAction2, built around this fragment, is handed to
                // UserCenter.checkLogin as its action. Whether and when the download starts is
                // decided there, not here.
                UserCenter.INSTANCE.checkLogin(detailFragment, true, null, new StartDownloadAction2(detailFragment));
                return;
            }
            case 4: {
                BookShareFragment shareFragment = (BookShareFragment) this.lambda;
                int shareFlag = BookShareFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                shareFragment.shareBitmap();
                return;
            }
            case 5: {
                ActivitySendCircle sendCircle = (ActivitySendCircle) this.lambda;
                int circleFlag = ActivitySendCircle.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sendCircle, "this$0");
                RewardAmountPicker rewardAmountPicker = (RewardAmountPicker) sendCircle.rewardView.getValue();
                // The reward dialog is built only on the first click and stored on the picker.
                // Later clicks reuse the same dialog fragment instead of building a new one.
                if (rewardAmountPicker.getDialog() == null) {
                    ViewBindingDialogFragment dialogFragment = new ViewBindingDialogFragment<>();
                    dialogFragment.bindingClass = RewardPickerBinding.class;
                    // The tag is the binding class's fully qualified name, so it follows the class
                    // chosen on the line above.
                    dialogFragment.tag = RewardPickerBinding.class.getName();
                    dialogFragment.configure(CancelableConfigLambda.INSTANCE);
                    dialogFragment.onViewBound = new RewardPickerSetup(rewardAmountPicker);
                    rewardAmountPicker.setDialog(dialogFragment);
                }
                ViewBindingDialogFragment dialog = rewardAmountPicker.getDialog();
                // If getDialog still returns null, throwUninitializedPropertyAccessException
                // throws, and the throw null after it is not reached.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // The dialog is shown in the picker's own activity.
                dialog.showInActivity(rewardAmountPicker.getActivity());
                return;
            }
            case 6: {
                CircleCommentBinding commentBinding = (CircleCommentBinding) this.lambda;
                Intrinsics.checkNotNullParameter(commentBinding, "$viewBinding");
                // callOnClick runs the send button's attached listener directly. This view then
                // sends exactly as the button does, without the accessibility event that
                // performClick would report.
                commentBinding.btnSend.callOnClick();
                return;
            }
            case 7: {
                FragmentSendRecommend recommendFragment = (FragmentSendRecommend) this.lambda;
                int recommendFlag = FragmentSendRecommend.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(recommendFragment, "this$0");
                // The "add books" text opens the same book picker as the add box.
                recommendFragment.getViewBinding().flAddBook.callOnClick();
                return;
            }
            case 8: {
                ScoreDetailFragment scoreDetailFragment = (ScoreDetailFragment) this.lambda;
                int requestCode = ScoreDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(scoreDetailFragment, "this$0");
                // loginWithFragment gets this fragment, a label and a RefreshAction bound to the
                // same fragment as its follow-up.
                UserCenter.INSTANCE.loginWithFragment(scoreDetailFragment, "评论", new RefreshAction(scoreDetailFragment));
                return;
            }
            case 9: {
                // Here lambda is a book's data, not a screen, and it has no null check. A null
                // lambda fails at getBookId instead.
                BookDetailData bookInfo = (BookDetailData) this.lambda;
                int storeFlag = BookStoreFragment.DEFAULT_FLAG;
                String bookId = bookInfo.getBookId();
                // Navigation happens only for a non-empty id that differs from OpenBook.lastTag,
                // and lastTag is set before navigating. For example, a first tap on id 42 stores
                // 42 and opens the page. A second tap on 42 does nothing until lastTag changes
                // elsewhere.
                if (!(bookId == null || bookId.length() == 0) && !Intrinsics.areEqual(OpenBook.lastTag, bookId)) {
                    OpenBook.lastTag = bookId != null ? bookId : "";
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    // The request holds the application context through a WeakReference. If
                    // AppHolder.application was never set, UninitializedPropertyAccessException is
                    // thrown and no navigation starts.
                    Application application = AppHolder.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/fragment_book_detail");
                    requestBuilder.putStringExtra("id", bookId);
                    requestBuilder.start();
                }
                return;
            }
            case 10: {
                FragmentImportBook importBook = (FragmentImportBook) this.lambda;
                int importFlag = FragmentImportBook.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(importBook, "this$0");
                // With nothing selected, only a toast is shown. Otherwise a confirm dialog opens
                // with a DeleteSelectedAction bound to this fragment as its last argument, so the
                // deletion is handed to that action rather than done here.
                if (importBook.getSelectedCount() == 0) {
                    ToastUtils2.show(AdUtils.convertLanguage("\u8bf7\u9009\u62e9\u6587\u4ef6"));
                } else {
                    DialogHelperKt.showConfirmDialogForFragment(importBook, importBook.getString(com.mileno.book.R.string.xb_tips),
                            AdUtils.convertLanguage("\u786e\u5b9a\u8981\u5220\u9664\u672c\u5730\u6587\u4ef6\u5417\uff1f"), importBook.getString(com.mileno.book.R.string.xb_cancel),
                            importBook.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new DeleteSelectedAction(importBook));
                }
                return;
            }
            case 11: {
                Context updateActivity = (UpdateActivity) this.lambda;
                int updateFlag = UpdateActivity.requestCode;
                Intrinsics.checkNotNullParameter(updateActivity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The market URI is built from this app's own package name. setPackage then
                    // limits the intent to one store app's package, so no chooser appears.
                    intent.setData(Uri.parse("market://details?id=" + updateActivity.getPackageName()));
                    intent.setPackage("com.huawei.appmarket");
                    updateActivity.startActivity(intent);
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                return;
            }
            case 12: {
                FindPasswordMethodFragment findPasswordFragment = (FindPasswordMethodFragment) this.lambda;
                int findFlag = FindPasswordMethodFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(findPasswordFragment, "this$0");
                findPasswordFragment.setPhoneMode(false);
                return;
            }
            case 13: {
                LoginAgreementFragment loginAgreementFragment = (LoginAgreementFragment) this.lambda;
                int agreementFlag = LoginAgreementFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(loginAgreementFragment, "this$0");
                // The checks run in a fixed order and stop at the first failure, each with its own
                // toast: agreement box, email format, empty password, then password match. For
                // example, an unchecked box shakes the agreement row even when every field is
                // valid.
                if (!loginAgreementFragment.getBinding().cbAgree.isChecked()) {
                    loginAgreementFragment.getBinding().layoutAgreement.startAnimation(AnimationUtils.loadAnimation(loginAgreementFragment.getContext(), com.mileno.book.R.anim.shake_anim));
                    ToastUtils2.show(loginAgreementFragment.getString(2131821372));
                } else {
                    String email = loginAgreementFragment.getBinding().etEmail.getText().toString();
                    String password = loginAgreementFragment.getBinding().etPassword.getText().toString();
                    String confirmPassword = loginAgreementFragment.getBinding().etConfirmPassword.getText().toString();
                    // Patterns.EMAIL_ADDRESS needs text on both sides of an @, so an empty email
                    // also fails here and needs no separate check.
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        ToastUtils2.show(loginAgreementFragment.getString(2131821266));
                    } else if (password.length() == 0) {
                        ToastUtils2.show(loginAgreementFragment.getString(2131821382));
                    } else if (!Intrinsics.areEqual(password, confirmPassword)) {
                        ToastUtils2.show(loginAgreementFragment.getString(2131821490));
                    } else {
                        Editable text = loginAgreementFragment.getBinding().etExtraInfo.getText();
                        // The extra field is optional. A null Editable gives a null extraInfo,
                        // which is passed on to the coroutine unchanged.
                        String extraInfo = text != null ? text.toString() : null;
                        // Registration is launched with the fragment's lifecycle scope, which
                        // androidx cancels when that lifecycle is destroyed. The remaining
                        // arguments are passed as given.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(loginAgreementFragment), null, 0,
                                new RegisterEmailCoroutine(loginAgreementFragment, email, password, extraInfo, null), 3, null);
                    }
                }
                return;
            }
            case 14: {
                Fragment debugPanelFragment = (DebugPanelFragment) this.lambda;
                List<Pair<String, String>> channels = DebugPanelFragment.updateChannels;
                Intrinsics.checkNotNullParameter(debugPanelFragment, "this$0");
                FragmentActivity requireActivity = debugPanelFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                FilePicker filePicker = new FilePicker(requireActivity);
                AppContext appContext = AppContext.INSTANCE;
                // getExternalFilesDir returns null when shared storage is unavailable. In that
                // case the picker starts from an empty path instead of the log folder.
                File externalFilesDir = AppContext.get().getExternalFilesDir("xb_log");
                String logPath = null;
                if (externalFilesDir != null) {
                    logPath = externalFilesDir.getPath();
                }
                filePicker.setCurrentPath(logPath != null ? logPath : "");
                // OpenLogViewer is the handler given to the picker for the chosen file.
                filePicker.showFilePicker(OpenLogViewer.INSTANCE);
                return;
            }
            case 15: {
                ActivityUserHomePage userHomePage = (ActivityUserHomePage) this.lambda;
                int homeFlag = ActivityUserHomePage.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(userHomePage, "this$0");
                // getUuid must not return null, or the check on the next line throws before the
                // login check runs.
                String uuid = userHomePage.getViewModel().getUuid();
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                // Signed in, the page's own more menu runs the action on this user.
                UserCenter.INSTANCE.checkLogin(userHomePage, true, null, () -> { userHomePage.getViewBinding().ivMenuMore.performClick(); return kotlin.Unit.INSTANCE; });
                return;
            }
            case 16: {
                MyMessageFragment noticeHubFragment = (MyMessageFragment) this.lambda;
                int noticeFlag = MyMessageFragment.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(noticeHubFragment, "this$0");
                // A generic host route is given the inner fragment route in KEY_FRAGMENT and
                // Integer.MIN_VALUE in KEY_EXTRA. Each put is skipped when the builder has no
                // postcard, but navigation is still attempted.
                RouteBuilder routeBuilder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_my_zan");
                }
                Postcard postcard2 = routeBuilder.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                routeBuilder.navigateWith(noticeHubFragment.getActivity());
                View likeMessageCount = noticeHubFragment.getViewBinding().tvLikeUnread;
                Intrinsics.checkNotNullExpressionValue(likeMessageCount, "viewBinding.tvLikeUnread");
                // The value 4 is View.INVISIBLE. The unread badge is hidden but keeps its layout
                // space, so nearby views don't shift.
                likeMessageCount.setVisibility(4);
                return;
            }
            case 17: {
                ActivitySetting activitySetting = (ActivitySetting) this.lambda;
                int settingFlag = ActivitySetting.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activitySetting, "this$0");
                // The verify dialog and the refresh action are both handed to BindDialogClicks,
                // which becomes the content callback of a dialog whose content comes from
                // LayoutLogoffVerifyBinding.
                LogoffVerifyDialog verifyDialog = new LogoffVerifyDialog(activitySetting);
                RefreshSettingAction refreshAction = new RefreshSettingAction(activitySetting);
                CommonDialogBuilder builder = new CommonDialogBuilder(activitySetting);
                BindDialogClicks bindClicks = new BindDialogClicks(verifyDialog, refreshAction);
                builder.setContentClass(Reflection.getOrCreateKotlinClass(LayoutLogoffVerifyBinding.class));
                // Checks that bindClicks is a two-argument function before the cast on the next
                // line. Otherwise it throws ClassCastException.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindClicks, 2);
                builder.setOnContentInflated((Function2<? super CommonDialog, Object, Unit>) (Function2) bindClicks);
                builder.setCancelable(false);
                new CommonDialog(builder).show();
                return;
            }
            case 18: {
                FragmentUserInfo fragmentUserInfo = (FragmentUserInfo) this.lambda;
                int userInfoFlag = FragmentUserInfo.NO_FLAGS;
                Intrinsics.checkNotNullParameter(fragmentUserInfo, "this$0");
                // A fresh dialog fragment is created on every click, unlike case 5, which reuses
                // one. It is shown in this fragment.
                ViewBindingDialogFragment infoDialog = new ViewBindingDialogFragment<>();
                infoDialog.bindingClass = UserInfoDialogBinding.class;
                infoDialog.tag = UserInfoDialogBinding.class.getName();
                infoDialog.configure(DialogCancelableLambda.INSTANCE);
                infoDialog.onViewBound = new UserInfoDialogInit(fragmentUserInfo);
                infoDialog.showInFragment(fragmentUserInfo);
                return;
            }
            case 19: {
                WriterBookCenterFragment bookCenterFragment = (WriterBookCenterFragment) this.lambda;
                int centerFlag = WriterBookCenterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bookCenterFragment, "this$0");
                bookCenterFragment.finishHostActivity();
                return;
            }
            case 20: {
                ChapterEditFragment chapterEditFragment = (ChapterEditFragment) this.lambda;
                Pair<Integer, Integer> sizeRange = ChapterEditFragment.Companion.getTextSizeRange();
                Intrinsics.checkNotNullParameter(chapterEditFragment, "this$0");
                // shrink the editor text by one step, not below the range's lower bound
                if (chapterEditFragment.getTextSize() > ((Number) sizeRange.getFirst()).intValue()) {
                    chapterEditFragment.setTextSize(chapterEditFragment.getTextSize() - 1);
                    chapterEditFragment.getBinding().tvTextSize.setText(String.valueOf(chapterEditFragment.getTextSize()));
                    // The unit 1 is TypedValue.COMPLEX_UNIT_SP, so the stored number is applied as
                    // scale-independent pixels.
                    chapterEditFragment.getBinding().etChapterContent.setTextSize(1, chapterEditFragment.getTextSize());
                    // The new size is written to the writer settings store under KEY_TEXT_SIZE
                    // only after the label and editor show it.
                    CacheStores.INSTANCE.getWriterSetting().putInt("KEY_TEXT_SIZE", chapterEditFragment.getTextSize());
                }
                return;
            }
            default: {
                // Reached by every kind above 20 or below 0. It shows a one-button information
                // dialog with a fixed message.
                WriterDataFragment writingDataFragment = (WriterDataFragment) this.lambda;
                int writingFlag = WriterDataFragment.defaultTab;
                Intrinsics.checkNotNullParameter(writingDataFragment, "this$0");
                DialogHelperKt.showSimpleDialogForFragment(writingDataFragment, writingDataFragment.getString(com.mileno.book.R.string.xb_tips),
                        "\u4f5c\u5bb6\u7ade\u4e89\u529b\uff1a\u6307\u60a8\u4f5c\u54c1\u83b7\u5f97\u7684\u6253\u8d4f\u91d1\u5e01\u548c\u8ba2\u9605\u91d1\u5e01\u7684\u603b\u503c\u3002",
                        true, writingDataFragment.getString(com.mileno.book.R.string.xb_confirm), null);
                return;
            }
        }
    }

    /**
     * The target object comes first and the kind second. Nothing is validated here, so a
     * mismatched pair only fails on its first click.
     */
    public DispatchingClickListener(Object obj, int i) {
        this.kind = i;
        this.lambda = obj;
    }
}
