/*
 * Routes a view click to one of 27 numbered behaviours, 0 to 26, chosen by caseId, each acting on
 * the single target object given at construction. Every branch casts target to the type it
 * expects, so whoever builds the handler must pair each caseId with a matching object or the click
 * throws ClassCastException; any other caseId falls to the default, which dismisses a
 * CommonDialog. Several branches start routes through Request.RequestBuilder from the application
 * context, and others show dialogs, save a view as an image or launch coroutines in a lifecycle
 * scope. The book-detail branch reads and writes the static OpenBook.lastTag, which ClickHandler2
 * uses the same way.
 */
package ui.click;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.BookManager;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.style.dialog.SimpleColorBinder;
import com.frame.reader.style.dialog.SmallDialogConfig;
import com.frame.reader.style.dialog.StyleListHolder;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.ActivitySendCircle;
import com.mileno.book.common.bookstore.store.provider.BookStoreWaterFullProvider;
import com.mileno.book.common.chat.ActivityChat;
import com.mileno.book.common.update.ForceUpdateActivity;

import app.account.FindPasswordPhoneFragment;
import app.binding.ButtonGroupBinding;
import app.binding.ColorPickerBinding;
import app.search2.SelectBookRankFragment;
import app.bookstore.ui.HomeTabFragment;
import app.booktag.OrderFilterDialogBinder;
import app.booktag.OrderListFragment;
import app.booktag.ThemeDialogInit;
import app.cache3.CacheStores;
import app.chat.ui.SendCoinRedPacketFragment;
import app.chat.ui.SendMidouCoroutine;
import app.dialog2.BaseDialog;
import app.dialog2.CommonDialog;
import app.measurement.CoroutineLauncher;
import app.measurement.ScopeUtils;
import debug.DebugPanelFragment;
import app.book.detail.BookDetailFragment;
import app.book.detail.BookShareClickHandler;
import app.book.detail.BookShareFragment;
import app.book.detail.OpenBookScoreSecondTab;
import app.dialog.ButtonDialogBuilder;
import app.dialog.EmptyDialogListener;
import app.dialog.ViewBindingDialogFragment;
import app.findcolumn.FragmentSendColumn;
import app.widget.DialogHelper;
import app.net.ImageSaver;
import invite.FragmentInviteCode;
import invite.InviteCodeRefreshOnTrue;
import lang.ResultUtils;
import lang.UnitValue;
import listen.DisablePageTurnAction;
import app.listener2.ListenFragment;
import listen.ReadContinuePageTurnAction;
import listen.ReadCurrentPageTurnAction;
import app.logoff.LogoffVerifyDialog;
import app.logoff.SendPhoneCodeCountdownKt;
import app.notice.MyMessageFragment;
import book.detail2.BookDetailData;
import app.router2.RouteNavigator;
import app.ads.PaySdk;
import app.permission.PermissionManager;
import app.ui.permission.PermissionGuideFragment;
import app.permission2.SpecialPermission;
import popup.PopupDialogBuilder;
import app.router3.AppHolder;
import app.router3.Request;
import app.activity.RewardAmountPicker;
import router.ActivityResultSender;
import router.RouteBuilder;
import app.core.ServiceRegistry;
import app.action.BralaDexEditFragment;
import app.action.FontColorSelectListener;
import app.ui.ToastUtils2;
import androidx.core.view.ViewKt;
import app.usercenter.UserCenter;
import app.util5.ResUtils;
import app.viewer.KeyboardUtils;
import vip.UserVipData;
import ui.vip.PayResultHandler;
import ui.vip.PayVipDialog;
import ui.vip.VipCenterFragment;
import app.ui.widget.DialogHelperKt;
import app.writer.ChapterEditFragment;
import app.writer.PublishChapterFragment;
import app.writer.WriterDataFragment;

import java.lang.ref.WeakReference;

