/*
 * Routes a click to one of nine unrelated actions, chosen by the id given at construction, and
 * uses the two untyped arguments as that action's inputs. Each case casts mArg1 and mArg2 to the
 * types it needs, so a listener built with an id and arguments that don't match throws
 * ClassCastException only when clicked. Ids 0 to 7 have their own cases, and every other id takes
 * the default, which navigates to the /app/fragment_user_home_page_post route. All three fields
 * are final, so an instance performs the same action on every click.
 */
package app.dialog;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.frame.reader.listen.dialog.OpenVipUseListenDialog;
import com.frame.reader.listen.dialog.PayResultHandler;
import com.frame.reader.style.dialog.StyleListHolder;
import com.frame.reader.ui.provider.BookMarkProvider;
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuDanProvider;

import app.binding.ColorPickerBinding;
import app.binding.ReaderSettingsBinding;
import app.drarator.ui2.FinishActivityAction;
import app.drarator.ui2.ReportDialogShower;
import app.drarator.ui2.TitleBarController;
import app.book2.BookMarkWrapper;
import app.reader.adapter.DeleteBookmarkAction;
import app.widget.DialogHelper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.measurement.CoroutineLauncher;
import adsdk.util.AdUtils;
import app.book.moreaction.GarleFenActionDialog;
import app.book.say.ObbeFenItem;
import app.router3.AppHolder;
import router.Router;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.click.ReaderSettingsPresenter;
import app.preview.PreviewShuDanItem;
import app.ui.ToastUtils2;
import app.usercenter.UserCenter;
import app.util5.ResUtils;
import vip.UserVipData;
import ui.vip.PayVipDialog;

