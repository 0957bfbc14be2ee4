/*
 * Routes click handling for many screens through one View.OnClickListener. The constructor stores
 * a target object and an integer kind, and onClick switches on kind, casts target to the type that
 * case expects and runs that screen's action. Kinds 0 to 21 each have their own case, and any
 * other value falls to the default case, which treats target as a ChapterEditFragment. The caller
 * must pair each kind with the matching target type, or the cast fails with ClassCastException
 * when the view is clicked. The actions include opening a book, navigating by route URI with or
 * without a result handler, showing confirm or item dialogs, updating selection state in a view
 * model, and launching coroutines in a fragment's lifecycle scope.
 */
package app.listener2;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.manager.OpenBook;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;
import com.mileno.book.common.bookstore.search.ActivitySearch;
import com.mileno.book.common.chat.im.bean.MessageBean;
import com.mileno.book.common.usercenter.MyBookHouseFragment;

import app.account.BindPhoneCoroutine;
import app.account.BindPhoneFragment;
import app.account.LoginEmailFragment;
import app.account.LoginRouteResultHandler;
import app.base.BaseActivity;
import app.binding.ButtonBinding;
import app.binding.FooterBinding;
import bindings.MessageItemBinding;
import app.binding.EnvelopeBinding;
import app.bookshelf.BookShelfData;
import app.book.detail.BookDetailFragment;
import app.book.detail.OnInStoreRouteResult;
import book.search.SelectRecommendRouteHandler;
import bookstore.manage.viewmodel.BookStoreManagerViewModel;
import app.bookstore.ui.ReaderSettingFragment;
import app.chat.ui.ChatGroupListFragment;
import app.chat.ui.GroupDetailFragment;
import choice.ChoiceCallback;
import choice.ChoiceFragment;
import app.bookfind.circle.CircleDetailFragment;
import app.bookfind.circle.DispatchingCallback;
import kotlin.collections.ArraysKt;
import app.chat.content.ChatMessageContent;
import app.chat.content.ChatMidouContent;
import book.detail2.BookDetailInfoWrapper;
import book.detail2.BookDetailCombo;
import book.detail2.BookDetailData;
import app.dialog.ButtonDialogBuilder.ButtonItem;
import app.dialog.ViewBindingDialogFragment;
import app.message.holder.DialogFlagClearer;
import app.message.holder.DialogFlagClearerAlt;
import app.message.holder.EnvelopeOpenedBinder;
import app.message.holder.EnvelopeUnopenedBinder;
import app.message.holder.MessageMidouViewHolder;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.localbook.LocalBookFormsKt;
import app.localbook.MeltaTroFragment;
import app.money.CoinCountIncrementAction3;
import app.money.CoinTabsFragment;
import app.ranking.UserRankUserData;
import router.RouteBuilder;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.usercenter.UserCenter;
import app.bookmanage.ui.BookManagerSelection;
import app.bookstore.manage.FragmentBookStoreManager;
import app.ui.ToastUtils2;
import app.topic.TopicDetailFragment;
import kotlin.Pair;
import app.ui.widget.DialogHelperKt;
import app.writer.ChapterEditFragment;
import app.writer.CollegeDetailFragment;

