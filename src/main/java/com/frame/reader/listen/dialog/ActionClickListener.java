/*
 * Routes one click to one of nineteen numbered actions or a default, chosen by kind and applied to
 * target, which each branch casts to the type it expects. The branches cover several kinds of
 * action: reader retry, profile and detail navigation through Router with the application as
 * context, and coroutine launches on a fragment's lifecycle scope. Others check form input with
 * toasts, share a log file, or ask to confirm a download behind a static flag. The instance holds
 * only its two final fields, so no state survives between clicks. A target of the wrong type for
 * its kind fails with ClassCastException only when clicked.
 */
package com.frame.reader.listen.dialog;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.BookManager;
import com.frame.reader.ui.ActivityWebReader;
import com.mileno.book.R;
import com.mileno.book.common.bookfind.recommend.provider.OfficialRecommendProvider;
import com.mileno.book.common.bookstore.search.provider.SearchBookWebProvider;
import com.mileno.book.common.chat.ActivityChatSearchBook;
import com.mileno.book.common.usercenter.AboutUsFragment;
import com.mileno.book.common.websearch.bean.WebBookBean;
import com.mileno.book.widget.EmojiPanelView;

import app.account.BindGoogleFragment;
import app.account.GoogleResultHandler;
import app.account.PhoneRegisterFragment;
import app.account.RealRegisterCoroutine;
import googleauth.GoogleAuthClient;
import app.book.detail.BookDetailFragment;
import app.bookgroup.BookMoveGroupDialog;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.chat.ui.DialogCancelableConfig;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.GroupDialogBinding;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.binding.DialogGroupActionBinding;
import app.binding.HeaderBinding;
import debug.FragmentLogViewer;
import app.dialog.ViewBindingDialogFragment;
import app.bookshelf.menu.ResetDownloadingFlag;
import app.bookshelf.menu.ShowDownloadDialogAction;
import app.bookshelf.menu.WebDownloadDialogs;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import app.fragment.StatefulFragment;
import app.book.say.ObbeFenItem;
import app.ui.widget.DialogHelperKt;
import app.ranking.UserRankUserData;
import refreshlist.RefreshLoadMoreHelper;
import app.router3.AppHolder;
import router.Router;
import app.user.StealTicketInfo;
import app.ui.ToastUtils2;
import app.topic.SendDiscussFragment;
import ui.bookstore.WebBookStoreFragment;
import app.writer.ChapterEditFragment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用点击监听入口，所有点击逻辑通过 kind 字段分发。
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 to 18 each have a case, and every other value falls to the
   * emoji delete branch.
   */
  public final int kind;
  /**
   * Receiver of the action; its runtime type must match the cast done by the case for kind,
   * otherwise the click throws ClassCastException.
   */
  public final Object target;

  /**
   * @param target 点击事件操作的对象
   * @param kind   点击逻辑分类标识
   */
  public ActionClickListener(Object target, int kind) {
    // Both values are stored as given; nothing is checked until a click arrives.
    this.kind = kind;
    this.target = target;
  }

  /**
   * Each case returns right after its action, so exactly one branch runs per click; the clicked
   * view is only read by the default branch.
   */
  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        BookListenDialog dialog = (BookListenDialog) target;
        // A new BookListenTimerDialog is built for the listen dialog's reader on every click, then
        // shown.
        new BookListenTimerDialog(dialog.reader).show();
        return;
      }
      case 1: {
        ActivityWebReader reader = (ActivityWebReader) target;
        // An empty chapter list means the book has no chapters loaded, so the error view is hidden
        // (8 is View.GONE), the controller reset and the book reopened through BookManager;
        // otherwise only the current page is reopened.
        if (reader.getReaderController().getChapters().isEmpty()) {
          View errorRoot = reader.getErrorBinding().getRoot();
          errorRoot.setVisibility(8);
          reader.getReaderController().onReset();
          BookManager.INSTANCE.openBook(reader.getReaderController());
        } else {
          reader.getReaderController().openCurrentPage();
        }
        return;
      }
      case 2: {
        StatefulFragment fragment = (BookDetailFragment) target;
        fragment.onRetry();
        return;
      }
      case 3: {
        UserRankUserData user = (UserRankUserData) target;
        // Opens the user home page for this user's uuid, using the application rather than a view
        // context as the router context, held through a WeakReference.
        Router.Request request = new Router.Request();
        Application application = AppHolder.application;
        // AppHolder.application must be set before any click; if it is not,
        // UninitializedPropertyAccessException is thrown and no navigation happens.
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        request.contextRef = new WeakReference<>(application);
        request.path("/mitag/userHomePage");
        request.extra("uuid", user.getUuid());
        request.navigate();
        return;
      }
      case 4: {
        ObbeFenItem item = (ObbeFenItem) target;
        // Same route and context as kind 3, with the uuid taken from the item's user info.
        Router.Request request = new Router.Request();
        Application application = AppHolder.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        request.contextRef = new WeakReference<>(application);
        request.path("/mitag/userHomePage");
        request.extra("uuid", item.getUserInfo().getUuid());
        request.navigate();
        return;
      }
      case 5: {
        OfficialRecommendProvider.OfficialRecommendData item = (OfficialRecommendProvider.OfficialRecommendData) target;
        // Opens the recommendation detail screen keyed by the says id of the item's second part.
        Router.Request request = new Router.Request();
        Application application = AppHolder.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        request.contextRef = new WeakReference<>(application);
        request.path("/app/fragment_find_recommend_detail");
        request.extra("id", item.getTwo().getSaysId());
        request.navigate();
        return;
      }
      case 6: {
        HeaderBinding viewBinding = (HeaderBinding) target;
        // Forwards the header click to actionButton so both run that button's listener.
        viewBinding.actionButton.performClick();
        return;
      }
      case 7: {
        SendDiscussFragment fragment = (SendDiscussFragment) target;
        // Submits in a coroutine on the fragment's lifecycle scope, so the work is cancelled if
        // that lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new SendDiscussFragment.Submit(fragment, null), 3, null);
        return;
      }
      case 8: {
        BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) target;
        // Copies every key of the view model's book cache in index order; an empty cache still
        // opens the dialog with an empty list.
        ArrayList selectedKeys = new ArrayList<>();
        int size = fragment.getViewModel().bookCache.size();
        for (int index = 0; index < size; index++) {
          Object key = fragment.getViewModel().bookCache.keyAt(index);
          selectedKeys.add(key);
        }
        BookMoveGroupDialog moveDialog = new BookMoveGroupDialog(fragment);
        // ErrorToastLambda is registered as onMoved before showGroups, so it is in place for
        // whatever move follows.
        moveDialog.setOnMoved(new BookStoreGroupDetailFragment.ErrorToastLambda(fragment));
        moveDialog.showGroups(selectedKeys);
        return;
      }
      case 9: {
        SearchBookWebProvider provider = (SearchBookWebProvider) target;
        // Delegates entirely to the provider's callback; nothing from the clicked view is passed
        // on.
        provider.getCallback().invoke();
        return;
      }
      case 10: {
        ActivityChatSearchBook activity = (ActivityChatSearchBook) target;
        String keyword = activity.getViewBinding().etSearch.getText().toString();
        // Only a non-empty keyword starts a search, and it is not trimmed, so spaces alone count.
        // Example: typing abc stores it, rewrites the field, puts the cursor at 3, hides the
        // keyboard and calls refresh(true) on the lazily obtained helper.
        if (keyword.length() > 0) {
          activity.keyword = keyword;
          activity.getViewBinding().etSearch.setText(keyword);
          activity.getViewBinding().etSearch.setSelection(keyword.length());
          KeyboardUtils.hideSoftInput(activity.getViewBinding().etSearch);
          ((RefreshLoadMoreHelper) activity.refreshHelper.getValue()).refresh(true);
        } else {
          // Empty input shows a prompt toast and leaves the previous keyword and list as they
          // were.
          ToastUtils2.show("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
        }
        return;
      }
      case 11: {
        GroupDetailFragment fragment = (GroupDetailFragment) target;
        // The generic dialog inflates DialogGroupActionBinding, is tagged with that class name,
        // uses the cancelable config, and GroupDialogBinding wires the inflated views to this
        // fragment.
        ViewBindingDialogFragment dialog = new ViewBindingDialogFragment<>();
        dialog.bindingClass = DialogGroupActionBinding.class;
        dialog.tag = DialogGroupActionBinding.class.getName();
        dialog.configure(DialogCancelableConfig.INSTANCE);
        dialog.onViewBound = new GroupDialogBinding(fragment);
        dialog.showInFragment(fragment);
        return;
      }
      case 12: {
        AboutUsFragment fragment = (AboutUsFragment) target;
        // Runs on the fragment's lifecycle scope, so the coroutine ends with that lifecycle.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new AboutUsFragment.AboutUsPrivacyPolicy(fragment, null), 3, null);
        return;
      }
      case 13: {
        BindGoogleFragment fragment = (BindGoogleFragment) target;
        // Starts a silent Google sign-in; GoogleResultHandler gets the result for this fragment.
        fragment.getApiAdapter().signInSilently(new GoogleResultHandler(fragment));
        return;
      }
      case 14: {
        PhoneRegisterFragment fragment = (PhoneRegisterFragment) target;
        // The agreement box is checked first: if unchecked, the hint shakes, a toast shows and no
        // field is read.
        if (!fragment.getBinding().agreement.isChecked()) {
          fragment.getBinding().agreementHint.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.shake));
          ToastUtils2.show(fragment.getString(R.string.login_agreement_alert));
        } else {
          String phone = fragment.getBinding().phoneInput.getText().toString();
          String code = fragment.getBinding().codeInput.getText().toString();
          String password = fragment.getBinding().passwordInput.getText().toString();
          String confirm = fragment.getBinding().confirmInput.getText().toString();
          // Fields are checked in the order phone, code, password, confirmation, and only the
          // first failure is reported. Example: a filled phone with an empty code shows the code
          // prompt even if the password is also empty.
          if (phone.length() == 0) {
            ToastUtils2.show(fragment.getString(R.string.account_input_phone));
          } else if (code.length() == 0) {
            ToastUtils2.show(fragment.getString(R.string.login_code_input));
          } else if (password.length() == 0) {
            ToastUtils2.show(fragment.getString(R.string.login_password_input));
          } else if (!Intrinsics.areEqual(password, confirm)) {
            ToastUtils2.show(fragment.getString(R.string.login_confirm_no_same));
          } else {
            Editable referralText = fragment.getBinding().referralInput.getText();
            // The referral is optional: a null Editable becomes null, while an empty field gives
            // an empty string.
            String referral = referralText != null ? referralText.toString() : null;
            // RealRegisterCoroutine takes phone, password, code, referral in that order, which
            // differs from the order the fields are read.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0,
                new RealRegisterCoroutine(fragment, phone, password, code, referral, null), 3, null);
          }
        }
        return;
      }
      case 15: {
        FragmentLogViewer fragment = (FragmentLogViewer) target;
        try {
          // Shares the log file through a SEND intent of any type; 268435456 is
          // Intent.FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the
          // receiving app read the URI.
          Intent intent = new Intent();
          intent.setAction("android.intent.action.SEND");
          intent.setType("*/*");
          intent.addFlags(268435456);
          intent.addFlags(1);
          intent.addCategory("android.intent.category.DEFAULT");
          // filePath is read through its lazy value and turned into a URI by UriUtils before being
          // attached as the stream.
          intent.putExtra("android.intent.extra.STREAM", UriUtils.file2Uri(new File((String) fragment.filePath.getValue())));
          fragment.requireContext().startActivity(intent);
        } catch (Throwable e) {
          if (e instanceof ActivityNotFoundException) {
            ToastUtils2.show("\u672a\u5b89\u88c5APP");
          } else {
            ToastUtils2.show("\u5206\u4eab\u5931\u8d25");
          }
        }
        return;
      }
      case 16: {
        StealTicketInfo item = (StealTicketInfo) target;
        Router.Request request = new Router.Request();
        Application application = AppHolder.application;
        if (application == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        }
        request.contextRef = new WeakReference<>(application);
        request.path("/mitag/userHomePage");
        request.extra("uuid", item.getTo_uuid());
        request.navigate();
        return;
      }
      case 17: {
        WebBookStoreFragment fragment = (WebBookStoreFragment) target;
        // With nothing selected a prompt is shown, passed through AdUtils.convertLanguage first.
        if (fragment.getSelectedBooks().isEmpty()) {
          ToastUtils2.show(AdUtils.convertLanguage("\u8bf7\u9009\u62e9\u4e66\u7c4d"));
        } else {
          fragment.exitSelectMode();
          // The selected values are copied into a new list that the download dialogs receive.
          Collection<WebBookBean> selectedBooks = fragment.getSelectedBooks().values();
          List<WebBookBean> books = new ArrayList<>(selectedBooks);
          WebDownloadDialogs dialogs = new WebDownloadDialogs(fragment);
          // downloadPending is static, so while it is true no fragment shows another confirmation;
          // it is set before the dialog appears and must be cleared for later downloads to prompt
          // again.
          if (!WebDownloadDialogs.downloadPending && !books.isEmpty()) {
            WebDownloadDialogs.downloadPending = true;
            // The confirm dialog is given ResetDownloadingFlag and a ShowDownloadDialogAction
            // holding the book list as its two actions.
            DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), "\u786e\u5b9a\u8981\u4e0b\u8f7d\u6240\u9009\u4e66\u7c4d\uff1f", fragment.getString(com.mileno.book.R.string.xb_cancel),
                fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, ResetDownloadingFlag.INSTANCE, new ShowDownloadDialogAction(dialogs, null, books));
          }
        }
        return;
      }
      case 18: {
        ChapterEditFragment fragment = (ChapterEditFragment) target;
        View flSetting = fragment.getBinding().flSetting;
        // Shows the settings panel and makes the shortcut list invisible (4 is View.INVISIBLE), so
        // the list keeps its layout space.
        flSetting.setVisibility(0);
        View flShortcut = fragment.getBinding().rvShortcut;
        flShortcut.setVisibility(4);
        return;
      }
      default: {
        // Any kind outside 0 to 18 lands here; the clicked view goes to the panel's delete
        // handler, and with no listener set the click does nothing.
        EmojiPanelView panel = (EmojiPanelView) target;
        EmojiPanelView.EmojiClickListener listener = panel.getOnEmojiClickListener();
        if (listener != null) {
          listener.onDeleteClick(view);
        }
        return;
      }
    }
  }
}