import java.lang.ref.WeakReference;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick and is fixed for the listener's lifetime.
     */
    public final int mId;
    public final Object mArg1;
    public final Object mArg2;

    public MultiClickListener(Object arg1, Object arg2, int id) {
        mId = id;
        mArg1 = arg1;
        mArg2 = arg2;
    }

    @Override
    public final void onClick(View v) {
        // Fallback report title, used only by case 6 when the post's author or that author's uuid
        // is missing.
        String title = "";
        switch (mId) {
            case 0:
                {
                    FragmentBookDetail dialog = (FragmentBookDetail) mArg1;
                    ButtonDialogBuilder.ButtonItem item = (ButtonDialogBuilder.ButtonItem) mArg2;
                    // The dialog is dismissed before the item's listener runs; with a null
                    // listener the click only closes the dialog.
                    dialog.dismiss();
                    Function1 onClick = item.listener;
                    if (onClick != null) {
                        onClick.invoke(item);
                    }
                    return;
                }
            case 1:
                {
                    ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) mArg1;
                    Function0 setUI = (Function0) mArg2;
                    // Sets space size 1.5 and then runs the setUI callback; SwitchClickListener's
                    // case 1 does the same with 2.5.
                    presenter.reader.getReaderController().setSpaceSize(1.5);
                    setUI.invoke();
                    return;
                }
            case 2:
                {
                    Function1 setCurrentPageMode = (Function1) mArg1;
                    ReaderSettingsBinding binding = (ReaderSettingsBinding) mArg2;
                    TextView rbFangZhen = binding.rbFangZhen;
                    // Hands the rbFangZhen view to the page-mode callback; SwitchClickListener's
                    // case 2 passes rbHuaDong the same way.
                    setCurrentPageMode.invoke(rbFangZhen);
                    return;
                }
            case 3:
                {
                    Ref.ObjectRef selectVipInfo = (Ref.ObjectRef) mArg1;
                    OpenVipUseListenDialog dialog = (OpenVipUseListenDialog) mArg2;
                    // The selection is read from the Ref holder at click time rather than when the
                    // listener was built, so the latest choice is used; with nothing selected the
                    // click does nothing.
                    UserVipData.VipInfo vipData = (UserVipData.VipInfo) selectVipInfo.element;
                    if (vipData != null) {
                        // PayVipDialog opens on the dialog's activity, and PayResultHandler is
                        // given the dialog for the payment result.
                        new PayVipDialog(dialog.activity).show(vipData, new PayResultHandler(dialog));
                    }
                    return;
                }
            case 4:
                {
                    String color = (String) mArg1;
                    StyleListHolder holder = (StyleListHolder) mArg2;
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color and throws
                    // IllegalArgumentException otherwise, before either view is touched.
                    int parseColor = Color.parseColor(color);
                    ColorPickerBinding binding = holder.viewBinding;
                    // viewBinding is checked on each read; if it was never set, the Kotlin
                    // uninitialized-property exception is thrown.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    binding.colorPreview.setColor(parseColor);
                    ColorPickerBinding binding2 = holder.viewBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    binding2.colorPicker.setColor(parseColor, true);
                    return;
                }
            case 5:
                {
                    BookMarkWrapper.BookMarkData bookMark = (BookMarkWrapper.BookMarkData) mArg1;
                    BookMarkProvider provider = (BookMarkProvider) mArg2;
                    if (UserCenter.INSTANCE.isLoggedIn()) {
                        // The id is read before it may be cleared below, so the delete request
                        // still gets the real id.
                        String bookMarkId = bookMark.getId();
                        // The last remaining bookmark is kept as a row with its id emptied
                        // instead of being removed.
                        if (provider.adapter.getItemCount() == 1) {
                            bookMark.setId("");
                            provider.adapter.notifyDataSetChanged();
                        } else {
                            provider.adapter.removeItem(bookMark);
                        }
                        // The delete request runs on the IO dispatcher after the list has already
                        // changed, so the row updates without waiting for the request.
                        CoroutineLauncher.launch(provider, Dispatchers.getIO(), 0, (scope, continuation) -> new DeleteBookmarkAction(bookMarkId).invoke(continuation), 2, null);
                    } else {
                        // A logged-out user gets a toast from a string resource, and the bookmark
                        // and list are left unchanged.
                        ToastUtils2.show(ResUtils.getString(2131821347));
                    }
                    return;
                }
            case 6:
                {
                    TitleBarController controller = (TitleBarController) mArg1;
                    ObbeFenItem detail = (ObbeFenItem) mArg2;
                    Fragment fragment = controller.getFragment();
                    // A missing post id or author uuid falls back to an empty string.
                    String postId = detail.getSaysId();
                    if (postId == null) {
                        postId = "";
                    }
                    var chapter = detail.getUserInfo(); // the post's author, whom the report names
                    if (chapter != null) {
                        String chapterTitle = chapter.getUuid();
                        if (chapterTitle != null) {
                            title = chapterTitle;
                        }
                    }
                    // The report dialog is built with the post id, the author uuid as its title
                    // and an action built on the controller, and DialogHelper opens it on the
                    // controller's fragment.
                    FinishActivityAction action = new FinishActivityAction(controller);
                    DialogHelper.open(DialogHelper.INSTANCE, fragment, false, null, new ReportDialogShower(fragment, postId, title, action), 6);
                    return;
                }
            case 7:
                {
                    ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) mArg1;
                    GarleFenActionDialog moreAction = (GarleFenActionDialog) mArg2;
                    // The current dialog is dismissed before DialogHelper opens the next one on
                    // the more-action dialog's fragment.
                    baseNiceDialog.dismiss();
                    DialogHelper.open(DialogHelper.INSTANCE, moreAction.getFragment(), false, null, null, 14);
                    return;
                }
            default:
                {
                    PreviewShuDanProvider provider = (PreviewShuDanProvider) mArg1;
                    PreviewShuDanItem item = (PreviewShuDanItem) mArg2;
                    Router.Request request = new Router.Request();
                    // Navigation uses the application context, held weakly; an unset
                    // AppHolder.application throws the Kotlin uninitialized-property exception and
                    // nothing is navigated.
                    Application application = AppHolder.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    request.contextRef = new WeakReference<>(application);
                    request.setPath("/app/fragment_user_home_page_post");
                    // The request carries the provider's uuid, type "3", a fixed title passed
                    // through AdUtils.convertLanguage and the item's favourite flag.
                    request.withString("uuid", provider.getUuid());
                    request.withString("type", "3");
                    request.withString("title", AdUtils.convertLanguage("\u70ed\u95e8\u4e66\u5355"));
                    request.withBoolean("isFav", item.isFav());
                    request.navigate();
                    return;
                }
        }
    }
}
