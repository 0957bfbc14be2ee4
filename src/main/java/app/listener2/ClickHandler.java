/*
 * Routes a view click to one of twenty-five numbered actions picked by `type`, each casting
 * `target` to the screen, binding or data object it works on; any other type treats `target` as a
 * Function1 and passes it the clicked view. Actions include toggling the reader's eye-protection
 * mode, clearing search input, forwarding clicks to a binding's own views, opening router paths
 * through RequestBuilder, showing confirm dialogs and launching coroutines in a fragment's
 * lifecycle scope. Route cases that use AppHolder.application need it set before the click, or
 * they throw.
 */
package app.listener2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.account.BindGoogleFragment;
import app.account.EmailLoginCoroutineKt;
import app.account.LoginEmailFragment;
import app.account.UnbindGoogleCoroutine;
import app.binding.BannerItemBinding;
import app.binding.CommentListFragment;
import app.binding.DialogInputBinding;
import app.binding.FooterBinding;
import app.binding.HeaderBinding;
import app.binding.ItemBinding;
import app.reader.ReaderSettings;
import app.book.detail.BookDetailFragment;
import app.book3.BookAchievementShareFragment;
import app.drarator.ui2.ActionProvider;
import app.cache3.CacheStores;
import app.chat.content.ChatBookListContent;
import app.chat.content.ChatMessageContent;
import app.chat.ui.DialogCancelableSetter;
import app.chat.ui.GroupDetailFragment;
import app.chat.ui.GroupNoticeDialogInitializer;
import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.functions.Function1;
import app.group.data.GroupDetail;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.message.holder.BookShareViewHolder;
import app.message.holder.MessageBaseViewHolder;
import app.net.ImageSaver;
import app.book.say.ObbeFenUserData;
import app.book.say.ObbeFenItem;
import app.ranking.UserRankUserData;
import app.readhistory.FragmentReadHistory;
import app.readhistory.FragmentReadHistory.ClearHistoryLauncher;
import app.router3.AppHolder;
import app.router3.Request.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.search.SearchInputPanel;
import settings.handlers.LanguageChangeHandler;
import app.ui.ToastUtils2;
import ui.bookstore.LaunchClearAllJobKt;
import ui.bookstore.WebBookStoreFragment;
import app.ui.widget.DialogHelperKt;
import androidx.core.view.ViewKt;
import app.usercenter.UserCenter;
import com.blankj.utilcode.util.RegexUtils;
import app.writer.ChapterEditFragment;
import app.writer.FragmentWriterSign;
import app.writer.FragmentWriterSign.AuthorProtocolCoroutine;

import bookstore.groupdetail.BookStoreGroupDetailFragment;
import bookstore.groupdetail.SelectedBooksDeleteCoroutineKt;

import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.common.usercenter.AboutUsFragment;
import com.mileno.book.common.usercenter.AboutUsFragment.AboutUsAboutContent;
import com.mileno.book.common.usercenter.MyBookHouseFragment;
import app.bookgroup.DialogMarginConfigurer;
import com.mileno.book.common.usercenter.ShowRulesDialogInit;
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuPingProvider;
import com.mileno.book.common.usercenter.settings.ActivitySetting;

import debug.FragmentLogViewer;

import java.lang.ref.WeakReference;