// 根据 caseId 把点击分派给 target 对应的处理逻辑
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch of onClick and is fixed for the handler's life, so one instance does the
     * same thing on every click.
     */
    public final int caseId;
    /**
     * The object the selected branch casts and acts on; its runtime type must match what that
     * branch expects.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched caseId and target fails only when the view is
     * clicked.
     */
    public ClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    

    /**
     * The View argument is not read; every branch works from target alone.
     */
    @Override
    public final void onClick(View v) {
        switch (caseId){
            case 0:{
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) target;
                // The dialog is dismissed first, then the share page opens for the book
                // BookManager holds now, passed as the "id" extra.
                baseNiceDialog.dismiss();
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // The route is started from a weak reference to the application rather than from
                // the dialog, which has just been dismissed.
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_book_share");
                builder.putStringExtra("id", BookManager.INSTANCE.getBookId());
                builder.start();

            }
            break;
            case 1:{
                BralaDexEditFragment bralaDexEditFragment = (BralaDexEditFragment) target;
                // An empty font colour string means there is no custom colour, and the picker
                // starts from black.
                boolean haveColor = bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().getFontColor().length() > 0;
                int oldColor = 0;
                if (haveColor) {
                    String color = bralaDexEditFragment.getStyleViewModel().getCurrentPageStyle().getFontColor();
                    // A string Color.parseColor rejects, for example "red1", is caught and
                    // oldColor stays 0, a fully transparent black.
                    try {
                        oldColor = Color.parseColor(color);
                    }catch (Throwable e){
                        ScopeUtils.createFailure(e);
                    }
                } else {
                    oldColor = Color.BLACK;
                }

                // The picker gets the starting colour plus a holder and a select listener, both
                // constructed from the edit fragment.
                SimpleColorBinder listener = new SimpleColorBinder(
                        new StyleListHolder(bralaDexEditFragment),
                        oldColor,
                        new FontColorSelectListener(bralaDexEditFragment)
                );
                // The picker is a generic binding dialog: bindingClass sets its layout binding,
                // tag is that binding's class name, and onViewBound receives the binder above.
                ViewBindingDialogFragment dialog = new ViewBindingDialogFragment<>();
                dialog.bindingClass = ColorPickerBinding.class;
                dialog.tag = ColorPickerBinding.class.getName();
                dialog.configure(SmallDialogConfig.INSTANCE);
                dialog.onViewBound = listener;
                dialog.showInFragment(bralaDexEditFragment);
            }
            break;
            case 2:{
                ListenFragment listenFragment = (ListenFragment) target;
                // Builds a three-button menu over the listen page; each button's text comes from a
                // string resource and its listener is an action object holding the fragment.
                ButtonDialogBuilder.ButtonItem[] items = new ButtonDialogBuilder.ButtonItem[3];
                EmptyDialogListener emptyListener = EmptyDialogListener.INSTANCE;
                ButtonDialogBuilder.ButtonItem currentItem = new ButtonDialogBuilder.ButtonItem(ResUtils.getString(2131820940), null);
                currentItem.listener = emptyListener;
                currentItem.listener = new ReadCurrentPageTurnAction(listenFragment);
                items[0] = currentItem;
                ButtonDialogBuilder.ButtonItem continueItem = new ButtonDialogBuilder.ButtonItem(ResUtils.getString(2131820939), null);
                continueItem.listener = emptyListener;
                continueItem.listener = new ReadContinuePageTurnAction(listenFragment);
                items[1] = continueItem;
                ButtonDialogBuilder.ButtonItem disableItem = new ButtonDialogBuilder.ButtonItem(ResUtils.getString(2131820938), null);
                disableItem.listener = emptyListener;
                disableItem.listener = new DisablePageTurnAction(listenFragment);
                items[2] = disableItem;
                DialogHelperKt.showItemsArrayInFragment(listenFragment, items, null);
            }
            break;
            case 3:{
                ReaderMenu readerMenu = (ReaderMenu) target;
                // The menu is hidden before the reader is closed as by its back key, so the
                // reader sees the menu already gone.
                readerMenu.hideMenuIfShown();
                readerMenu.getReader().onBackPressed();
            }

            break;
            case 4:{
                BookDetailData bookInfo = (BookDetailData) target;
                String id = bookInfo.getBookId();
                // The detail page opens only for a non-empty id that differs from
                // OpenBook.lastTag; for example, two clicks on book "42" open one page, because
                // the first click stores "42" there.
                if(!TextUtils.isEmpty(id)  && !TextUtils.equals(OpenBook.lastTag, id)) {
                    OpenBook.lastTag = id == null ? "" : id;
                    Request.RequestBuilder builder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    builder.contextRef = new WeakReference<>(application);
                    builder.setUri("/app/fragment_book_detail");
                    builder.putStringExtra("id", id);
                    builder.start();
                }
            }

            break;
            case 5:{
                BookDetailFragment bookDetailFragment = (BookDetailFragment) target;
                // Shows a dialog titled for posting a book review, with an action object built on
                // the detail fragment.
                DialogHelper.INSTANCE.show(bookDetailFragment,"发表书评",new OpenBookScoreSecondTab(bookDetailFragment));
            }

            break;
            case 6:{
                BookShareFragment bookShareFragment = (BookShareFragment) target;
                // The share card is rendered to a bitmap first, and the saved image is whatever that
                // view shows now.
                Bitmap bitmap = ViewKt.drawToBitmap(bookShareFragment.getBinding().shareImage, Bitmap.Config.ARGB_8888);
                // ViewKt.drawToBitmap, used above, throws IllegalStateException if the share view
                // has not been laid out yet.
                ImageSaver imageSaver = ImageSaver.INSTANCE;
                Context context = bookShareFragment.requireContext();
                // The saver gets the fragment's context and a callback built on the fragment;
                // requireContext throws if the fragment is detached.
                imageSaver.saveImage(context, bitmap, new BookShareClickHandler(bookShareFragment));
            }

            break;
            case 7:{
                OrderListFragment fragment = (OrderListFragment) target;
                // Same binding-dialog pattern as the colour picker, here with the button-group
                // layout, the theme config and a binder built on the list fragment.
                ViewBindingDialogFragment dialog = new ViewBindingDialogFragment<>();
                dialog.bindingClass = ButtonGroupBinding.class;
                dialog.tag = ButtonGroupBinding.class.getName();
                dialog.configure(ThemeDialogInit.INSTANCE);
                dialog.onViewBound = new OrderFilterDialogBinder(fragment);
                dialog.showInFragment(fragment);
            }

            break;
            case 8: {
                ActivitySendCircle circle = (ActivitySendCircle) target;
                // Any state other than VISIBLE, GONE or INVISIBLE, counts as hidden, so the click
                // shows the panel; a visible panel is set to GONE.
                boolean isGone = circle.getViewBinding().emojiView.getVisibility() != View.VISIBLE;
                if (isGone) {
                    // The posted task runs on a later main-looper pass, after the panel below has
                    // been made visible, and hides the keyboard from the input.
                    circle.getViewBinding().emojiView.post(() -> KeyboardUtils.hideKeyboard(circle.getViewBinding().etContent));
                    circle.getViewBinding().emojiView.setVisibility(View.VISIBLE);
                } else {
                    circle.getViewBinding().emojiView.setVisibility(View.GONE);
                }
            }
            break;
            case 9: {
                RewardAmountPicker rewardAmountPicker = (RewardAmountPicker) target;
                // The click's only effect is switching the picker's input mode off.
                rewardAmountPicker.setInputMode(false);
            }
            break;
            case 10: {
                FragmentSendColumn fragmentSendColumn = (FragmentSendColumn) target;
                // A logged-out user gets a toast, and the branch returns before the send row is
                // touched.
                if (!UserCenter.INSTANCE.isLoggedIn()) {
                    ToastUtils2.showToast(fragmentSendColumn.getString(2131821347));
                    return;
                }
                // The publish coroutine is bound to the fragment's lifecycle scope and is
                // cancelled when that lifecycle is destroyed.
                // The page's send row runs the publish job.
                fragmentSendColumn.getViewBinding().llSend.performClick();
            }
            break;
            case 11: {
                SelectBookRankFragment fragmentSendColumn = (SelectBookRankFragment) target;
                FragmentActivity activity = fragmentSendColumn.getActivity();
                // Builds a result sender on the host activity, calls send with "send" as both
                // arguments, then sets the result.
                ActivityResultSender activityResultSender = new ActivityResultSender(activity);
                activityResultSender.send("send","send");
                activityResultSender.setResult();
            }
            break;
            case 12: {
                HomeTabFragment fragment = (HomeTabFragment) target;
                // Shows the shared confirm dialog over the home tab, with null in the slot where
                // the vote click passes its action object.
                DialogHelper.showConfirm(DialogHelper.INSTANCE, fragment, false, null, null, 14);
            }

            break;
            case 13: {
                BookStoreWaterFullProvider.Bean bookItemHolder  = (BookStoreWaterFullProvider.Bean) target;
                // A missing book gives a null id, so the key becomes "KEY_HAS_NEWnull"; for book
                // "123" with no hasNew value, "KEY_HAS_NEW123" is stored as "0".
                String bookId = bookItemHolder.book != null ? bookItemHolder.book.getBookId() : null;
                String hasNew = bookItemHolder.book != null ? bookItemHolder.book.getHasNew() : null;
                String key = "KEY_HAS_NEW"+bookId;
                CacheStores.INSTANCE.getHomeV1().putString(key, hasNew != null ? hasNew : "0");
                // The OpenBook starts with only the id filled; the setters below copy last
                // chapter, last read time, name and sold-out flag, using null or false when the
                // book or its info is missing.
                OpenBook openBook = new OpenBook(bookItemHolder.book != null ? bookItemHolder.book.getBookId() : null, "", "", "", null, null, "", "", 1, false, false);
                openBook.set_lastReadChapter(bookItemHolder.book != null ? bookItemHolder.book.getLastReadChapter() : null);
                openBook.setLastReadTime(bookItemHolder.book != null ? bookItemHolder.book.getLastReadDate() : null);
                openBook.set_bookName((bookItemHolder.book == null || bookItemHolder.book.getBookInfo() == null) ? null : bookItemHolder.book.getBookInfo().getName());
                openBook.set_isSoldOut(bookItemHolder.book != null ? bookItemHolder.book.isSoldOut() : false);
                // openStoreBook runs last, after every field has been filled in.
                openBook.openStoreBook();
            }

            break;
            case 14: {
                ActivityChat chat= (ActivityChat ) target;
                RouteBuilder routeBuilder = RouteBuilder.create("/app/chat_search_book");
                //设置参数
                Postcard postcard = routeBuilder.postcard;
                if (postcard != null) {
                    // The extra is Integer.MIN_VALUE; if the route builder has no postcard, the
                    // extra is skipped and the route still runs.
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                //设置回传
                routeBuilder.performForResult(chat, result -> {
                    // The picked book goes to this chat as a book card, sent by the chat service.
                    if (result.hasExtras("book")) {
                        // The service map is keyed by the Kotlin class of ServiceMarker, and the
                        // value found there is cast to ChatService.
                        app.chat.service.ChatService chatService = (app.chat.service.ChatService) app.common.marker.ServiceRegistry.INSTANCE.getServiceMap()
                                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.common.marker.ServiceMarker.class));
                        // The message goes to this conversation's chat id with type "4" and the
                        // book parcelable as JSON; its send callback ignores its argument.
                        chatService.sendMessage(chat.getConversion().getChatId(), "4",
                                app.net.JsonUtils.INSTANCE.toJson(result.getData().getParcelableExtra("book")), sent -> kotlin.Unit.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
            break;
            case 15: {
                SendCoinRedPacketFragment fragment= (SendCoinRedPacketFragment ) target;
                // The send job runs in the fragment's lifecycleScope, so it is cancelled once the
                // fragment's lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                         (scope, continuation) -> new SendMidouCoroutine(fragment).sendMidou(continuation), 3, null
                        );
            }
            break;
            case 16:{
                ForceUpdateActivity activity = (ForceUpdateActivity) target;
                try {
                    // Opens the store's details page for this app's own package, with the intent
                    // limited to the store app's package.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+activity.getPackageName()));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);

                } catch (Throwable e) {
                    // If that store app is absent, startActivity throws ActivityNotFoundException,
                    // which is caught like any Throwable, and the click has no visible effect.
                    ScopeUtils.createFailure(e);
                }
            }

            break;
            case 17: {
                FindPasswordPhoneFragment findPasswordPhoneFragment= (FindPasswordPhoneFragment) target;
                // Opens the area-code picker from the fragment's activity and handles its result
                // in the callback.
                RouteNavigator.selectPhoneCodeFragment()
                        .navigate(findPasswordPhoneFragment.getActivity(), result -> {
                            // The picked area code shows on the page with its plus sign, and the page's requests send it.
                            String code = result.getData() != null ? result.getData().getStringExtra("code") : null;
                            // Null result data or a missing "code" extra leaves phone and label
                            // unchanged; code "86" is stored and shown as "+86".
                            if (code != null) {
                                findPasswordPhoneFragment.setPhone(code);
                                findPasswordPhoneFragment.getBinding().tvPhoneCode.setText("+" + code);
                            }
                            return kotlin.Unit.INSTANCE;
                        });
            }
            break;
            case 18: {

                LogoffVerifyDialog verifyDialog= (LogoffVerifyDialog) target;
                String text = verifyDialog.viewBinding.etPhone.getText().toString();
                // Only an empty field is rejected with a toast; text made of spaces passes and is
                // sent.
                if(text.length()==0){
                    ToastUtils2.showToastRes(2131821260);
                    return;
                }
                // The countdown coroutine runs in the host activity's lifecycleScope with the
                // typed text captured, so it ends when that activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(verifyDialog.activity), null, 0,
                        (scope, continuation) -> SendPhoneCodeCountdownKt.sendPhoneCodeCountdown(verifyDialog, text, continuation), 3, null
                        );

            }

            break;
            case 19: {
                DebugPanelFragment debugPanelFragment= (DebugPanelFragment) target;
                Context context = debugPanelFragment.requireContext();
                // Only the first registered PaySdk is resumed, with the fragment's context; when
                // there is none, the click does nothing.
                PaySdk child = ServiceRegistry.firstService();
                if (child != null) {
                    child.onResume(context);
                }
            }
            break;
            case 20: {
                PermissionGuideFragment fragment= (PermissionGuideFragment) target;
                // Page 0 of the guide requests the notification permission; any other page opens
                // the battery optimisation settings.
                if (fragment.getViewBinding().viewPage2.getCurrentItem() == 0) {
                    // r holds UnitValue on success or the object from createFailure, and
                    // exceptionOrNull is non-null only for that failure.
                    Object r;
                    try {
                        // requireContext throws when the fragment is detached, which lands in the
                        // catch and shows the toast.
                        fragment.requireContext();
                        PermissionGuideFragment.NoOpBooleanCallback result = PermissionGuideFragment.NoOpBooleanCallback.INSTANCE;
                        PermissionManager.getInstance().requestSpecialPermission(SpecialPermission.NOTIFICATION, result);
                        r = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        r = ScopeUtils.createFailure(e);
                    }
                    if(ResultUtils.exceptionOrNull(r) != null) {
                        ToastUtils2.showToast("打开失败，请手动去开启");
                    }
                } else {
                    Object r;
                    try {
                        Intent intent = fragment.getBatteryOptimizationIntent();
                        // A null intent is turned into a thrown Error, so it takes the same path
                        // as a failed startActivity and shows the dialog.
                        if (intent == null) {
                            throw new Error();
                        }
                        fragment.startActivity(intent);
                        r = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        r = ScopeUtils.createFailure(e);
                    }
                    if(ResultUtils.exceptionOrNull(r) != null) {
                        DialogHelperKt.showSimpleDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips),"跳转设置界面异常，请按照图文引导进行设置",true, fragment.getString(com.mileno.book.R.string.xb_confirm), null);
                    }
                }
            }

            break;
            case 21: {
                FragmentInviteCode inviteCode= (FragmentInviteCode) target;
                // As with the share card, the QR code view is drawn to a bitmap as it looks now
                // and saved with a callback built on the invite fragment.
                Bitmap bitmap = ViewKt.drawToBitmap(inviteCode.getViewBinding().ivQrCode, Bitmap.Config.ARGB_8888);
                ImageSaver imageSaver = ImageSaver.INSTANCE;
                Context context = inviteCode.requireContext();
                imageSaver.saveImage(context, bitmap, new InviteCodeRefreshOnTrue(inviteCode));
            }
            break;
            case 22: {
                MyMessageFragment hubFragment= (MyMessageFragment) target;
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                builder.contextRef = new WeakReference<>(application);
                builder.setUri("/app/fragment_system_notice");
                builder.start();
                // The unread badge is set to INVISIBLE, keeping its layout space, right after the
                // notice page is started.
                hubFragment.getViewBinding().tvSystemNoticeUnread.setVisibility(View.INVISIBLE);
            }
            break;
            case 23: {
                VipCenterFragment fragment= (VipCenterFragment) target;
                UserVipData.VipInfo vipInfo = fragment.getVipItemProvider().getSelectedItem();
                // With no VIP item selected the click does nothing; otherwise the pay dialog opens
                // for that item with a result handler built on the fragment.
                if (vipInfo != null) {
                   new PayVipDialog(fragment.requireActivity()).show(vipInfo, new PayResultHandler(fragment));
                }
            }

            break;
            case 24: {
                ChapterEditFragment editFragment= (ChapterEditFragment) target;
                editFragment.confirmExit();
            }
            break;
            case 25: {
                PublishChapterFragment fragment= (PublishChapterFragment) target;
                Context context = fragment.requireContext();
                // The title colour is resolved from a colour resource against the fragment's
                // context.
                @ColorInt Integer color = ContextCompat.getColor(fragment.requireContext(), 2131099739);
                Boolean cancelable = true;
                // PublishTimeListener is an inner class, so the listener is created on this
                // fragment instance.
                PublishChapterFragment.PublishTimeListener listener = fragment.new PublishTimeListener();
                PopupDialogBuilder builder1 = new PopupDialogBuilder(context,null);
                // Type 1 with null items, the title, its colour, cancelable true and the time
                // listener configure the popup; nothing shows until show() is called.
                builder1.type = 1;
                builder1.items = null;
                builder1.title = "定时发布";
                builder1.titleColor = color;
                builder1.cancelable = cancelable;
                builder1.listener = listener;
                builder1.show();
            }

            break;
            case 26: {
                WriterDataFragment writingDataFragment = (WriterDataFragment) target;
                // Switches the writer data page to its tab at index 1.
                writingDataFragment.selectTab(1);
            }
            break;
            default: {
                // Every caseId not matched above lands here, so target must be a CommonDialog; it
                // is dismissed through its BaseDialog type.
                BaseDialog customDialogFragment= (CommonDialog) target;
                customDialogFragment.dismiss();
            }
            break;
        }

    }


}
