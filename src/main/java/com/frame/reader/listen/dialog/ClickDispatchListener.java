/*
 * Dispatches a click to one of twenty-three numbered actions or a default, chosen by kind and
 * applied to target cast to the type that case expects. The actions include reader menu gifts and
 * navigation through Router, RouteBuilder and RouteNavigator. Others run behind a
 * UserCenter.checkLogin gate, open dialogs, perform a coin exchange with input checks, or make
 * small view updates. The instance carries only its two final fields, and no branch keeps state
 * between clicks.
 */
package com.frame.reader.listen.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.frame.reader.manager.BookManager;
import com.frame.reader.ui.MenuNotifier;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.bookfind.circle.provider.FindSaysOrderProvider;
import com.mileno.book.common.usercenter.MineFragment;
import com.mileno.book.common.usercenter.MyBookHouseFragment;
import com.mileno.book.common.usercenter.feedback.ActivityFeedback;

import app.account.FindPasswordFragment;
import app.account.AreaCodeResultHandler;
import app.account.PhoneRegisterFragment;
import app.base.BaseActivity;
import app.drarator.tab.DraraTorTabRecommentMoudleData;
import app.book.detail.BookDetailFragment;
import app.book.detail.DetailIntentHandler;
import app.bookscore.DialogLayoutConfigurer;
import app.bookscore.FragmentBookScore;
import app.bookscore.TagDialogBinder;
import app.cache3.CacheStores;
import app.chat.ui.FragmentChatUserDetail;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import databinding.ItemBinding;
import app.binding.TagDialogBinding;
import app.dialog.ViewBindingDialogFragment;
import feedback.FeedbackCallback;
import app.friend.ReportDialogAction;
import app.friend2.FriendData;
import ui.click.GiftDialogHelper;
import app.group.data.FriendItem;
import app.money.CoinExchangeFragment;
import app.money.CoinExchangeRequestKt;
import app.router2.RouteNavigator;
import ads.AppConfig;
import permission.PermissionCallback;
import app.ui.widget.DialogHelperKt;
import app.router3.AppHolder;
import router.Router;
import router.RouteBuilder;
import widget.PrivacyDialog;
import app.bookstore.ui.ReaderSettingFragment;
import app.user.UserInfoBean;
import app.ui.ToastUtils2;
import app.topic.LikeStateUpdater;
import app.topic.TopicDiscussDetailFragment;
import app.usercenter.UserCenter;
import writer.EvdeTorData;
import app.writer.ChapterEditFragment;
import app.writer.RecoverAllLauncher;
import app.writer.WriterChapterListFragment;
import app.writer.WithdrawFragment;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 按 kind 分发的点击监听。
 */
