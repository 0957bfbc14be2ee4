/*
 * One View.OnClickListener serves many buttons across the app. Each instance pairs a target object
 * with an integer action. onClick switches on that action, casts the target to the type that case
 * expects and does one step with it: toggling playback, dismissing a dialog, opening a route,
 * returning a picked book list, or starting a coroutine in the target's lifecycle scope. The
 * pairing is fixed at construction, so the caller must pass a target whose type matches the
 * action, or the cast throws ClassCastException on click. Actions outside 0 to 23 treat the target
 * as a Kotlin Function1 and call it with the clicked view.
 */
package com.frame.reader.listen.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.BookManager;
import com.frame.reader.ui.ActivityNetReader;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.provider.SelectPictureProvider;
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;
import com.mileno.book.common.usercenter.MyBookHouseFragment;
import com.mileno.book.common.usercenter.feedback.ActivityFeedback;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import app.account.BindPhoneFragment;
import app.account.BindPhoneSendCode;
import app.account.VerifyEmailCoroutine;
import app.account.VerifyEmailFragment;
import app.dialog2.BaseDialog;
import app.binding.CircleCommentBinding;
import app.binding.FooterBinding;
import app.binding.ImageMessageBinding;
import app.binding.ItemBinding;
import app.binding.NicknameDialogBinding;
import binding.SwitchItemBinding;
import app.book.say.ObbeFenBookData;
import app.book.say.ObbeFenItem;
import app.chat.ui.ChatBookListFragment;
import app.chat.ui.DialogInsetConfig;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.NicknameEditDialog;
import app.chat.content.ChatBookContent;
import app.chat.content.ChatBookListContent;
import app.measurement.CoroutineLauncher;
import app.book.detail.BookDetailFragment;
import app.book.detail.OpenBookScoreRoute;
import app.dialog.ViewBindingDialogFragment;
import app.writer.ChapterEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.usercenter.UserCenter;
import media.ImageItem;
import app.message.holder.ImageMessageViewHolder;
import app.message.holder.MessageBaseViewHolder;
import app.money.CoinCountIncrementAction2;
import app.money.CoinTabsFragment;
import app.reader.PlayState;
import app.reader.VoiceEngine;
import app.imagepicker.ImagePickerLauncher;
import app.ranking.UserRankUserData;
import router.ActivityResultSender;
import app.router3.AppHolder;
import router.Router;
import settings.handlers.CheckUpdateCoroutineKt;
import app.ui.ToastUtils2;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Click listener that dispatches on the action index to the target given at creation.
 */
public final class DialogClickListener implements View.OnClickListener{