/** Shared click listener; {@code kind} selects which screen's handler runs on {@code target}. */
public final class DispatchClickListener2 implements View.OnClickListener {
  /**
   * Both values are stored in final fields, so a given listener instance runs the same case on the
   * same target for every click.
   */
  public DispatchClickListener2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int code = this.kind;
    switch (code) {
      case 0:
        // A null target passes the cast. The checkNotNullParameter call that follows in every case
        // then throws NullPointerException before target is used. Here the menu is hidden before
        // the listener's onMenuChanged is called.
        ReaderMenu dispatchTarget = (ReaderMenu) target;
        Intrinsics.checkNotNullParameter(dispatchTarget, "this$0");
        dispatchTarget.hideMenuIfShown();
        dispatchTarget.getListener().onMenuChanged();
        return;
      case 1:
        BookDetailFragment dispatchTarget2 = (BookDetailFragment) target;
        int DEFAULT_0 = BookDetailFragment.placeholder;
        Intrinsics.checkNotNullParameter(dispatchTarget2, "this$0");
        // Any null along state, getBookDetail and getBook_info leaves bookInfo null instead of
        // throwing.
        BookDetailCombo state = dispatchTarget2.getViewModel().getStateFlow().getValue();
        BookDetailData bookInfo = null;
        BookDetailInfoWrapper detail = state == null ? null : state.getBookDetail();
        if (detail != null) {
          bookInfo = detail.getBook_info();
        }
        // Only the book id comes from the fragment; every other text field starts empty.
        OpenBook book = new OpenBook(dispatchTarget2.getBookId(), "", "", "", null, null, "", "", 1, false, false);
        // With no detail loaded, the book opens as not in the shelf and with no last-read chapter.
        // For example, if the state flow still holds null, inStore is false and lastReadChapter is
        // null.
        book.set_inStore(bookInfo != null && bookInfo.isInBookShelf());
        book.set_lastReadChapter(bookInfo == null ? null : bookInfo.getLastReadChapter());
        // OnInStoreRouteResult is given the fragment, so it can act on that screen when openBook
        // reports back.
        book.openBook(dispatchTarget2.requireActivity(), new OnInStoreRouteResult(dispatchTarget2));
        return;
      case 2:
        UserRankUserData dispatchTarget3 = (UserRankUserData) target;
        Intrinsics.checkNotNullParameter(dispatchTarget3, "$item");
        RequestBuilder builder = new RequestBuilder();
        // The route starts from the app-wide Application held in AppHolder. If that was never set,
        // throwUninitializedPropertyAccessException throws, so the following throw null is never
        // reached.
        Application application = AppHolder.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        // The builder holds its context only through a WeakReference, so a pending request does
        // not keep that context from being collected.
        builder.contextRef = new WeakReference(application);
        builder.setUri("/mitag/userHomePage");
        // The clicked row's uuid tells the user home page which user to show.
        builder.putStringExtra("uuid", dispatchTarget3.getUuid());
        builder.start();
        return;
      case 3:
        CircleDetailFragment dispatchTarget4 = (CircleDetailFragment) target;
        int DEFAULT = CircleDetailFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dispatchTarget4, "this$0");
        // Both like-style toggles (this one and kind 5) go through UserCenter.checkLogin with the
        // same kind and trailing 6. Only the action object differs.
        // Signed in, the like runs through the page's own like button (its count, icon and request).
        UserCenter.INSTANCE.checkLogin(dispatchTarget4, true, null, () -> { dispatchTarget4.getBinding().likeView.performClick(); return kotlin.Unit.INSTANCE; });
        return;
      case 4:
        ActivitySelectRecommendBook dispatchTarget5 = (ActivitySelectRecommendBook) target;
        int DEFAULT_1 = ActivitySelectRecommendBook.initialSex;
        Intrinsics.checkNotNullParameter(dispatchTarget5, "this$0");
        RequestBuilder builder2 = new RequestBuilder();
        // The activity itself is the context here, and SelectRecommendRouteHandler receives
        // whatever the search screen returns.
        builder2.contextRef = new WeakReference(dispatchTarget5);
        builder2.setUri("/app/fragment_book_find_search");
        builder2.startForResult(new SelectRecommendRouteHandler(dispatchTarget5));
        return;
      case 5:
        TopicDetailFragment dispatchTarget6 = (TopicDetailFragment) target;
        int DEFAULT_2 = TopicDetailFragment.defaultValue;
        Intrinsics.checkNotNullParameter(dispatchTarget6, "this$0");
        // This passes an action object to checkLogin in the same argument position where case 3
        // passes a lambda.
        UserCenter.INSTANCE.checkLogin(dispatchTarget6, true, null, new TopicDetailFragment.TopicDetailToggleAction(dispatchTarget6));
        return;
      case 6:
        ButtonBinding dispatchTarget7 = (ButtonBinding) target;
        Intrinsics.checkNotNullParameter(dispatchTarget7, "$viewBinding");
        // The click is forwarded to the binding's button, so the button's own listener does the
        // work.
        dispatchTarget7.button.performClick();
        return;
      case 7:
        ChoiceFragment dispatchTarget8 = (ChoiceFragment) target;
        int DEFAULT_3 = ChoiceFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dispatchTarget8, "this$0");
        // One ChoiceCallback instance serves all five items, which are labelled "1" through "5".
        // Telling the items apart is left to the callback.
        ChoiceCallback callback = new ChoiceCallback(dispatchTarget8);
        ButtonItem[] items = new ButtonItem[5];
        ButtonItem item1 = new ButtonItem("1", null);
        item1.listener = callback;
        items[0] = item1;
        ButtonItem item2 = new ButtonItem("2", null);
        item2.listener = callback;
        items[1] = item2;
        ButtonItem item3 = new ButtonItem("3", null);
        item3.listener = callback;
        items[2] = item3;
        ButtonItem item4 = new ButtonItem("4", null);
        item4.listener = callback;
        items[3] = item4;
        ButtonItem item5 = new ButtonItem("5", null);
        item5.listener = callback;
        items[4] = item5;
        // The items are shown in array order, so "1" is first and "5" is last.
        DialogHelperKt.showItemsInFragment(dispatchTarget8, ArraysKt.toList(items), null);
        return;
      case 8:
        FragmentBookStoreManager dispatchTarget9 = (FragmentBookStoreManager) target;
        int DEFAULT_4 = FragmentBookStoreManager.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dispatchTarget9, "this$0");
        BookStoreManagerViewModel viewModel = dispatchTarget9.getViewModel();
        Iterable iterable = dispatchTarget9.listAdapterOf().items;
        // The view model is checked for null before the select-all logic below uses it.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(iterable, "items");
        // This acts as a select-all toggle. If every loaded entry is already in the item map, the
        // map is cleared. Otherwise every visible entry is put with true. For example, with 10
        // loaded and 10 mapped the map is emptied, and with 10 loaded and 3 mapped every entry is
        // added.
        if (viewModel.getItemMap().size() == viewModel.getLoadedCount()) {
          viewModel.getItemMap().clear();
        } else {
          for (Object item : iterable) {
            // In type-one display, each adapter row is a BookManagerSelection holding up to three
            // shelf entries (first, second, third), and empty slots are skipped. Otherwise each
            // row is a single BookShelfData. Rows of any other type are ignored in both modes.
            if (viewModel.getDisplayType().isTypeOne()) {
              if (item instanceof BookManagerSelection) {
                BookShelfData bookItem = ((BookManagerSelection) item).getFirst();
                if (bookItem != null) {
                  // Items whose isGroup() is true are passed to putGroup, all others to
                  // putBook.
                  if (bookItem.isGroup()) {
                    viewModel.putGroup(bookItem, true);
                  } else {
                    viewModel.putBook(bookItem, true);
                  }
                }
                BookShelfData bookItem2 = ((BookManagerSelection) item).getSecond();
                if (bookItem2 != null) {
                  if (bookItem2.isGroup()) {
                    viewModel.putGroup(bookItem2, true);
                  } else {
                    viewModel.putBook(bookItem2, true);
                  }
                }
                BookShelfData bookItem3 = ((BookManagerSelection) item).getThird();
                if (bookItem3 != null) {
                  if (bookItem3.isGroup()) {
                    viewModel.putGroup(bookItem3, true);
                  } else {
                    viewModel.putBook(bookItem3, true);
                  }
                }
              }
            } else if (item instanceof BookShelfData) {
              BookShelfData bookItem4 = (BookShelfData) item;
              if (bookItem4.isGroup()) {
                viewModel.putGroup(bookItem4, true);
              } else {
                viewModel.putBook(bookItem4, true);
              }
            }
          }
        }
        // The whole list is redrawn after either branch, so the selection marks match the item
        // map.
        dispatchTarget9.listAdapterOf().notifyDataSetChanged();
        return;
      case 9:
        ActivitySearch dispatchTarget10 = (ActivitySearch) target;
        int DEFAULT_CHANNEL = ActivitySearch.defaultChannel;
        Intrinsics.checkNotNullParameter(dispatchTarget10, "this$0");
        dispatchTarget10.onBackPressed();
        return;
      case 10:
        ReaderSettingFragment dispatchTarget11 = (ReaderSettingFragment) target;
        int DEFAULT_CODE = ReaderSettingFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dispatchTarget11, "this$0");
        // The display type and the two image selections change first, and update() runs last so it
        // sees the new type.
        dispatchTarget11.getViewModel().displayType.setTypeOne(false);
        dispatchTarget11.getViewBinding().imgOne.setSelected(true);
        dispatchTarget11.getViewBinding().imgTwo.setSelected(false);
        dispatchTarget11.getViewModel().update();
        return;
      case 11:
        GroupDetailFragment dispatchTarget12 = (GroupDetailFragment) target;
        int DEFAULT_5 = GroupDetailFragment.defaultFlags;
        Intrinsics.checkNotNullParameter(dispatchTarget12, "this$0");
        // clearGroupRecord runs only inside the confirm action, so dismissing or cancelling the
        // dialog leaves the chat history untouched.
        DialogHelperKt.showConfirmDialogForFragment(dispatchTarget12, dispatchTarget12.getString(com.mileno.book.R.string.xb_tips), "清空聊天记录?", dispatchTarget12.getString(com.mileno.book.R.string.xb_cancel), dispatchTarget12.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> { dispatchTarget12.clearGroupRecord(); return kotlin.Unit.INSTANCE; });
        return;
      case 12:
        ChatGroupListFragment dispatchTarget13 = (ChatGroupListFragment) target;
        int DEFAULT_6 = ChatGroupListFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dispatchTarget13, "this$0");
        // The postcard may be null. In that case both extras are skipped, but startForResult is
        // still called.
        RouteBuilder builder3 = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder3.postcard;
        if (postcard != null) {
          postcard.withString("KEY_FRAGMENT", "/app/fragment_chat_group_apply");
        }
        Postcard postcard2 = builder3.postcard;
        if (postcard2 != null) {
          postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
        }
        // The result goes to a DispatchingCallback built with kind 2 and this fragment.
        builder3.startForResult(dispatchTarget13.getBaseActivity(), new DispatchingCallback(dispatchTarget13, 2));
        return;
      case 13:
        MessageMidouViewHolder dispatchTarget14 = (MessageMidouViewHolder) target;
        int DEFAULT_DEFAULT_FLAG5 = MessageMidouViewHolder.DEFAULT_FLAG5;
        Intrinsics.checkNotNullParameter(dispatchTarget14, "this$0");
        // checkNotNull throws if the message has no ChatMidouContent, so the cast on the next line
        // never sees null.
        ChatMessageContent customContent = dispatchTarget14.getMessage().getCustomContent(ChatMidouContent.class);
        Intrinsics.checkNotNull(customContent);
        ChatMidouContent chatMidouContent = (ChatMidouContent) customContent;
        // Only envelopes sent by the other side that are not yet marked received react. Receive
        // status 0 opens the unopened-envelope dialog, 1 opens the opened-envelope dialog, 2 shows
        // an expired toast, and any other value does nothing.
        if (dispatchTarget14.isFromOther() && !chatMidouContent.hasIsReceive()) {
          int receiveStatus = chatMidouContent.getReceiveStatus();
          if (receiveStatus == 0) {
            Context context = dispatchTarget14.viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
            MessageBean message = dispatchTarget14.getMessage();
            ViewBindingDialogFragment dialog = new ViewBindingDialogFragment();
            // The dialog inflates EnvelopeBinding and is tagged with that class name. configure
            // and onViewBound are set before showInActivity so they are in place when the dialog
            // shows.
            dialog.bindingClass = EnvelopeBinding.class;
            dialog.tag = EnvelopeBinding.class.getName();
            dialog.configure(DialogFlagClearer.INSTANCE);
            // The unopened binder gets both the message and this holder, while the opened binder
            // at status 1 gets only the message.
            dialog.onViewBound = new EnvelopeUnopenedBinder(message, dispatchTarget14);
            // The view's context is cast to BaseActivity, so this throws ClassCastException when
            // the holder is inflated under any other context.
            dialog.showInActivity((BaseActivity)context);
          } else if (receiveStatus == 1) {
            Context context2 = dispatchTarget14.viewBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewBinding.root.context");
            MessageBean message2 = dispatchTarget14.getMessage();
            ViewBindingDialogFragment dialog2 = new ViewBindingDialogFragment();
            dialog2.bindingClass = EnvelopeBinding.class;
            dialog2.tag = EnvelopeBinding.class.getName();
            dialog2.configure(DialogFlagClearerAlt.INSTANCE);
            // This is the same dialog setup as status 0, but with DialogFlagClearerAlt and a
            // binder for an envelope that is already opened.
            dialog2.onViewBound = new EnvelopeOpenedBinder(message2);
            dialog2.showInActivity((BaseActivity)context2);
          } else if (receiveStatus == 2) {
            ToastUtils2.showToast("红包已失效");
          }
        }
        return;
      case 14:
        MeltaTroFragment dispatchTarget15 = (MeltaTroFragment) target;
        int DEFAULT_7 = MeltaTroFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dispatchTarget15, "this$0");
        // When the transfer server is running, the click asks before closing the page. When it is
        // not running, the click starts the server directly.
        if (dispatchTarget15.serverStarted) {
          // closePage runs only from the confirm action, so cancelling keeps both the page and the
          // transfer alive.
          DialogHelperKt.showConfirmDialogForFragment(dispatchTarget15, dispatchTarget15.getString(com.mileno.book.R.string.xb_tips), LocalBookFormsKt.text("确定要关闭？WiFi传书将会中断！"), dispatchTarget15.getString(com.mileno.book.R.string.xb_cancel), dispatchTarget15.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> { LocalBookFormsKt.closePage(dispatchTarget15); return kotlin.Unit.INSTANCE; });
        } else {
          dispatchTarget15.startServer();
        }
        return;
      case 15:
        MyBookHouseFragment dispatchTarget16 = (MyBookHouseFragment) target;
        int DEFAULT_8 = MyBookHouseFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dispatchTarget16, "this$0");
        dispatchTarget16.checkLoginAndLoad();
        return;
      case 16:
        BindPhoneFragment dispatchTarget17 = (BindPhoneFragment) target;
        int DEFAULT_DEFAULT_INDEX = BindPhoneFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dispatchTarget17, "this$0");
        // Both inputs are trimmed before validation, so a field holding only spaces counts as
        // empty.
        String trim = dispatchTarget17.getBinding().edit.getText().toString().trim();
        String trim2 = dispatchTarget17.getBinding().usernameField.getText().toString().trim();
        // The fields are checked in order: edit first, then usernameField. Only the first empty
        // field shows its toast, and the coroutine does not start.
        if (trim.length() == 0) {
          ToastUtils2.showToast(dispatchTarget17.getString(2131821157));
        } else if (trim2.length() == 0) {
          ToastUtils2.showToast(dispatchTarget17.getString(2131821387));
        } else {
          // The trimmed values are handed to BindPhoneCoroutine, which runs in the fragment's
          // lifecycle scope.
          CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(dispatchTarget17), null, 0, (scope, continuation) -> new BindPhoneCoroutine(dispatchTarget17, trim, trim2).run(continuation), 3, null);
        }
        return;
      case 17:
        LoginEmailFragment dispatchTarget18 = (LoginEmailFragment) target;
        int DEFAULT_9 = LoginEmailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dispatchTarget18, "this$0");
        // When the fragment is no longer attached, getActivity returns null and the route falls
        // back to the Application context. It throws only if that is also unset.
        ContextWrapper activity = dispatchTarget18.getActivity();
        RequestBuilder builder4 = new RequestBuilder();
        if (activity == null) {
          activity = AppHolder.application;
          if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
        }
        builder4.contextRef = new WeakReference(activity);
        builder4.setUri("/app/register");
        // The "email" type extra tells the register route which form to open, and
        // LoginRouteResultHandler receives its result.
        builder4.putStringExtra("type", "email");
        builder4.startForResult(new LoginRouteResultHandler(dispatchTarget18));
        return;
      case 18:
        CoinTabsFragment dispatchTarget19 = (CoinTabsFragment) target;
        int DEFAULT_10 = CoinTabsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dispatchTarget19, "this$0");
        // This uses the same detached-fragment fallback to the Application context as case 17.
        ContextWrapper activity2 = dispatchTarget19.getActivity();
        RequestBuilder builder5 = new RequestBuilder();
        if (activity2 == null) {
          activity2 = AppHolder.application;
          if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
        }
        builder5.contextRef = new WeakReference(activity2);
        builder5.setUri("/app/fragment_midou_gift_card");
        // CoinCountIncrementAction3 receives the gift-card screen's result for this fragment.
        builder5.startForResult(new CoinCountIncrementAction3(dispatchTarget19));
        return;
      case 19:
        FooterBinding dispatchTarget20 = (FooterBinding) target;
        Intrinsics.checkNotNullParameter(dispatchTarget20, "$viewBinding");
        // callOnClick only runs the row's own listener, with no click sound or accessibility
        // event.
        dispatchTarget20.getRoot().callOnClick();
        return;
      case 20:
        ViewBindingDialogFragment dispatchTarget21 = (ViewBindingDialogFragment) target;
        Intrinsics.checkNotNullParameter(dispatchTarget21, "$baseNiceDialog");
        // The click dismisses the dialog captured as target. It is usually the dialog that
        // contains the clicked view.
        dispatchTarget21.dismiss();
        return;
      case 21:
        CollegeDetailFragment dispatchTarget22 = (CollegeDetailFragment) target;
        int DEFAULT_DEFAULT_SCROLL_THRESHOLD_PX = CollegeDetailFragment.scrollThresholdPx;
        Intrinsics.checkNotNullParameter(dispatchTarget22, "this$0");
        // The scroll view scrolls back to the top with an animation.
        dispatchTarget22.getViewBinding().scrollView.smoothScrollTo(0, 0);
        return;
      default:
        // This branch is reached for every kind outside 0 to 21, not just for 22.
        ChapterEditFragment dispatchTarget23 = (ChapterEditFragment) target;
        Pair<Integer, Integer> textSizeRange = ChapterEditFragment.Companion.getTextSizeRange();
        Intrinsics.checkNotNullParameter(dispatchTarget23, "this$0");
        View flSetting = dispatchTarget23.getBinding().flSetting;
        Intrinsics.checkNotNullExpressionValue(flSetting, "viewBinding.flSetting");
        // Visibility 4 is View.INVISIBLE, so the settings panel stays in the layout while hidden.
        flSetting.setVisibility(4);
        return;
    }
  }
  /**
   * kind is matched against the switch cases in onClick. target is held as Object and cast by
   * whichever case runs.
   */
  public final int kind;
  public final Object target;
}
