/*
 * Routes clicks from many screens through one View.OnClickListener whose constructor pairs a kind
 * number with the object that kind's branch needs. onClick switches on kind, casts owner to the
 * type that branch expects, and then closes a drawer, validates form input, opens a popup or
 * route, or starts a coroutine in the owner's lifecycle scope. Each listener keeps its pair fixed
 * for its whole life, so the kind passed in must match the owner's real type or the cast throws
 * ClassCastException on the first click. Any kind outside 0 to 19 falls through to the writer-info
 * branch.
 */
package app.listener2;

import android.app.Application;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.font.bean.FontData;
import com.frame.reader.ui.ReaderDrawerBinder;
import com.mileno.book.R;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.usercenter.account.ActivityRegister;
import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.topic.SendTopicFragment;
import app.topic.SendTopicFragment.SendTopicCoroutine;
import app.binding.InputBinding;
import app.binding.MyFollowerItemBinding;
import app.binding.RowBinding;
import app.writer.WriterInfoFragment;
import app.writer.ChapterEditFragment;
import app.writer.WriterBookCenterFragment;
import app.book.detail.BookDetailFragment;
import app.reward.FragmentRewardRank;
import app.bookfind.circle.PublishCircleCoroutineKt;
import app.brivanix.WriterHomePageFragment;
import app.brivanix.FavAuthorAction;
import app.account.FindPasswordMethodFragment;
import app.account.RegisterUsePhoneSendCode;
import app.account.PhoneRegisterFragment;
import app.account.GoogleBindCoroutineKt;
import app.bookstore.group.BookStoreGroupViewModel;
import bookstore.groupdetail.GroupActionCallback;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.chat.ui.GroupDetailFragment;
import app.group.data.GroupDetail;
import app.settings2.ThemeManager;
import app.usercenter.UserCenter;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.base.BaseActivity;
import app.ui.ToastUtils2;
import app.ui.widget.DialogHelperKt;
import input.InputFragment;
import app.drarator.BookShuYouFragment;
import app.money.BookTicketFragment;
import ui.click.GiftDialogHelper;
import ui.bookstore.WebBookStoreFragment;
import userhome.FollowClickAction;
import book.detail2.BookDetailData;
import auth.GoogleAuthClient.AuthInfo;
import bookgroup.SlotGroup;
import media.ImageItem;
import kotlin.jvm.internal.Intrinsics;
import app.qrscan.QrCodeScanner;
import router.RouteBuilder;
import com.lxj.xpopup.core.PopupInfo;
import writer.WriterBookData;
import writer.EvdeTorData;
import kotlin.jvm.internal.Ref.IntRef;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; it is final, so one listener always runs the same action.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so the caller must pass the type that kind's branch
     * casts to.
     */
    public final Object owner;

    public DispatchClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // ReaderDrawerBinder.this
                final ReaderDrawerBinder drawer = (ReaderDrawerBinder) owner;
                // The reader's drawer closes.
                drawer.getActivity().getViewBinding().drawerLayout.closeDrawers();
                return;
            }
            case 1: {
                // BookShuYouFragment.this
                final BookShuYouFragment fragment = (BookShuYouFragment) owner;
                fragment.reloadData();
                return;
            }
            case 2: {
                // BookDetailFragment.this
                final BookDetailFragment fragment = (BookDetailFragment) owner;
                // The share route is built from the application context rather than the
                // fragment's, held only through a WeakReference.
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // An unset application throws UninitializedPropertyAccessException here; the
                // following throw null is never reached.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_book_share");
                builder.putStringExtra("id", fragment.getBookId());
                builder.start();
                return;
            }
            case 3: {
                // FragmentRewardRank.this
                FragmentRewardRank fragment = (FragmentRewardRank) owner;
                // The dialog is built for the fragment's current book id and shown on its host
                // activity; requireActivity throws if the fragment is detached.
                GiftDialogHelper giftDialogHelper = new GiftDialogHelper(fragment.getBookId());
                FragmentActivity hostActivity = fragment.requireActivity();
                giftDialogHelper.showGiftDialog(hostActivity, null);
                return;
            }
            case 4: {
                // ActivitySendCircle.this
                final ActivitySendCircle activity = (ActivitySendCircle) owner;
                // Set only once the content is non-blank, the user is logged in and no selected
                // image holds a QR code; any failed check shows a message and nothing is
                // published.
                boolean con = false;
                // Trimming first means content of only spaces counts as empty, so "  " shows the
                // enter-content toast.
                if (activity.getViewBinding().etContent.getText().toString().trim().length() == 0) {
                    ToastUtils2.showToast("请输入内容");
                } else {
                    if (!UserCenter.INSTANCE.isLoggedIn()) {
                        ToastUtils2.showToast(activity.getString(R.string.text_login_hint2));
                    } else {
                        List<ImageItem> list = activity.getSelectedPaths();
                        // A non-empty scan result means a QR code was found in the image
                        boolean result = false;
                        // A List is always a Collection, so this test reduces to "not empty"; with
                        // no images the scan is skipped, result stays false and publishing goes
                        // ahead.
                        if (!(list instanceof Collection) || !list.isEmpty()) {
                            Iterator<ImageItem> it = list.iterator();
                            while (it.hasNext()) {
                                // Each image path is decoded in turn and the loop stops at the
                                // first one that yields non-empty text, so three images where the
                                // second has a code scan only two.
                                String qrCode = QrCodeScanner.getInstance().decodeQrCodeZxing(it.next().path);
                                if ((qrCode != null && (qrCode.length() > 0)) == true) {
                                    result = true;
                                    break;
                                }
                            }
                        }
                        if (result) {
                            // The dialog tells the user that images holding QR codes or similar
                            // cannot be uploaded and must be removed before retrying.
                            DialogHelperKt.showSimpleDialogForActivity(activity, activity.getString(com.mileno.book.R.string.xb_tips), "不可上传含有二维码等信息的图片，请删除后重试！", true, activity.getString(com.mileno.book.R.string.xb_confirm), null);
                        } else {
                            con = true;
                        }
                    }
                }
                if (con) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, continuation) -> PublishCircleCoroutineKt.publishCircleCoroutine(activity, continuation), 3, null);
                }
                return;
            }
            case 5: {
                // InputFragment.this
                InputFragment fragment = (InputFragment) owner;
                InputBinding binding = fragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.editText.setText("");
                return;
            }
            case 6: {
                // SendTopicFragment.this
                SendTopicFragment fragment = (SendTopicFragment) owner;
                String name = fragment.getBinding().etName.getText().toString().trim();
                // Title and intro are each trimmed and checked in order, so a blank title reports
                // the title message even when the intro is blank too.
                boolean con = name.length() == 0;
                if (con) {
                    ToastUtils2.showToast(AdUtils.convertLanguage("请输入一个话题标题吧"));
                } else {
                    String intro = fragment.getBinding().etInfo.getText().toString().trim();
                    boolean con2 = intro.length() == 0;
                    if (con2) {
                        ToastUtils2.showToast(AdUtils.convertLanguage("请简单介绍一下你的话题吧"));
                    } else {
                        boolean con3 = UserCenter.INSTANCE.isLoggedIn();
                        if (!con3) {
                            ToastUtils2.showToast(fragment.getString(R.string.text_login_hint2));
                        } else {
                            List<ImageItem> it = fragment.selectedImages;
                            // A non-empty scan result means a QR code was found in the image
                            boolean result;
                            // Same QR scan as the circle branch: any image decoding to non-empty
                            // text blocks sending, and an empty list sends at once.
                            if (!(it instanceof Collection) || !it.isEmpty()) {
                                Iterator<ImageItem> it2 = it.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        result = false;
                                        break;
                                    }
                                    String md5 = QrCodeScanner.getInstance().decodeQrCodeZxing(it2.next().path);
                                    if (md5 != null && md5.length() > 0) {
                                        result = true;
                                        break;
                                    }
                                }
                            } else {  // Collection is empty
                                result = false;
                            }
                            if (result) {
                                DialogHelperKt.showSimpleDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "不可上传含有二维码等信息的图片，请删除后重试！", true, fragment.getString(com.mileno.book.R.string.xb_confirm), null);
                                return;
                            }
                            // The trimmed title and intro captured above are handed to the
                            // coroutine, so later edits to the fields do not change what is sent.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new SendTopicCoroutine(fragment, name, intro, null), 3, null);
                        }
                    }
                }
                return;
            }
            case 7: {
                RowBinding viewBinding = (RowBinding) owner;
                // callOnClick runs clickTarget's own listener directly, so the whole row behaves
                // like that view without playing its click sound.
                viewBinding.clickTarget.callOnClick();
                return;
            }
            case 8: {
                // BookStoreGroupDetailFragment.this
                BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) owner;
                // In list mode the tap toggles the view model's isRefreshing flag and rebuilds
                // bookCache to match; outside list mode it opens the group action menu instead.
                if (fragment.getViewModel().isListMode()) {
                    if (fragment.getViewModel().isRefreshing) {
                        // Turning the flag off empties the cache entirely.
                        fragment.getViewModel().isRefreshing = false;
                        fragment.getViewModel().bookCache.clear();
                    } else {
                        fragment.getViewModel().isRefreshing = true;
                        // Turning the flag on copies every book now in the adapter into bookCache
                        // keyed by book id, so a repeated id keeps only the last entry.
                        Iterable items = fragment.getAdapter().items;
                        if (items != null) {
                            for (Object item : items) {
                                // Type-one layouts hold SlotGroup rows of up to three books, each
                                // of which may be null and is then skipped; other layouts hold
                                // BookDetailData items directly and any other item type is
                                // ignored.
                                if (fragment.getViewModel().displayConfig.isTypeOne()) {
                                    if (item instanceof SlotGroup) {
                                        SlotGroup slotGroup = (SlotGroup) item;
                                        BookDetailData first = slotGroup.getFirst();
                                        BookDetailData prevFirst = (first == null) ? null : fragment.getViewModel().bookCache.put(first.getBookId(), first);

                                        BookDetailData second = slotGroup.getSecond();
                                        BookDetailData prevSecond = (second == null) ? null : fragment.getViewModel().bookCache.put(second.getBookId(), second);

                                        BookDetailData third = slotGroup.getThird();
                                        BookDetailData prevThird = (third == null) ? null : fragment.getViewModel().bookCache.put(third.getBookId(), third);
                                    }
                                } else {
                                    if (item instanceof BookDetailData) {
                                        ((SimpleArrayMap) fragment.getViewModel().bookCache).put(((BookDetailData) item).getBookId(), item);
                                    }
                                }
                            }
                        }
                    }
                    // RecyclerView throws if told its data changed while it is computing a layout,
                    // so the refresh is skipped in that case.
                    if (!fragment.getViewBinding().rvItems.isComputingLayout()) {
                        fragment.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    BookStoreGroupViewModel viewModel = fragment.getViewModel();
                    // Group id "0" or the title "默认分组" (default group) gets only the batch-manage
                    // entry; any other group also gets rename and dissolve.
                    String[] items = (Intrinsics.areEqual(viewModel.groupId, "0") || Intrinsics.areEqual(viewModel.titleData.getValue(), "默认分组")) ? new String[]{AdUtils.convertLanguage("批量管理")} : new String[]{AdUtils.convertLanguage("批量管理"), AdUtils.convertLanguage("重命名分组"), AdUtils.convertLanguage("解散分组")};
                    // A fresh IntRef is shared with the callback so it can carry a value across
                    // the menu selection.
                    IntRef groupId = new IntRef();
                    FragmentActivity activity = fragment.getActivity();
                    PopupInfo builder = new PopupInfo();
                    // The popup follows the app's dark-mode setting and is anchored to the ivMore
                    // icon.
                    builder.isDarkTheme = ThemeManager.darkMode;
                    builder.atView = fragment.getViewBinding().ivMore;
                    GroupActionCallback groupActionCallback = new GroupActionCallback(groupId, fragment);
                    AttachListPopupView popupView = new AttachListPopupView(activity, 0, 0);
                    popupView.data = items;
                    popupView.iconIds = null;
                    popupView.contentGravity = 17;
                    // Selections go to GroupActionCallback, which receives both the fragment and
                    // the shared IntRef.
                    popupView.selectListener = groupActionCallback;
                    popupView.popupInfo = builder;
                    popupView.show();
                    return;
                }
                return;
            }
            case 9: {
                // GroupDetailFragment.this
                GroupDetailFragment fragment = (GroupDetailFragment) owner;
                String groupId = fragment.getGroupId();
                GroupDetail groupDetail = fragment.groupDetail;
                // Before the group detail has loaded this throws
                // UninitializedPropertyAccessException rather than opening the member list.
                if (groupDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupDetail");
                    throw null;
                }
                // The member count is passed to the route as a string.
                RouteNavigator.chatGroupMemberFragment(groupId, String.valueOf(groupDetail.getMemberCount())).navigate();
                return;
            }
            case 10: {
                // Same forwarding as the row case: a tap on the name runs the avatar's handler (the user's page).
                MyFollowerItemBinding viewBinding = (MyFollowerItemBinding) owner;
                // callOnClick runs the listener already set on view c, so both views share one
                // action.
                viewBinding.c.callOnClick();
                return;
            }
            case 11: {
                // ActivityRegister.this
                ActivityRegister registerActivity = (ActivityRegister) owner;
                // Switches the register screen to its first tab.
                registerActivity.selectTab(0);
                return;
            }
            case 12: {
                // FindPasswordMethodFragment.this: the Google account's bind page
                FindPasswordMethodFragment fragment = (FindPasswordMethodFragment) owner;
                AuthInfo authInfo = fragment.getAuthInfo();
                // Throws NullPointerException if no auth info is set, before any field is read.
                Intrinsics.checkNotNull(authInfo);
                String text1;
                // The selected state of tvPhoneMode decides which field supplies the account: the
                // phone number when selected, otherwise the email, and an empty value stops with
                // that field's hint.
                if (fragment.getBinding().tvPhoneMode.isSelected()) {
                    text1 = fragment.getBinding().etPhone.getText().toString();
                    boolean con = text1.length() == 0;
                    if (con) {
                        ToastUtils2.showToastRes(R.string.text_phone_hint);
                        return;
                    }
                } else {
                    text1 = fragment.getBinding().etEmail.getText().toString();
                    boolean con = text1.length() == 0;
                    if (con) {
                        ToastUtils2.showToastRes(R.string.hint_username);
                        return;
                    }
                }

                // The verification code is checked only after the account field passes, so one tap
                // reports one missing field at most.
                String text = fragment.getBinding().etCode.getText().toString();
                boolean con = !(text.length() != 0);
                if (con) {
                    ToastUtils2.showToastRes(R.string.hint_verification_code);
                } else {
                    // The lambda captures the account text, code and auth info as read at this
                    // tap.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (scope, continuation) -> GoogleBindCoroutineKt.bindGoogleAccount(fragment, authInfo, text1, text, continuation), 3, null);
                }
                return;
            }
            case 13: {
                // PhoneRegisterFragment.this
                PhoneRegisterFragment phoneRegisterFragment = (PhoneRegisterFragment) owner;
                String text = phoneRegisterFragment.getBinding().phoneInput.getText().toString();
                // Only emptiness is checked here; the text is not trimmed, so a number of spaces
                // passes on to the send-code step.
                boolean con = text.length() == 0;
                if (con) {
                    ToastUtils2.showToast(phoneRegisterFragment.getString(R.string.text_phone_hint));
                } else {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(phoneRegisterFragment), null, 0, (scope, continuation) -> new RegisterUsePhoneSendCode(phoneRegisterFragment, text).invoke(continuation), 3, null);
                }
                return;
            }
            case 14: {
                // WriterHomeFragment.this
                WriterHomePageFragment fragment = (WriterHomePageFragment) owner;
                // The follow action is passed to checkLogin rather than run directly, with the
                // fragment as its context.
                UserCenter.INSTANCE.checkLogin(fragment, true, null, new FavAuthorAction(fragment));
                return;
            }
            case 15: {
                // ActivityUserHomePage.this
                ActivityUserHomePage activity = (ActivityUserHomePage) owner;
                // As in the writer branch, the follow action is handed to checkLogin with this
                // activity.
                UserCenter.INSTANCE.checkLogin(activity, true, null, new FollowClickAction(activity));
                return;
            }
            case 16: {
                // BookTicketFragment.this
                BookTicketFragment fragment = (BookTicketFragment) owner;
                fragment.showRuleDialog();
                return;
            }
            case 17: {
                // WebBookStoreFragment.this
                WebBookStoreFragment fragment = (WebBookStoreFragment) owner;
                // Taps are ignored while the refresh layout is refreshing or loading more, so
                // select mode is never toggled in the middle of a data change.
                if (!(fragment.getViewBinding().swipeRefresh.getState() == RefreshState.Refreshing) && !(fragment.getViewBinding().swipeRefresh.getState() == RefreshState.Loading)) {
                    if (!fragment.getSelectMode()) {
                        fragment.setSelectMode(true);
                        fragment.getViewBinding().tvManage.setText(R.string.cancel);
                        View view = fragment.getViewBinding().tvSelectAll;
                        // 0 is View.VISIBLE, so entering select mode shows the select-all button
                        // and the bottom menu.
                        view.setVisibility(0);
                        View view2 = fragment.getViewBinding().llBottomMenu;
                        view2.setVisibility(0);
                        fragment.getAdapter().setSelectMode(true);
                        SmartRefreshLayout smartRefreshLayout = fragment.getViewBinding().swipeRefresh;
                        // Load-more is turned off while selecting so paging does not add rows
                        // during a selection.
                        smartRefreshLayout.setEnableLoadMore(false);
                        smartRefreshLayout.setEnableAutoLoadMore(false);
                        // The list adapter is notified so every row redraws in select mode.
                        fragment.getListAdapter().notifyDataSetChanged();
                    } else {
                        // A second tap leaves select mode through the fragment's own exit path.
                        fragment.exitSelectMode();
                    }
                }
                return;
            }
            case 18: {
                // BookCenterFragment.this
                WriterBookCenterFragment fragment = (WriterBookCenterFragment) owner;
                WriterBookData currentBook = WriterBookCenterFragment.Companion.getCurrentBook(fragment);
                // With no current book the tap does nothing.
                if (currentBook != null) {
                    // Completed books open the finish page hosted inside bind_fragment with the
                    // book's id and name; others open that book's chapter list.
                    if (currentBook.isCompleted()) {
                        String id = currentBook.getId();
                        String name = currentBook.getName();
                        RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                        Postcard postcard = builder.postcard;
                        // Each extra is skipped when postcard is null, but navigate is still
                        // called, so the route opens without the missing extras.
                        if (postcard != null) {
                            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_book_finish");
                        }
                        postcard = builder.postcard;
                        if (postcard != null) {
                            postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                        }
                        postcard = builder.postcard;
                        if (postcard != null) {
                            postcard.withString("id", id);
                        }
                        postcard = builder.postcard;
                        if (postcard != null) {
                            postcard.withString("name", name);
                        }
                        builder.navigate();
                    } else {
                        RouteNavigator.writerBookChapterFragment(currentBook.getId(), currentBook.getName()).navigate();
                    }
                }
                return;
            }
            case 19: {
                // ChapterEditFragment.this
                ChapterEditFragment fragment = (ChapterEditFragment) owner;
                BaseActivity contextToUse = fragment.getBaseActivity();
                Request.RequestBuilder builder = new Request.RequestBuilder();
                // The font route is built on the fragment's base activity, which is weakly held.
                builder.contextRef = new WeakReference<>(contextToUse);
                builder.setUri("/app/fragment_select_font");
                FontData fontData = fragment.fontData;
                // fontData must already be set; otherwise UninitializedPropertyAccessException is
                // thrown and nothing else runs.
                if (fontData != null) {
                    builder.putStringExtra("fontId", fontData.getFont_id());
                    // the editor's font row picks the font and applies it
                    fragment.getBinding().llFont.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fontData");
                    throw null;
                }
            }
            default: {
                // WriterInfoFragment.this
                WriterInfoFragment fragment = (WriterInfoFragment) owner;
                // The intro editor is hosted in bind_fragment, and the same null-postcard rule
                // applies to each extra.
                RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = builder.postcard;
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_edit_intro");
                }
                postcard = builder.postcard;
                if (postcard != null) {
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                EvdeTorData introData = fragment.getWriterInfo();
                // Without loaded writer info this throws instead of opening the editor with an
                // empty intro.
                if (introData != null) {
                    String intro = introData.getAuthor_intro();
                    postcard = builder.postcard;
                    if (postcard != null) {
                        postcard.withString("intro", intro);
                    }
                    // the page reloads its writer info on return, as its other editors do
                    builder.navigateForResult(fragment.getBaseActivity(), result -> { fragment.requestInfo(true); return kotlin.Unit.INSTANCE; });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            }
        }
    }
}