public final class ClickDispatchListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick: 0 to 22 have cases, and every other value goes to the
   * back-press default.
   */
  public final int kind;
  /**
   * Receiver of the action; a type that does not match the cast for kind throws ClassCastException
   * on click.
   */
  public final Object target;

  /**
   * @param target 点击事件操作的对象
   * @param kind   点击逻辑分类标识
   */
  public ClickDispatchListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Exactly one case runs per click, and no branch reads the clicked view.
   */
  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        BookListenDialog dialog = (BookListenDialog) this.target;
        dialog.promptOfflineEngineDownload();
        return;
      }
      case 1: {
        ReaderMenu menu = (ReaderMenu) this.target;
        // The reader menu is hidden first, then the gift dialog opens for the book id currently
        // held by BookManager, with MenuNotifier as its callback.
        menu.hideMenuIfShown();
        GiftDialogHelper giftDialogHelper = new GiftDialogHelper(BookManager.INSTANCE.getBookId());
        giftDialogHelper.showGiftDialog(menu.getReader(), new MenuNotifier(menu));
        return;
      }
      case 2: {
        DraraTorTabRecommentMoudleData item = (DraraTorTabRecommentMoudleData) this.target;
        String id = item.getId();
        String title = item.getTitle();
        // Each extra is written only if the builder produced a postcard; with a null postcard
        // navigate is still called, just without extras. The route hosts the article list fragment
        // with id, type 1 and title.
        RouteBuilder builder = RouteBuilder.create("/app/bind_fragment");
        Postcard postcard = builder.postcard;
        if (postcard != null) {
          postcard.withString("KEY_FRAGMENT", "/app/fragment_article_list");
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
          postcard.withString("type", "1");
        }
        postcard = builder.postcard;
        if (postcard != null) {
          postcard.withString("title", title);
        }
        builder.navigate();
        return;
      }
      case 3: {
        BookDetailFragment fragment = (BookDetailFragment) this.target;
        // The host activity is the router context, with the application as a fallback when the
        // fragment is detached; startForResult passes the result to DetailIntentHandler.
        ContextWrapper activity = fragment.getActivity();
        Router.Request request = new Router.Request();
        if (activity == null) {
          activity = AppHolder.application;
          if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
        }
        request.contextRef = new WeakReference<>(activity);
        request.path("/app/fragment_change_source");
        request.extra("bookId", fragment.getBookId());
        request.startForResult(new DetailIntentHandler(fragment));
        return;
      }
      case 4: {
        FragmentBookScore fragment = (FragmentBookScore) this.target;
        // The dialog inflates TagDialogBinding, is laid out by DialogLayoutConfigurer, and
        // TagDialogBinder wires its views to this fragment.
        ViewBindingDialogFragment dialog = new ViewBindingDialogFragment<>();
        dialog.bindingClass = TagDialogBinding.class;
        dialog.tag = TagDialogBinding.class.getName();
        dialog.configure(DialogLayoutConfigurer.INSTANCE);
        dialog.onViewBound = new TagDialogBinder(fragment);
        dialog.showInFragment(fragment);
        return;
      }
      case 5: {
        ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) this.target;
        // Here target is the dialog itself, so this listener closes the dialog it sits in.
        dialog.dismiss();
        return;
      }
      case 6: {
        FindSaysOrderProvider provider = (FindSaysOrderProvider) this.target;
        provider.getOnOrderSelected().invoke(3);
        return;
      }
      case 7: {
        TopicDiscussDetailFragment fragment = (TopicDiscussDetailFragment) this.target;
        // LikeStateUpdater is passed to checkLogin rather than run directly, so the like change
        // goes through the login check.
        UserCenter.INSTANCE.checkLogin(fragment, true, null, new LikeStateUpdater(fragment));
        return;
      }
      case 8: {
        ReaderSettingFragment fragment = (ReaderSettingFragment) this.target;
        // The left preset is marked selected before the store's display type is set to it and saved.
        fragment.getViewBinding().imgOne.setSelected(true);
        fragment.getViewBinding().imgTwo.setSelected(false);
        fragment.getViewModel().displayType.setTypeOne(false);
        // update runs after both image states and displayType have changed, so it sees the final
        // selection.
        fragment.getViewModel().update();
        return;
      }
      case 9: {
        FragmentChatUserDetail fragment = (FragmentChatUserDetail) this.target;
        BaseActivity activity = fragment.getBaseActivity();
        String uuid = fragment.getUuid();
        // The report dialog goes through checkLogin on the host BaseActivity, with the viewed
        // user's uuid bound into ReportDialogAction.
        UserCenter.INSTANCE.checkLogin(activity, true, null, new ReportDialogAction(activity, uuid, null));
        return;
      }
      case 10: {
        FriendItem member = (FriendItem) this.target;
        RouteNavigator.chatUserDetailFragment(member.getUuid()).navigate();
        return;
      }
      case 11: {
        FriendData item = (FriendData) this.target;
        Router.Request request = new Router.Request();
        // Same user home route as elsewhere: the application is held weakly as context, and an
        // unset AppHolder.application throws UninitializedPropertyAccessException.
        Application application = AppHolder.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        request.contextRef = new WeakReference<>(application);
        request.path("/mitag/userHomePage");
        request.extra("uuid", item.getUuid());
        request.navigate();
        return;
      }
      case 12: {
        Fragment fragment = (MineFragment) this.target;
        AppConfig config = AppConfig.INSTANCE;
        // requireActivity throws IllegalStateException if the fragment is detached; the activity
        // is both the requester and the context of PermissionCallback.
        FragmentActivity activity = fragment.requireActivity();
        config.requestPermission(activity, 3, new PermissionCallback(activity));
        return;
      }
      case 13: {
        MyBookHouseFragment fragment = (MyBookHouseFragment) this.target;
        fragment.checkLoginAndLoad();
        return;
      }
      case 14: {
        FindPasswordFragment fragment = (FindPasswordFragment) this.target;
        fragment.getBinding().viewPager.setCurrentItem(0, false);
        return;
      }
      case 15: {
        PhoneRegisterFragment fragment = (PhoneRegisterFragment) this.target;
        RouteNavigator.selectPhoneCodeFragment().startForResult(fragment.getActivity(), new AreaCodeResultHandler(fragment));
        return;
      }
      case 16: {
        ActivityFeedback activity = (ActivityFeedback) this.target;
        Triple<String, String, String>[] feedbackTypes = ActivityFeedback.feedbackTypes;
        // Collects the first element of each feedback type in array order, in a list presized to
        // the array length, as the options PrivacyDialog shows; FeedbackCallback receives the
        // choice for this activity.
        ArrayList<String> typeNames = new ArrayList<>(feedbackTypes.length);
        int length = feedbackTypes.length;
        for (int index = 0; index < length; index++) {
          typeNames.add(feedbackTypes[index].getFirst());
        }
        PrivacyDialog.showOptions(activity, typeNames, -1, true, new FeedbackCallback(activity));
        return;
      }
      case 17: {
        CoinExchangeFragment fragment = (CoinExchangeFragment) this.target;
        // Checks run in order: a count of zero or less, then a count above the user's total, then
        // a count too small to make a coin; each failure shows a localized toast and stops.
        if (fragment.getTicketCount() <= 0) {
          ToastUtils2.show(AdUtils.convertLanguage("\u8bf7\u8f93\u5165\u63a8\u8350\u7968\u6570\u91cf"));
        } else {
          Object value = UserCenter.INSTANCE.getUserInfoLiveData().getValue();
          // checkNotNull throws NullPointerException if the user info LiveData holds no value yet.
          Intrinsics.checkNotNull(value);
          long totalTickets = ((UserInfoBean) value).getTotalTicketNumber();
          int ticketCount = fragment.getTicketCount();
          // The int count is widened to long for the comparison with the total.
          if (ticketCount > totalTickets) {
            ToastUtils2.show(AdUtils.convertLanguage("\u63a8\u8350\u7968\u4f59\u989d\u4e0d\u8db3"));
          } else {
            // Integer division drops the remainder: with a ratio of 10, 25 tickets give 2 coins
            // and 9 tickets give 0, which is rejected next.
            int coins = ticketCount / fragment.getRatio();
            if (coins <= 0) {
              ToastUtils2.show(AdUtils.convertLanguage("\u63a8\u8350\u7968\u6570\u91cf\u592a\u5c11\uff0c\u65e0\u6cd5\u5151\u6362\u91d1\u5e01"));
            } else {
              // The request gets the computed coin count and runs on the fragment's lifecycle
              // scope, so it is cancelled when that lifecycle is destroyed.
              CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (scope, continuation) -> CoinExchangeRequestKt.CoinExchangeRequest(fragment, coins, continuation), 3, null);
            }
          }
        }
        return;
      }
      case 18: {
        ItemBinding viewBinding = (ItemBinding) this.target;
        // callOnClick runs the button's listener directly, without the click sound and
        // accessibility event that performClick adds.
        viewBinding.button.callOnClick();
        return;
      }
      case 19: {
        Function1 selectSex = (Function1) this.target;
        // In this case target is a Kotlin function, called with the fixed value 2.
        selectSex.invoke(2);
        return;
      }
      case 20: {
        WriterChapterListFragment fragment = (WriterChapterListFragment) this.target;
        // With an empty list no confirmation appears; otherwise the dialog is given null and
        // RecoverAllLauncher as its two actions.
        if (!fragment.getListAdapter().items.isEmpty()) {
          DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "\u786e\u5b9a\u5168\u90e8\u6062\u590d\u5230\u8349\u7a3f\u7bb1\uff1f", fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new RecoverAllLauncher(fragment));
        }
        return;
      }
      case 21: {
        ChapterEditFragment fragment = (ChapterEditFragment) this.target;
        // Raises brightness by 5 and saves it. Example: progress 100 becomes 105; 252 becomes 257
        // and is capped at 255; at 255 the sum is 260, so nothing changes or is saved.
        int brightness = fragment.getBinding().sbBrightness.getProgress() + 5;
        // 已到最大亮度时不再调整，否则截断到 255
        if (brightness < 260) {
          if (brightness >= 255) {
            brightness = 255;
          }
          fragment.getBinding().sbBrightness.setProgress(brightness);
          CacheStores.INSTANCE.getWriterSetting().putInt("KEY_BRIGHTNESS", brightness);
        }
        return;
      }
      case 22: {
        WithdrawFragment fragment = (WithdrawFragment) this.target;
        EvdeTorData writerInfo = fragment.getWithdrawDetail();
        if (writerInfo != null) {
          // Fills the input with the whole balance and moves the cursor to its end; with no detail
          // loaded the click does nothing.
          fragment.getViewBinding().searchInput.setText(String.valueOf(writerInfo.getBalance()));
          fragment.getViewBinding().searchInput.setSelection(fragment.getViewBinding().searchInput.length());
        }
        return;
      }
      default: {
        // Any kind outside 0 to 22 treats target as a Context; the owning activity is looked up
        // from it and, if found, handles the click as a back press.
        Context context = (Context) this.target;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null) {
          activity.onBackPressed();
        }
        return;
      }
    }
  }
}
