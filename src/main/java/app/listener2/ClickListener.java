/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * a target object with an int branch, and onClick switches on the branch, casts the target to the
 * type that branch expects and runs one action on it. The actions cover reader navigation, showing
 * or dismissing dialogs, form checks before a submit, routed navigation with extras,
 * lifecycle-scoped coroutine launches and a text-size step that is saved to settings. Instances
 * share no state: each click reads only the two final fields and whatever the target holds. The
 * caller must pass a target whose type matches the branch, or the cast in onClick throws
 * ClassCastException.
 */
package app.listener2;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ReaderDrawerBinder;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.R;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.usercenter.account.ActivityRegister;
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;

import app.activity.ActivityBinder;
import app.binding.CircleCommentBinding;
import app.binding.CircleSendBinding;
import app.book.detail.BookDetailFragment;
import app.cache3.CacheStores;
import shared.NullChecks;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.dialog.ViewBindingDialogFragment;
import app.ui.widget.DialogHelperKt;
import app.social.model.UserFollowData;
import app.user.UserInfoBean;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import localbook.ImportBookBean;
import app.localbook.FragmentImportBook;
import app.localbook.ImportSelectedAction;
import app.localbook3.LocalBookFiles;
import app.notice.MyMessageFragment;
import app.money.BookTicketFragment;
import app.money.ReloadCallback;
import router.RouteBuilder;
import app.book.ChapterPage;
import app.book.PageLoader2;
import app.account.FindPasswordMethodFragment;
import app.book.say.ObbeFenUserData;
import app.book.say.ObbeFenItem;
import app.bookfind.recommend.FragmentSendRecommend;
import app.base.ThemeRegistry;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import app.ui.ToastUtils2;
import userhome.UnfollowTask;
import app.userinfo.FragmentUserInfo;
import app.userinfo.IntroListContinuation;
import app.writer.ChapterEditFragment;
import app.writer.DefaultPaddingSetter;
import app.writer.RenameDialogInit;
import app.dialog.NiceDialogFragment;
import app.ui.binding.SearchBarBinding5;
import app.writer.WriterInfoFragment;
import app.writer.WriterDataFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Click listener shared by several screens; {@code branch} selects the action
 * and {@code target} is the object that action works on.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * The object the chosen action works on. Its runtime type must match what the branch's case
     * casts to, and a null target makes the parameter check throw.
     */
    public final Object target;
    /**
     * Picks the switch case in onClick. It is fixed at construction, so one listener always runs
     * the same action.
     */
    public final int branch;

    /**
     * Both fields are final and set only here. Nothing checks that the target fits the branch
     * until the first click.
     */
    public ClickListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case except 17 casts the target first and then null-checks it. A target of the
        // wrong type fails with ClassCastException, and a null target passes the cast but fails in
        // NullChecks.checkParameter.
        final int a = branch;
        // Any branch value outside 0..20 falls to the default case, which casts the target to
        // WriterDataFragment.
        switch (a) {
            case 0: {
                final var drawerBinder = (ReaderDrawerBinder) this.target;
                NullChecks.checkParameter(drawerBinder, "this$0");
                // The catalog's top button jumps to its first chapter (the bottom one to its last).
                drawerBinder.getViewBinding().lvCatalog.setSelection(0);
                return;
            }
            case 1: {
                final var readerMenu = (ReaderMenu) this.target;
                NullChecks.checkParameter(readerMenu, "this$0");
                PageLoader2 pageLoader = readerMenu.getSourceManager();
                // Nothing happens when there is no next chapter, so a tap at the last chapter
                // leaves the current page as it is.
                if (pageLoader.getHasNextChapter()) {
                    ChapterPage page;
                    // moveNext decides which page is shown: the chapter's first page on success,
                    // otherwise an empty ChapterPage, so the view still has a page to draw.
                    if (pageLoader.moveNext()) {
                        page = pageLoader.getPageAt(0);
                    } else {
                        page = new ChapterPage();
                    }
                    // The page must be assigned before refreshPage, because the refresh redraws
                    // whatever currentPage holds.
                    pageLoader.currentPage = page;
                    pageLoader.pageView.refreshPage();
                    return;
                }
                return;
            }
            case 2: {
                final var detailFragment = (BookDetailFragment) this.target;
                NullChecks.checkParameter(detailFragment, "this$0");
                String bookId = detailFragment.getBookId();
                // Opens the generic bind_fragment host, which receives the inner fragment route in
                // KEY_FRAGMENT and the book in bookId.
                RouteBuilder route = RouteBuilder.of("/app/bind_fragment");
                // Each extra is added only when the builder has a postcard, but navigate runs
                // either way.
                Postcard postcard = route.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_book_post_list");
                }

                postcard = route.postcard;
                if (postcard != null) {
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }

                postcard = route.postcard;
                if (postcard != null) {
                    postcard.withString("bookId", bookId);
                }

                route.navigate();
                return;
            }
            case 3: {
                ActivitySendCircle sendCircle = (ActivitySendCircle) this.target;
                NullChecks.checkParameter(sendCircle, "this$0");
                // Both strings are checked for null before the dialog shows them with a single
                // confirm button. The button text comes from the other R class.
                String title = sendCircle.getString(R.string.xb_fabuxiaotieshi);
                NullChecks.checkValue(title, "getString(R.string.xb_fabuxiaotieshi)");
                String content = sendCircle.getString(R.string.xb_fabuxiaotieshineirong);
                NullChecks.checkValue(content, "getString(R.string.xb_fabuxiaotieshineirong)");
                DialogHelperKt.showSimpleDialogForActivity(sendCircle, title, content, true, sendCircle.getString(com.mileno.book.R.string.xb_confirm), null);
                return;
            }
            case 4: {
                final var activityBinder = (ActivityBinder) this.target;
                NullChecks.checkParameter(activityBinder, "this$0");
                // dialog is assigned elsewhere in ActivityBinder. A click that arrives before that
                // makes throwUninitialized raise, and nothing is dismissed.
                ViewBindingDialogFragment dialog = activityBinder.dialog;
                if (dialog == null) {
                    NullChecks.throwUninitialized("dialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 5: {
                final var commentBinding = (CircleCommentBinding) this.target;
                NullChecks.checkParameter(commentBinding, "$viewBinding");
                // Forwards the tap to the binding's root view, so the root's own click handling
                // runs instead of a separate action here.
                commentBinding.getRoot().performClick();
                return;
            }
            case 6: {
                final var recommendFragment = (FragmentSendRecommend) this.target;
                NullChecks.checkParameter(recommendFragment, "this$0");
                // The checks run in order and stop at the first failure, each with its own toast:
                // a tag chosen (id at least 0), a non-blank trimmed title, non-blank trimmed
                // content, and at least one book linked in ThemeRegistry. For example, a title of
                // only spaces trims to length 0 and blocks the submit even when the content is
                // filled.
                boolean valid = true;
                if (recommendFragment.selectedTagId < 0) {
                    ToastUtils2.show("请输入选择一个标签吧");
                    valid = false;
                } else if (StringsKt.trim(recommendFragment.getViewBinding().etTitle.getText().toString()).length() == 0) {
                    ToastUtils2.show("请输入推荐标题");
                    valid = false;
                } else if (StringsKt.trim(recommendFragment.getViewBinding().etContent.getText().toString()).length() == 0) {
                    ToastUtils2.show("请输入推荐内容");
                    valid = false;
                } else if (ThemeRegistry.instance.getThemes().isEmpty()) {
                    ToastUtils2.show("请选择关联书籍");
                    valid = false;
                }

                if (valid) {
                    // The submit button is disabled before submitRecommend, so further taps on it
                    // start no second submission.
                    recommendFragment.getViewBinding().btnSubmit.setEnabled(false);
                    // The page's submitRecommend launches in its lifecycle scope, which cancels
                    // the submission if the fragment is destroyed.
                    recommendFragment.submitRecommend();
                    return;
                }
                return;
            }
            case 7: {
                // Closes the dialog this listener was built around, the same dismiss as case 4 but
                // without the late-set field lookup.
                final var dialog = (ViewBindingDialogFragment) this.target;
                NullChecks.checkParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 8: {
                final var postItem = (ObbeFenItem) this.target;
                NullChecks.checkParameter(postItem, "$item");
                // Builds a request holding a weak reference to the application context and opens
                // the user home page with the poster's uuid.
                var request = new RequestBuilder();
                Application application = AppHolder.application;
                // application is set late on a holder, so a click before it is set throws instead
                // of navigating.
                if (application == null) {
                    NullChecks.throwUninitialized("application");
                    throw null;
                }
                request.contextRef = new WeakReference<>(application);
                request.setUri("/mitag/userHomePage");
                ObbeFenUserData chapterInfo = postItem.getUserInfo();
                String uuid;
                // A post without user info still opens the page, with a null uuid extra.
                if (chapterInfo != null) {
                    uuid = chapterInfo.getUuid();
                } else {
                    uuid = null;
                }

                request.putStringExtra("uuid", uuid);
                request.start();
                return;
            }
            case 9: {
                final var groupDetailFragment = (BookStoreGroupDetailFragment) this.target;
                NullChecks.checkParameter(groupDetailFragment, "this$0");
                // Reloads the group page's data in place, with no navigation.
                groupDetailFragment.refreshData();
                return;
            }
            case 10: {
                UserFollowData followData = (UserFollowData) this.target;
                NullChecks.checkParameter(followData, "$item");
                // Uses the same user home page route as case 8, with the uuid taken from the
                // followed user's info, or null when that info is absent.
                RequestBuilder request = new RequestBuilder();
                Application application = AppHolder.application;
                if (application == null) {
                    NullChecks.throwUninitialized("application");
                    throw null;
                }
                request.contextRef = new WeakReference<>(application);
                request.setUri("/mitag/userHomePage");
                UserInfoBean userInfo = followData.getUserInfo();
                String uuid;
                if (userInfo != null) {
                    uuid = userInfo.getUuid();
                } else {
                    uuid = null;
                }

                request.putStringExtra("uuid", uuid);
                request.start();
                return;
            }
            case 11: {
                final var importFragment = (FragmentImportBook) this.target;
                NullChecks.checkParameter(importFragment, "this$0");
                // With nothing selected, only a toast appears and the list is not scanned.
                if (importFragment.getSelectedCount() == 0) {
                    ToastUtils2.show(AdUtils.convertLanguage("请选择文件"));
                    return;
                } else {
                    List<ImportBookBean> items = importFragment.getAdapter().items;
                    // Count the checked books that already exist locally
                    int existingCount = 0;
                    // The loop is skipped for an empty list, which leaves the count at 0.
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator<ImportBookBean> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            ImportBookBean book = iterator.next();
                            boolean exists;
                            // Only checked books are looked up, and the lookup uses just the
                            // file-name part of the path, not the folder.
                            if (book.isChecked()) {
                                String name = (new File(book.getPath())).getName();
                                NullChecks.checkValue(name, "File(it.path).name");
                                exists = LocalBookFiles.INSTANCE.hasLocalBook(name);
                            } else {
                                exists = false;
                            }

                            // The count grows only for books that already exist. A count past
                            // Integer.MAX_VALUE would wrap negative, so throwCountOverflow raises
                            // instead.
                            if (exists && ++existingCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                    // Example: five books checked and two already present gives a confirm dialog
                    // that says 2, and ImportSelectedAction runs the import on confirm. If none
                    // are present, the import starts at once without asking.
                    if (existingCount > 0) {
                        String message = AdUtils.convertLanguage("包含" + existingCount + "本已存在书籍，是否覆盖？");
                        DialogHelperKt.showConfirmDialogForFragment(importFragment, importFragment.getString(com.mileno.book.R.string.xb_tips), message, importFragment.getString(com.mileno.book.R.string.xb_cancel), importFragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new ImportSelectedAction(importFragment));
                        return;
                    } else {
                        importFragment.importSelectedBooks();
                        return;
                    }
                }
            }
            case 12: {
                final var registerActivity = (ActivityRegister) this.target;
                NullChecks.checkParameter(registerActivity, "this$0");
                // The back button here behaves like the system back key.
                registerActivity.onBackPressed();
                return;
            }
            case 13: {
                final var passwordFragment = (FindPasswordMethodFragment) this.target;
                NullChecks.checkParameter(passwordFragment, "this$0");
                // Switches the password recovery page to its phone-based mode.
                passwordFragment.setPhoneMode(true);
                return;
            }
            case 14: {
                final var homePage = (ActivityUserHomePage) this.target;
                NullChecks.checkParameter(homePage, "this$0");
                // The unfollow runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(homePage), null, 0, (scope, continuation) -> UnfollowTask.INSTANCE.execute(homePage, continuation), 3, null);
                return;
            }
            case 15: {
                final var ticketFragment = (BookTicketFragment) this.target;
                NullChecks.checkParameter(ticketFragment, "this$0");
                // The task list opens from the hosting activity. The application context is used
                // only if that activity reference is null.
                ContextWrapper context = ticketFragment.requireActivity();
                RequestBuilder request = new RequestBuilder();
                if (context == null) {
                    context = AppHolder.application;
                    if (context == null) {
                        NullChecks.throwUninitialized("application");
                        throw null;
                    }
                }

                request.contextRef = new WeakReference<>(context);
                request.setUri("/app/fragment_task_list");
                // The task page's result goes to a ReloadCallback built from the ticket fragment.
                request.startForResult(new ReloadCallback(ticketFragment));
                return;
            }
            case 16: {
                final var noticeFragment = (MyMessageFragment) this.target;
                NullChecks.checkParameter(noticeFragment, "this$0");
                RouteBuilder route = RouteBuilder.of("/app/bind_fragment");
                Postcard postcard = route.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_ping_lun_at_me");
                }

                postcard = route.postcard;
                if (postcard != null) {
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }

                // Navigation starts from the fragment's activity, not from the default context
                // that navigate() uses.
                route.navigateFrom(noticeFragment.getActivity());
                View countView = noticeFragment.getViewBinding().tvAtUnread;
                NullChecks.checkValue(countView, "viewBinding.tvAtUnread");
                // Hides the unread count with INVISIBLE (4) after opening, so the badge keeps its
                // space in the layout.
                countView.setVisibility(4);
                return;
            }
            case 17: {
                // The check-in page (/app/fragment_to_sign) is in no file: the click opens it by its
                // route, and the router's no-route message shows.
                RouteBuilder.build("/app/fragment_to_sign").navigate();
                return;
            }
            case 18: {
                final var userInfoFragment = (FragmentUserInfo) this.target;
                NullChecks.checkParameter(userInfoFragment, "this$0");
                // IntroListContinuation runs in the fragment's lifecycle scope, so the work is
                // cancelled when that lifecycle ends.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(userInfoFragment), null, 0, new IntroListContinuation(userInfoFragment, null), 3, null);
                return;
            }
            case 19: {
                final var editFragment = (ChapterEditFragment) this.target;
                NullChecks.checkParameter(editFragment, "this$0");
                // The size rises by 1 per tap only while it is below the range's upper bound. For
                // example, with an upper bound of 30, a size of 29 becomes 30 and later taps do
                // nothing.
                if (editFragment.getTextSize() < ChapterEditFragment.Companion.getTextSizeRange().getSecond()) {
                    editFragment.setTextSize(editFragment.getTextSize() + 1);
                    TextView sizeView = editFragment.getBinding().tvTextSize;
                    String sizeText = String.valueOf(editFragment.getTextSize());
                    sizeView.setText(sizeText);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the editor text takes the new size
                    // in dp.
                    editFragment.getBinding().etChapterContent.setTextSize(1, (float) editFragment.getTextSize());
                    // The size is stored under KEY_TEXT_SIZE in the writer settings after the
                    // views update, so it persists beyond this screen.
                    CacheStores.INSTANCE.getWriterSetting().putInt("KEY_TEXT_SIZE", editFragment.getTextSize());
                    return;
                }
                return;
            }
            case 20: {
                final var writerFragment = (WriterInfoFragment) this.target;
                NullChecks.checkParameter(writerFragment, "this$0");
                // The pen-name dialog as the page's own edit button builds it: binding class and
                // binder are set before it is added, so the dialog is fully configured when shown.
                NiceDialogFragment<SearchBarBinding5> editDialog = NiceDialogFragment.newInstance(SearchBarBinding5.class);
                editDialog.setViewCreatedCallback(new RenameDialogInit(writerFragment));
                editDialog.addToChildFragment(writerFragment);
                return;
            }
            default: {
                final var writingDataFragment = (WriterDataFragment) this.target;
                NullChecks.checkParameter(writingDataFragment, "this$0");
                // Explains the subscription ranking figure in a dialog with one confirm button.
                // The explanation text is inline rather than a string resource.
                DialogHelperKt.showSimpleDialogForFragment(writingDataFragment, writingDataFragment.getString(com.mileno.book.R.string.xb_tips), "订阅排名：指您的作品被订阅人数排名", true, writingDataFragment.getString(com.mileno.book.R.string.xb_confirm), null);
                return;
            }
        }
    }
}