    /**
     * Selects the case in onClick: 0 to 23 pick a fixed case, and any other value reaches the
     * default case.
     */
    public final int action;
    /**
     * The required type depends on action. The listener keeps a strong reference to it for as long
     * as the listener lives.
     */
    public final Object target;
    /**
     * No type check happens here; a target that doesn't match its action fails only when the view
     * is clicked.
     */
    public DialogClickListener(Object target,int action){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v){
        // Every case returns right after its work, so no case runs into the next one.
        switch (action){
            case 0: {
                BookListenDialog dialog = (BookListenDialog) target;
                BookManager manager = BookManager.INSTANCE;
                // Three outcomes. If the file store is playing and the engine state is Playing,
                // playback pauses. If the store is playing but the engine is in any other state,
                // the controller resumes. If the store is not playing, playback starts from the
                // reader's controller.
                if (manager.getFileStore().isPlaying()) {
                    if (VoiceEngine.INSTANCE.getState().getValue() == PlayState.Playing) {
                        manager.getFileStore().pause();
                    } else {
                        VoiceEngine.INSTANCE.getController().resume();
                    }
                } else {
                    manager.getFileStore().playAt(dialog.reader.getReaderController(), -1, -1, null);
                }
                return;
            }
            case 1: {
                // The menu's listen entry: the menu goes and listening starts.
                ReaderMenu menu = (ReaderMenu) target;
                menu.hideMenuIfShown();
                menu.getActivity().startListen();
                return;
            }
            case 2: {
                ReaderMenu menu = (ReaderMenu) target;
                // Defers to the activity's own back handling, so any override there decides what
                // happens.
                menu.getActivity().onBackPressed();
                return;
            }
            case 3: {
                ItemBinding viewBinding = (ItemBinding) target;
                // performClick forwards the tap to the root view's own listener and also plays the
                // click sound and sends the accessibility event.
                viewBinding.getRoot().performClick();
                return;
            }
            case 4: {
                BookDetailFragment fragment = (BookDetailFragment) target;
                // The score route is handed to UserCenter.checkLogin instead of being opened here,
                // so that check decides whether and when it runs.
                UserCenter.INSTANCE.checkLogin(fragment, true, "\u53d1\u8868\u4e66\u8bc4", new OpenBookScoreRoute(fragment));
                return;
            }
            case 5: {
                UserRankUserData item = (UserRankUserData) target;
                Router.Request request = new Router.Request();
                // The data item has no activity of its own, so the application is used as the
                // context, held through a WeakReference.
                Application application = AppHolder.application;
                request.setContext(new WeakReference<>(application));
                request.path("/mitag/userHomePage");
                request.withString("uuid", item.getUuid());
                request.navigate();
                return;
            }
            case 6: {
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) target;
                dialog.dismiss();
                return;
            }
            case 7: {
                FooterBinding viewBinding = (FooterBinding) target;
                viewBinding.getRoot().performClick();
                return;
            }
            case 8: {
                SelectPictureProvider provider = (SelectPictureProvider) target;
                // Collects the path of every image in the send list, keeping the iteration order,
                // before the previewer is built.
                ArrayList<String> list = new ArrayList<>();
                Iterator<ImageItem> iterator = provider.getSendPicture().items().iterator();
                while (iterator.hasNext()) {
                    String path = iterator.next().path;
                    list.add(path);
                }
                FragmentActivity activity = provider.getActivity();
                ImagePickerLauncher preview = new ImagePickerLauncher(activity);
                // URLs must be added before showPreview so the previewer opens with the whole
                // list.
                preview.imageUrls.addAll(list);
                FragmentActivity previewActivity = preview.getActivity();
                // Nothing happens when there is no activity.
                if (previewActivity != null) {
                    preview.showPreview(previewActivity);
                }
                return;
            }
            case 9: {
                SwitchItemBinding viewBinding = (SwitchItemBinding) target;
                // callOnClick runs the view's listener directly, without the click sound or
                // accessibility event that performClick adds.
                viewBinding.actionView.callOnClick();
                return;
            }
            case 10: {
                Activity activity = (ActivitySelectRecommendBook) target;
                activity.finish();
                return;
            }
            case 11: {
                BaseDialog dialog = (BaseDialog) target;
                dialog.dismiss();
                return;
            }
            case 12: {
                CoinTabsFragment fragment = (CoinTabsFragment) target;
                // The right tab (the spent coins) is shown.
                fragment.pager.setCurrentPage(1);
                return;
            }
            case 13: {
                ChatBookListFragment fragment = (ChatBookListFragment) target;
                // With no book selected the user only sees a toast, and no result is set.
                if (fragment.getSelectedBook() == null) {
                    ToastUtils2.show("\u8bf7\u9009\u62e9\u4e66\u5355");
                } else {
                    Activity context = fragment.getActivity();
                    ActivityResultSender result = new ActivityResultSender(context);
                    ObbeFenItem bookList = fragment.getSelectedBook();
                    // Missing fields are replaced so the result never holds null. For example,
                    // saysId null and title "Sci-fi" give ChatBookListContent("0", "Sci-fi", cover
                    // or "", books).
                    String id = bookList.getSaysId();
                    if (id == null) {
                        id = "0";
                    }
                    String name = bookList.getTitle();
                    if (name == null) {
                        name = "";
                    }
                    String cover = bookList.getContent();
                    if (cover == null) {
                        cover = "";
                    }
                    Iterable books = bookList.getBookList();
                    List contents;
                    if (books != null) {
                        // Presizes to the collection's size when one is known, otherwise to 10.
                        ArrayList mapped = new ArrayList<>(books instanceof Collection ? ((Collection<?>) books).size() : 10);
                        contents = mapped;
                        for (ObbeFenBookData book : (Iterable<ObbeFenBookData>) books) {
                            String bookId = book.getBookId();
                            String bookName = book.getName();
                            String bookCover = book.getCover();
                            mapped.add(new ChatBookContent(bookId == null ? "" : bookId,
                                    bookName == null ? "" : bookName, bookCover == null ? "" : bookCover));
                        }
                    } else {
                        // A null book list becomes an empty list, so the content always carries a
                        // non-null list.
                        contents = Collections.emptyList();
                    }
                    result.put("book_list", new ChatBookListContent(id, name, cover, contents));
                    // Called after put so the returned result includes the "book_list" entry.
                    result.setResult();
                }
                return;
            }
            case 14: {
                GroupDetailFragment fragment = (GroupDetailFragment) target;
                // Every setting (binding class, tag, insets, bound callback) is made before
                // showInFragment, so all are in place when the dialog is shown.
                ViewBindingDialogFragment dialog = new ViewBindingDialogFragment<>();
                dialog.bindingClass = NicknameDialogBinding.class;
                dialog.tag = NicknameDialogBinding.class.getName();
                dialog.configure(DialogInsetConfig.INSTANCE);
                dialog.onViewBound = new NicknameEditDialog(fragment);
                dialog.showInFragment(fragment);
                return;
            }
            case 15: {
                MessageBaseViewHolder holder = (ImageMessageViewHolder) target;
                String content = holder.getMessage().getContent();
                ImagePickerLauncher preview = new ImagePickerLauncher(null);
                // Null or empty content leaves the URL list empty, but the preview is still
                // opened.
                if (content != null && content.length() > 0) {
                    preview.imageUrls.addAll(Arrays.asList(new String[]{content}));
                }
                // The cast assumes this holder's binding is an ImageMessageBinding; its image view
                // is used as the preview anchor.
                preview.anchorView = ((ImageMessageBinding) holder.viewBinding).ivMessageImage;
                preview.showPreview(null);
                return;
            }
            case 16: {
                MyBookHouseFragment fragment = (MyBookHouseFragment) target;
                fragment.onHeaderClick();
                return;
            }
            case 17: {
                BindPhoneFragment fragment = (BindPhoneFragment) target;
                String input = fragment.getBinding().edit.getText().toString();
                // The input is read once at click time. When it is empty a toast is shown;
                // otherwise the send-code coroutine is launched in the fragment's lifecycle scope
                // with that text.
                if (input.length() == 0) {
                    ToastUtils2.show(fragment.getString(2131821157));
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                            (scope, continuation) -> new BindPhoneSendCode(fragment, input).invoke(continuation), 3, null);
                }
                return;
            }
            case 18: {
                VerifyEmailFragment fragment = (VerifyEmailFragment) target;
                String account = fragment.getBinding().etEmail.getText().toString();
                // The email format is checked first, then that the code is non-empty; the
                // verification starts only when both pass, and each failure shows its own toast.
                if (!RegexUtils.isEmail(account)) {
                    ToastUtils2.show(2131821266);
                } else {
                    String code = fragment.getBinding().etCode.getText().toString();
                    if (code.length() == 0) {
                        ToastUtils2.show(2131821387);
                    } else {
                        // The coroutine starts its request in the fragment's scope when it is made.
                        new VerifyEmailCoroutine(fragment, account, code);
                    }
                }
                return;
            }
            case 19: {
                ActivityFeedback activity = (ActivityFeedback) target;
                activity.doSendContent();
                return;
            }
            case 20: {
                CoinTabsFragment fragment = (CoinTabsFragment) target;
                ContextWrapper activity = fragment.getActivity();
                Router.Request request = new Router.Request();
                // A detached fragment has no activity, so the application context is used instead
                // and navigation still goes ahead.
                if (activity == null) {
                    activity = AppHolder.application;
                }
                request.setContext(new WeakReference<>(activity));
                request.path("/app/fragment_midou_exchange");
                request.navigate(new CoinCountIncrementAction2(fragment));
                return;
            }
            case 21: {
                CircleCommentBinding viewBinding = (CircleCommentBinding) target;
                // Same forwarding as case 9: the action view's listener runs directly.
                viewBinding.actionView.callOnClick();
                return;
            }
            case 22: {
                ActivitySetting activity = (ActivitySetting) target;
                // Without a network connection the update check is skipped and only a toast is
                // shown.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils2.show(activity.getString(2131821347));
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                            (scope, continuation) -> CheckUpdateCoroutineKt.checkUpdateCoroutine(activity, continuation), 3, null);
                }
                return;
            }
            case 23: {
                ChapterEditFragment fragment = (ChapterEditFragment) target;
                View shortcut = fragment.getBinding().rvShortcut;
                // 4 is View.INVISIBLE, so the shortcut list is hidden but keeps its layout space,
                // unlike GONE.
                shortcut.setVisibility(4);
                return;
            }
            default: {
                // Any other action expects a Kotlin Function1; it gets the clicked view, and its
                // Unit result is ignored.
                Function1<View,Unit> onClick = (Function1<View, Unit>) target;
                onClick.invoke(v);
                return;
            }
        }
    }
}
