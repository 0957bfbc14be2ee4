/*
 * Turns a tap into one of 25 screen actions, picked by the int given at construction, run against
 * the object given with it. Each branch casts that object to the type its action needs and then
 * either calls into that screen, opens a dialog, launches a coroutine, or builds a route request
 * to another page. Several branches route through RequestBuilder: a context held in a
 * WeakReference, a URI, string extras, then start. Nothing is kept between clicks except the last
 * opened book id in OpenBook.lastTag, which branch 18 reads and writes.
 */
package com.frame.reader.listen.dialog;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.ui.MenuNotifierAlt;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.recommend.provider.OfficialRecommendProvider;
import com.mileno.book.common.bookstore.search.provider.BookRequestAction;
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider;
import com.mileno.book.common.chat.ActivityChatSearchBook;
import com.mileno.book.common.usercenter.AboutUsFragment;
import com.mileno.book.common.usercenter.account.ActivityLogin;
import com.mileno.book.common.usercenter.account.ActivityRegister;
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;
import com.mileno.book.common.usercenter.settings.ActivitySetting;
import com.mileno.book.common.websearch.bean.WebBookBean;

import java.lang.ref.WeakReference;

import app.listener2.OpenUrlAction;
import app.measurement.CoroutineLauncher;
import app.binding.NicknameDialogBinding;
import app.binding.DialogBookNameBinding;
import app.binding.DialogBinding2;
import binding.WriterInfoDialogBinding;
import app.writer.DialogCancelableConfigurator;
import app.writer.DialogButtonBinder;
import app.writer.WriterInfoFragment;
import app.brivanix.WriterHomePageFragment;
import app.writer.WriterBookCenterFragment;
import app.writer.MoreDialogCreated;
import app.dialog.NiceDialogFragment;
import app.ui.binding.TextGroupBinding;
import app.writer.CancelableDialogSetter;
import app.writer.EvdeTorFragment;
import app.writer.ChapterEditFragment;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.DialogMarginConfig;
import app.chat.ui.GroupNameDialogBinding;
import app.dialog.ViewBindingDialogFragment;
import app.ui.widget.DialogHelperKt;
import app.book.detail.AddToDownloadListCoroutine;
import app.book.detail.BookDetailFragment;
import app.ranking.UserRankUserData;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import app.activity.ActivityBinder;
import app.activity.SearchTopicClickCoroutine;
import app.drarator.BookShuYouFragment;
import app.reward.FragmentRewardRank;
import app.book3.BookAchievementShareFragment;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.account.LoginEmailFragment;
import app.account.PhoneRegisterFragment;
import app.router2.RouteNavigator;
import app.pay3.PayCallbackHandler;
import app.group.data.GroupDetail;
import book.detail2.BookDetailData;
import user.UserHomeInfoWrapper;
import gallery.picker.PickerLauncher;
import kotlin.collections.CollectionsKt;
import settings.handlers.UpdateCacheOnSuccess;
import ui.bookstore.WebBookStoreFragment;
import writer.WriterBookData;
import router.RouteBuilder;
import kotlinx.coroutines.Dispatchers;
import app.topic.SendDiscussFragment;
import bookdialog.NoCancelDialogConfig;
import bookdialog.BookNameDialogInit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by many screens: {@code selector} picks the action, {@code target} holds its owner.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; each value from 0 to 24 has its own case, and any other value
     * falls to the writer-info dialog branch.
     */
    public final int selector;
    /**
     * Must be of the type the chosen selector's branch casts to; a mismatch fails with
     * ClassCastException only when the view is tapped, not here.
     */
    public final Object target;

    public SwitchClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                BookListenDialog target = (BookListenDialog) this.target;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Opens the listen timer dialog for the same reader that owns this listen dialog.
                new BookListenTimerDialog(target.reader).show();
                return;
            case 1:
                ReaderMenu target1 = (ReaderMenu) this.target;
                Intrinsics.checkNotNullParameter(target1, "this$0");
                // The message joins three string resources around the book id from the menu's
                // settings; MenuNotifierAlt and OpenUrlAction are handed over as the dialog's two
                // callbacks.
                DialogHelperKt.showConfirmDialogForActivity(target1.getReader(), target1.getReader().getString(com.mileno.book.R.string.xb_tips), target1.getReader().getString(2131820962) + target1.getSettings().getBookId() + target1.getReader().getString(2131820964) + target1.getReader().getString(2131820963), target1.getReader().getString(com.mileno.book.R.string.xb_cancel), "查看原网页", -1f, new MenuNotifierAlt(target1), new OpenUrlAction(target1));
                return;
            case 2:
                BookShuYouFragment target2 = (BookShuYouFragment) this.target;
                int none = BookShuYouFragment.NONE;
                Intrinsics.checkNotNullParameter(target2, "this$0");
                // Starts loading again on the same fragment.
                target2.startLoading();
                return;
            case 3:
                BookDetailFragment target3 = (BookDetailFragment) this.target;
                int placeholder = BookDetailFragment.placeholder;
                Intrinsics.checkNotNullParameter(target3, "this$0");
                // A logged-out reader's chapters all fail (BookDownloadTask), so the login comes first.
                if (!app.usercenter.UserCenter.INSTANCE.isLoggedIn()) {
                    // The callback calls onClick again with the same view, so once login succeeds
                    // the tap is replayed, isLoggedIn is now true and the download step below
                    // runs.
                    app.usercenter.UserCenter.INSTANCE.checkLogin(target3, true, null, () -> { onClick(view); return kotlin.Unit.INSTANCE; });
                    return;
                }
                // Runs on the IO dispatcher in the fragment's lifecycle scope, so the work is
                // cancelled if the fragment's lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(target3), Dispatchers.getIO(), 0, new AddToDownloadListCoroutine(target3, null), 2, null);
                return;
            case 4:
                LinearLayout target4 = (LinearLayout) this.target;
                Intrinsics.checkNotNullParameter(target4, "$ll");
                // Passes the tap on to the layout, so the layout's own click listener handles it.
                target4.performClick();
                return;
            case 5:
                UserRankUserData target5 = (UserRankUserData) this.target;
                int placeholder2 = FragmentRewardRank.PLACEHOLDER;
                Intrinsics.checkNotNullParameter(target5, "$it");
                RequestBuilder builder = new RequestBuilder();
                Application application = AppHolder.application;
                // The application is a lateinit-style field; reading it before it is set throws
                // UninitializedPropertyAccessException instead of opening a page.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The application context, not an activity, backs the request, held weakly so the
                // builder does not keep it alive.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/mitag/userHomePage");
                // Opens the tapped ranked user's home page by their uuid.
                builder.putStringExtra("uuid", target5.getUuid());
                builder.start();
                return;
            case 6:
                ActivityBinder target6 = (ActivityBinder) this.target;
                Intrinsics.checkNotNullParameter(target6, "this$0");
                // The lambda adapts SearchTopicClickCoroutine to the launch block by calling it
                // with the coroutine's continuation; the work belongs to the bound activity's
                // lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(target6.activity), null, 0, (scope, continuation) -> new SearchTopicClickCoroutine(target6).invoke(continuation), 3, null);
                return;
            case 7:
                OfficialRecommendProvider.OfficialRecommendData target7 = (OfficialRecommendProvider.OfficialRecommendData) this.target;
                Intrinsics.checkNotNullParameter(target7, "$item");
                RequestBuilder builder2 = new RequestBuilder();
                Application application2 = AppHolder.application;
                if (application2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder2.contextRef = new WeakReference<>(application2);
                builder2.setUri("/app/fragment_find_recommend_detail");
                // The detail page gets the id from the item's first entry (getOne), not from the
                // item itself.
                builder2.putStringExtra("id", target7.getOne().getSaysId());
                builder2.start();
                return;
            case 8:
                SendDiscussFragment target8 = (SendDiscussFragment) this.target;
                int initTrigger = SendDiscussFragment.initTrigger;
                Intrinsics.checkNotNullParameter(target8, "this$0");
                // Hands the close tap to the fragment, which decides whether to leave.
                target8.confirmExit();
                return;
            case 9:
                BookAchievementShareFragment target9 = (BookAchievementShareFragment) this.target;
                int defaultFlag = BookAchievementShareFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(target9, "this$0");
                // Leaves the share page.
                target9.exitPage();
                return;
            case 10:
                BookStoreGroupDetailFragment target10 = (BookStoreGroupDetailFragment) this.target;
                int defaultMode = BookStoreGroupDetailFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(target10, "this$0");
                // List mode 0 is set on the view model first, so updateBottomMenu sees the new
                // mode when it redraws the menu.
                target10.getViewModel().setListMode(0);
                target10.updateBottomMenu();
                return;
            case 11:
                SearchBookNotResultProvider target11 = (SearchBookNotResultProvider) this.target;
                Intrinsics.checkNotNullParameter(target11, "this$0");
                Fragment fragment = target11.getFragment();
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                BookRequestAction action = new BookRequestAction(target11);
                ViewBindingDialogFragment dialog = new ViewBindingDialogFragment();
                Class binding = DialogBookNameBinding.class;
                dialog.bindingClass = binding;
                // The tag is the binding class name, so each dialog kind is shown under its own
                // tag.
                dialog.tag = binding.getName();
                dialog.configure(NoCancelDialogConfig.INSTANCE);
                // The request action runs from inside the dialog once its view is bound, which is
                // how the entered book name reaches the provider.
                dialog.onViewBound = new BookNameDialogInit(action);
                // Shown in the provider's fragment, so the dialog belongs to that fragment's child
                // fragments.
                dialog.showInFragment(fragment);
                return;
            case 12:
                ActivityChatSearchBook target12 = (ActivityChatSearchBook) this.target;
                int defaultId = ActivityChatSearchBook.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(target12, "this$0");
                // Acts as a back press on the chat search screen.
                target12.onBackPressed();
                return;
            case 13:
                GroupDetailFragment target13 = (GroupDetailFragment) this.target;
                int defaultFlags = GroupDetailFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(target13, "this$0");
                GroupDetail groupDetail = target13.groupDetail;
                // Reading the group before it is loaded throws
                // UninitializedPropertyAccessException.
                if (groupDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupDetail");
                    throw null;
                }
                // Only the group owner gets the rename dialog; for anyone else the tap does
                // nothing.
                if (groupDetail.isOwner()) {
                    ViewBindingDialogFragment dialog2 = new ViewBindingDialogFragment();
                    Class binding2 = NicknameDialogBinding.class;
                    dialog2.bindingClass = binding2;
                    dialog2.tag = binding2.getName();
                    dialog2.configure(DialogMarginConfig.INSTANCE);
                    dialog2.onViewBound = new GroupNameDialogBinding(target13);
                    dialog2.showInFragment(target13);
                    return;
                }
                return;
            case 14:
                AboutUsFragment target14 = (AboutUsFragment) this.target;
                int defaultMode2 = AboutUsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(target14, "this$0");
                // Runs the about page's coroutine in the fragment's lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(target14), null, 0, new AboutUsFragment.AboutUsRegisterContent(target14, null), 3, null);
                return;
            case 15:
                ActivityRegister target15 = (ActivityRegister) this.target;
                int defaultIndex = ActivityRegister.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target15, "this$0");
                // Switches the register screen to tab 1.
                target15.selectTab(1);
                return;
            case 16:
                LoginEmailFragment target16 = (LoginEmailFragment) this.target;
                int defaultIndex2 = LoginEmailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target16, "this$0");
                ActivityLogin login = target16.getLoginActivity();
                // When the fragment is not inside a login activity, getLoginActivity gives null
                // and the tap does nothing.
                if (login != null) {
                    // Moves the login pager to page 1 at once, since smooth scrolling is off.
                    login.getBinding().viewPager.setCurrentItem(1, false);
                    return;
                }
                return;
            case 17:
                Fragment target17 = (PhoneRegisterFragment) this.target;
                int initialState = PhoneRegisterFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(target17, "this$0");
                // Opens the phone code picker from the fragment's activity; the picked result
                // comes back through PayCallbackHandler.
                RouteNavigator.selectPhoneCodeFragment().navigate(target17.getActivity(), new PayCallbackHandler(target17));
                return;
            case 18:
                BookDetailData bookInfo = (BookDetailData) this.target;
                int defaultId2 = WriterHomePageFragment.DEFAULT_ID;
                String id = bookInfo.getBookId();
                // Opens the detail page only for a non-empty id that differs from the last one opened.
                if (id != null && id.length() != 0 && !Intrinsics.areEqual(OpenBook.lastTag, id)) {
                    OpenBook.lastTag = id != null ? id : "";
                    RequestBuilder builder3 = new RequestBuilder();
                    Application application3 = AppHolder.application;
                    if (application3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    // Backed by the application context, held weakly, as in the other route
                    // requests here.
                    builder3.contextRef = new WeakReference<>(application3);
                    builder3.setUri("/app/fragment_book_detail");
                    builder3.putStringExtra("id", id);
                    builder3.start();
                    return;
                }
                return;
            case 19:
                UserHomeInfoWrapper.UserHomeInfo target18 = (UserHomeInfoWrapper.UserHomeInfo) this.target;
                int defaultTab = ActivityUserHomePage.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(target18, "$data");
                String avatar = target18.getAvatar();
                PickerLauncher picker = new PickerLauncher(null);
                // A null or empty avatar adds no path, so the preview opens with an empty image
                // list.
                if (avatar != null && avatar.length() > 0) {
                    picker.imagePaths.addAll(CollectionsKt.listOf(new String[]{avatar}));
                }
                picker.initialPosition = 0;
                // Preview starts at the first image and is anchored to the tapped view.
                picker.anchorView = view;
                picker.previewImages(null);
                return;
            case 20:
                ActivitySetting target19 = (ActivitySetting) this.target;
                int defaultIndex3 = ActivitySetting.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target19, "this$0");
                RequestBuilder builder4 = new RequestBuilder();
                // This request uses the settings activity itself as its context, because it waits
                // for a result.
                builder4.contextRef = new WeakReference<>(target19);
                builder4.setUri("/app/fragment_clear_cache");
                // UpdateCacheOnSuccess receives the clear-cache page's result and updates the
                // settings screen.
                builder4.startForResult(new UpdateCacheOnSuccess(target19));
                return;
            case 21:
                WebBookStoreFragment target20 = (WebBookStoreFragment) this.target;
                int initialPage = WebBookStoreFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(target20, "this$0");
                // Toggles between selecting all books and clearing the selection.
                if (target20.getListAdapter().items.size() == target20.getSelectedBooks().size()) {
                    target20.getSelectedBooks().clear();
                } else {
                    for (WebBookBean webBookBean : target20.getListAdapter().items) {
                        String str = webBookBean.getBookId();
                        target20.getSelectedBooks().put(str, webBookBean);
                    }
                }
                // Every row is redrawn so each checkbox shows the new selection.
                target20.getListAdapter().notifyDataSetChanged();
                return;
            case 22:
                WriterBookCenterFragment target21 = (WriterBookCenterFragment) this.target;
                int defaultPosition = WriterBookCenterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target21, "this$0");
                // With no current book the tap does nothing.
                WriterBookData item = WriterBookCenterFragment.Companion.getCurrentBook(target21);
                if (item != null) {
                    // Books that can be deleted directly go straight to the delete confirmation,
                    // skipping the more dialog.
                    if (item.canDeleteDirectly()) {
                        WriterBookCenterFragment.Companion.confirmDelete(target21, item);
                        return;
                    }
                    // The page's own more dialog (edit, delete, cancel), at the bottom as the page shows it.
                    NiceDialogFragment<TextGroupBinding> dialog3 = NiceDialogFragment.newInstance(TextGroupBinding.class);
                    dialog3.configure(params -> { params.setGravity(android.view.Gravity.BOTTOM); return kotlin.Unit.INSTANCE; });
                    dialog3.setViewCreatedCallback(new MoreDialogCreated(target21, item));
                    // Added as a child of the book center fragment, so the dialog belongs to it.
                    dialog3.addToChildFragment(target21);
                    return;
                }
                return;
            case 23:
                EvdeTorFragment target22 = (EvdeTorFragment) this.target;
                int defaultCode = EvdeTorFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(target22, "this$0");
                RouteBuilder routeBuilder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = routeBuilder.postcard;
                // Each extra is added only when the builder produced a postcard; navigate is
                // called either way.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_info");
                }
                Postcard postcard2 = routeBuilder.postcard;
                if (postcard2 != null) {
                    // The extra is Integer.MIN_VALUE, passed on to the target page as it is.
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                routeBuilder.navigate();
                return;
            case 24:
                // Passes the tapped view on to the fragment's delete handler.
                ChapterEditFragment.onDeleteClick((ChapterEditFragment) this.target, view);
                return;
            default:
                // Also reached by any selector above 24, so such a listener must be given a
                // WriterInfoFragment.
                WriterInfoFragment target23 = (WriterInfoFragment) this.target;
                int initialInt = WriterInfoFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(target23, "this$0");
                ViewBindingDialogFragment dialog4 = new ViewBindingDialogFragment();
                Class binding4 = WriterInfoDialogBinding.class;
                dialog4.bindingClass = binding4;
                dialog4.tag = binding4.getName();
                dialog4.configure(DialogCancelableConfigurator.INSTANCE);
                dialog4.onViewBound = new DialogButtonBinder(target23);
                // Shown in the writer info fragment; DialogButtonBinder wires the dialog's buttons
                // to that fragment once its view is bound.
                dialog4.showInFragment(target23);
                return;
        }
    }
}