import ui.click.GiftDialogHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 to 24 select fixed branches; every other value falls to the default branch.
     */
    public final int type;
    /**
     * Must match the type chosen by `type`, or the cast in that branch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                ReaderMenu menu = (ReaderMenu)this.target;
                Intrinsics.checkNotNullParameter(menu, "this$0");
                ReaderSettings set = ReaderSettings.INSTANCE;
                // The eye-mode flag lives in the reader settings store with a default of false;
                // the click flips it and updates the listener, the stored flag, the button's
                // selected state and a toast together so all four stay in step.
                if (CacheStores.INSTANCE.getReaderSetting().getBoolean("KEY_OPEN_EYE_MODE",false)) {
                    menu.getListener().onBrightnessChanged(false);
                    CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_OPEN_EYE_MODE",false);
                    menu.getViewBinding().tvEyeMode.setSelected(false);
                    ToastUtils2.show("护眼模式已关闭");
                } else {
                    menu.getListener().onBrightnessChanged(true);
                    CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_OPEN_EYE_MODE",true);
                    menu.getViewBinding().tvEyeMode.setSelected(true);
                    ToastUtils2.show("护眼模式已打开");
                }
            }

            case 1 -> {
                SearchInputPanel panel = (SearchInputPanel)this.target;
                EditText input = panel.inputField;
                // With no input field nothing happens, not even onCleared; with a field but null
                // text, onCleared still runs.
                if (input!=null) {
                    Editable editable = input.getText();
                    if (editable!=null) {
                        editable.clear();
                    }
                    panel.onCleared();
                }
            }
            case 2 -> {
                ItemBinding binding = (ItemBinding)this.target;
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                // performClick fires the root view's own listener, so the row and this child share
                // one handler; unlike callOnClick in types 6 and 20, performClick also plays the
                // click sound and sends the accessibility event.
                binding.getRoot().performClick();
            }

            case 3 -> {
                BookDetailFragment fragment = (BookDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The gift dialog is built for the fragment's current book id and shown on its
                // host activity; requireActivity throws if the fragment is not attached.
                GiftDialogHelper helper = new GiftDialogHelper(fragment.getBookId());
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                helper.showGiftDialog(activity, null);
            }

            case 4 -> {
                UserRankUserData it = (UserRankUserData)this.target;
                Intrinsics.checkNotNullParameter(it, "$it");
                RequestBuilder request = new RequestBuilder();
                Application app = AppHolder.application;
                // If AppHolder.application is null, throwUninitializedPropertyAccessException
                // throws, so the following `throw null` is never reached.
                if (app!=null) {
                    // The router holds its context only weakly.
                    request.contextRef = new WeakReference(app);
                    request.setUri("/mitag/userHomePage");
                    request.putStringExtra("uuid", it.getUuid());
                    request.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }

            case 5 -> {
                Fragment fragment = (Fragment)this.target;
                // The target is cast twice, so it must be both a Fragment and an ActionProvider.
                ActionProvider actionProvider = (ActionProvider)fragment;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                actionProvider.attachActionView(view);
            }

            case 6 -> {
                BannerItemBinding binding = (BannerItemBinding)this.target;
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                // callOnClick runs the button's listener directly, with no sound or accessibility
                // event.
                binding.button.callOnClick();
            }

            case 7 -> {
                HeaderBinding binding = (HeaderBinding)this.target;
                Intrinsics.checkNotNullParameter(binding, "$viewBinding");
                binding.button.performClick();
            }

            case 8 -> {
                ObbeFenItem item = (ObbeFenItem)this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                RequestBuilder search = new RequestBuilder();
                Application app2 = AppHolder.application;
                if (app2!=null) {
                    search.contextRef = (new WeakReference(app2));
                    search.setUri("/mitag/userHomePage");
                    ObbeFenUserData info = item.getUserInfo();
                    // With no user info, the uuid extra is put as null.
                    search.putStringExtra("uuid", info!=null ? info.getUuid() : null);
                    search.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
            case 9 -> {
                BookAchievementShareFragment fragment = (BookAchievementShareFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The share image view is drawn into an ARGB_8888 bitmap, which is then saved,
                // with the outcome reported to a ShareResultObserver bound to the fragment.
                Bitmap bitmap = ViewKt.drawToBitmap(fragment.getViewBinding().shareImage, Bitmap.Config.ARGB_8888);
                ImageSaver saver = ImageSaver.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                saver.saveImage(context, bitmap, new BookAchievementShareFragment.ShareResultObserver(fragment));
            }
            case 10 -> {
                BookStoreGroupDetailFragment f = (BookStoreGroupDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Logged-out users only get a toast; the delete coroutine starts only when the
                // confirm button of the dialog fires the lambda.
                if (!UserCenter.INSTANCE.isLoggedIn()) {
                    ToastUtils2.show(f.getString(2131821347));
                } else {
                    DialogHelperKt.showConfirmDialogForFragment(f, f.getString(com.mileno.book.R.string.xb_tips), "确定将所选书籍移出书架？", f.getString(com.mileno.book.R.string.xb_cancel), f.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> { CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(f), null, 0, (scope, continuation) -> SelectedBooksDeleteCoroutineKt.selectedBooksDeleteCoroutine(f, continuation), 3, null); return kotlin.Unit.INSTANCE; });
                }
            }
            case 11 -> {
                FragmentReadHistory fragment2 = (FragmentReadHistory)this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // History is cleared only through ClearHistoryLauncher, that is, after the user
                // confirms.
                DialogHelperKt.showConfirmDialogForFragment(fragment2, fragment2.getString(com.mileno.book.R.string.xb_tips), "确定要清空阅读历史吗？", fragment2.getString(com.mileno.book.R.string.xb_cancel), fragment2.getString(com.mileno.book.R.string.xb_confirm), -1f, null, new ClearHistoryLauncher(fragment2));
            }
            case 12 -> {
                GroupDetailFragment fragment = (GroupDetailFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                GroupDetail groupDetail = fragment.groupDetail;
                // Only the group owner gets the notice-editing dialog and other members' clicks do
                // nothing; a groupDetail that is still null throws instead.
                if (groupDetail!=null) {
                    if (groupDetail.isOwner()) {
                        ViewBindingDialogFragment dialog = new ViewBindingDialogFragment();
                        Class c = DialogInputBinding.class;
                        // Binding class and tag are set before showInFragment, and the tag is the
                        // binding class name.
                        dialog.bindingClass = c;
                        dialog.tag = c.getName();
                        dialog.configure(DialogCancelableSetter.INSTANCE);
                        dialog.onViewBound = new GroupNoticeDialogInitializer(fragment);
                        dialog.showInFragment(fragment);
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupDetail");
                    throw null;
                }
            }
            case 13 -> {
                MessageBaseViewHolder holder = (BookShareViewHolder)this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The message must carry a ChatBookListContent, or checkNotNull throws; its id
                // becomes the "id" extra of the recommend-detail route.
                ChatMessageContent content = holder.getMessage().getCustomContent(ChatBookListContent.class);
                Intrinsics.checkNotNull(content);
                String id = ((ChatBookListContent)content).getId();
                RequestBuilder request = new RequestBuilder();
                Application app3 = AppHolder.application;
                if (app3!=null) {
                    request.contextRef = new WeakReference(app3);
                    request.setUri("/app/fragment_find_recommend_detail");
                    request.putStringExtra("id", id);
                    request.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }

            case 14 -> {
                AboutUsFragment fragment = (AboutUsFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // AboutUsAboutContent runs as a coroutine bound to the fragment's lifecycle.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new AboutUsAboutContent(fragment, null), 3, null);
            }
            case 15 -> {
                MyBookHouseFragment fragment2 = (MyBookHouseFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ViewBindingDialogFragment dialog = new ViewBindingDialogFragment();
                Class c2 = CommentListFragment.class;
                // The dialog uses DialogMarginConfigurer for its setup and ShowRulesDialogInit
                // once the view is bound.
                dialog.bindingClass = c2;
                dialog.tag = c2.getName();
                dialog.configure(DialogMarginConfigurer.INSTANCE);
                dialog.onViewBound = ShowRulesDialogInit.INSTANCE;
                dialog.showInFragment(fragment2);
            }


            case 16 -> {
                BindGoogleFragment fragment3 = (BindGoogleFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The unbind runs in the fragment's lifecycle scope, so leaving the screen cancels
                // it.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment3), null, 0, (scope, continuation) -> new UnbindGoogleCoroutine(fragment3).run(continuation), 3, null);
            }
            case 17 -> {
                LoginEmailFragment f = (LoginEmailFragment)this.target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Checks run in order: agreement box, then email format, then non-empty password,
                // so the user sees only the first failing check; an unchecked box also shakes.
                if (!f.getViewBinding().cbProtocol.isChecked()) {
                    f.getViewBinding().cbProtocol.startAnimation(AnimationUtils.loadAnimation(f.requireContext(), com.mileno.book.R.anim.shake_anim));
                    ToastUtils2.showResource(2131821372);
                } else {
                    // Both strings are read once here, so the login coroutine gets these values
                    // even if the fields change later.
                    String email = f.getViewBinding().emailInput.getText().toString();
                    String password = f.getViewBinding().passwordInput.getText().toString();
                    if (!RegexUtils.isEmail(email)) {
                        ToastUtils2.showResource(2131821266);
                    } else if (password.length() != 0) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(f), null, 0, (scope, continuation) -> EmailLoginCoroutineKt.loginWithEmail(f, email, password, continuation), 3, null);
                    } else {
                        ToastUtils2.showResource(2131821382);
                    }
                }
            }

            case 18 -> {
                FragmentLogViewer logViewer = (FragmentLogViewer)this.target;
                Intrinsics.checkNotNullParameter(logViewer, "this$0");
                // canScrollVertically(-1) is true only when the list is not already at the top,
                // and then it jumps to position 0 without animation.
                if (logViewer.getRecyclerView().canScrollVertically(-1)) {
                    logViewer.getRecyclerView().scrollToPosition(0);
                }
            }
            case 19 -> {
                PreviewShuPingProvider provider = (PreviewShuPingProvider)this.target;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                RequestBuilder builder = new RequestBuilder();
                Application app4 = AppHolder.application;
                if (app4!=null) {
                    builder.contextRef = new WeakReference(app4);
                    builder.setUri("/app/fragment_user_home_page_post");
                    // The post list opens with type "1" and a title passed through
                    // AdUtils.convertLanguage.
                    builder.putStringExtra("uuid", provider.getUuid());
                    builder.putStringExtra("type", "1");
                    builder.putStringExtra("title", AdUtils.convertLanguage("精彩书评"));
                    builder.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }

            case 20 -> {
                FooterBinding footerBinding = (FooterBinding)this.target;
                Intrinsics.checkNotNullParameter(footerBinding, "$viewBinding");
                footerBinding.getRoot().callOnClick();
            }

            case 21 -> {
                ActivitySetting activity = (ActivitySetting)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RequestBuilder request = new RequestBuilder();
                // Unlike the other route cases, the context is the activity itself, and
                // startForResult hands the result to LanguageChangeHandler.
                request.contextRef = new WeakReference(activity);
                request.setUri("/app/fragment_switch_language");
                request.startForResult(new LanguageChangeHandler(activity));
            }

            case 22 -> {
                WebBookStoreFragment f = (WebBookStoreFragment)this.target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // An empty selection only shows a toast; otherwise select mode is exited before
                // the dialog shows, so it stays closed even if the user cancels.
                if (f.getSelectedBooks().isEmpty()) {
                    ToastUtils2.show(AdUtils.convertLanguage("请选择书籍"));
                } else {
                    f.exitSelectMode();
                    DialogHelperKt.showConfirmDialogForFragment(f, f.getString(com.mileno.book.R.string.xb_tips), "确定要移除书架吗？", f.getString(com.mileno.book.R.string.xb_cancel), f.getString(com.mileno.book.R.string.xb_confirm), -1f, null, () -> { LaunchClearAllJobKt.LaunchClearAllJob(f); return kotlin.Unit.INSTANCE; });
                }
            }

            case 23 -> {
                ChapterEditFragment fragment = (ChapterEditFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View shortcut = fragment.getBinding().rvShortcut;
                Intrinsics.checkNotNullExpressionValue(shortcut, "viewBinding.flShortcut");
                // The shortcut panel is shown and the setting panel becomes INVISIBLE, which keeps
                // its layout space, unlike GONE.
                shortcut.setVisibility(View.VISIBLE);
                View setting = fragment.getBinding().flSetting;
                Intrinsics.checkNotNullExpressionValue(setting, "viewBinding.flSetting");
                setting.setVisibility(View.INVISIBLE);
            }

            case 24 -> {
                FragmentWriterSign fragment = (FragmentWriterSign)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The author-protocol coroutine gets no reference to the fragment, only the
                // lifecycle scope it runs in.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new AuthorProtocolCoroutine(null), 3, null);
            }

            // Any type outside 0 to 24 expects `target` to be a Function1 that takes the clicked
            // view.
            default -> {
                ((Function1)this.target).invoke(view);
            }
        }
    }

    /**
     * Argument order is target first, then type.
     */
    public ClickHandler(Object view, int tag) {
        this.type = tag;
        this.target = view;
    }
}
