/*
 * Runs one of several actions on a view click, chosen by type, and casts the two stored values to
 * the classes that branch needs. The branches set portrait reading and persist it, pass a
 * page-mode view to a callback, change a category order key and reload, warn that the privacy
 * agreement must be accepted, open a review dialog or a user post page, or dismiss a dialog and
 * re-request writer info. Type 3 and any other unlisted value reach the default branch, which
 * expects a dialog and a WriterInfoFragment.
 */
package ui.click;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.mileno.book.common.home.ActivityWelcome;
import com.mileno.book.common.usercenter.author.provider.WriterItemBookProvider;
import com.mileno.book.common.usercenter.homepage.provider.PreviewShuoShuoProvider;
import com.qq.e.R;

import java.lang.ref.WeakReference;

import app.binding.ReaderSettingsBinding;
import app.cache3.CacheStores;
import book.detail2.BookDetailData;
import app.dialog.ViewBindingDialogFragment;
import app.home.DismissAndFinishAction;
import adsdk.util.AdUtils;
import app.preview.PreviewShuoShuoItem;
import app.ui.widget.DialogHelperKt;
import app.router3.AppHolder;
import app.router3.Request;
import app.widget.DialogHelper;
import app.ui2.BookScoreNavigation;
import app.writer.WriterInfoFragment;
import drarator.category.CategoryDetailFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several views; {@link #type} selects the action and
 * {@link #first} / {@link #second} hold the captured values.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object second;
    public final Object first;

    /**
     * Keeps the values in first and second order; the welcome-dialog case has its own constructor.
     */
    public DialogClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) second;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Portrait stores true under the reading-direction key, the counterpart of the
                // landscape branch in ActionClickListener4.
                presenter.reader.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_READ_DIRECTION", true);
                return;
            }
            case 1: {
                Function1 setCurrentPageMode = (Function1) first;
                ReaderSettingsBinding binding = (ReaderSettingsBinding) second;
                TextView textView = binding.rbNone;
                setCurrentPageMode.invoke(textView);
                return;
            }
            case 2: {
                CategoryDetailFragment fragment = (CategoryDetailFragment) first;
                Pair it = (Pair) second;
                // Uses the same compare-then-reload pattern as the sort-key branch, but on the
                // order key, so an equal key leaves the list untouched.
                if (!Intrinsics.areEqual(fragment.getParams().getOrderKey(), it.getSecond())) {
                    CategoryDetailFragment.CategoryParams params = fragment.getParams();
                    params.setOrderKey((String) it.getSecond());
                    fragment.refreshData();
                }
                return;
            }
            case 4: {
                ActivityWelcome activityWelcome = (ActivityWelcome) second;
                ViewBindingDialogFragment<app.binding.HomeFirstProtocolBinding> dialog = (ViewBindingDialogFragment<app.binding.HomeFirstProtocolBinding>) first;
                // The message includes the app name resource, and the confirm action receives both
                // the protocol dialog and the welcome activity; -1f and null are passed through
                // unchanged.
                String content = "您需要同意《隐私协议》，才能继续使用" + activityWelcome.getString(R.string.app_name) + "。";
                DialogHelperKt.showConfirmDialogForActivity(activityWelcome, activityWelcome.getString(R.string.xb_tips), content, "不同意", "去同意", -1f,
                        new DismissAndFinishAction(dialog, activityWelcome), null
                );
                return;
            }
            case 5: {
                WriterItemBookProvider provider = (WriterItemBookProvider) first;
                BookDetailData it = (BookDetailData) second;
                // Shows the dialog in the provider's fragment and builds it around this book's
                // data.
                DialogHelper.INSTANCE.show(provider.getFragment(), "发表书评", new BookScoreNavigation(it));
                return;
            }
            case 6: {
                PreviewShuoShuoProvider provider = (PreviewShuoShuoProvider) first;
                PreviewShuoShuoItem previewShuoShuoItem = (PreviewShuoShuoItem) second;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                Application application = AppHolder.application;
                // Uses the application context, so the route starts without an activity reference.
                requestBuilder.contextRef = new WeakReference<>(application);
                requestBuilder.setUri("/app/fragment_user_home_page_post");
                requestBuilder.putStringExtra("uuid", provider.getUuid());
                // The type extra is the string "2", and the title goes through
                // AdUtils.convertLanguage before it is sent.
                requestBuilder.putStringExtra("type", "2");
                requestBuilder.putStringExtra("title", AdUtils.convertLanguage("广场"));
                requestBuilder.putBooleanExtra("isFav", previewShuoShuoItem.isFav());
                requestBuilder.start();
                return;
            }
            default: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                WriterInfoFragment fragment = (WriterInfoFragment) second;
                // Passes false to requestInfo, where MixedActionClickListener's default branch
                // passes true.
                dialog.dismiss();
                fragment.requestInfo(false);
                return;
            }
        }
    }

    /**
     * Fixes type 4 and stores the dialog as first and the activity as second, matching the casts
     * in that branch.
     */
    public DialogClickListener(ActivityWelcome activityWelcome, ViewBindingDialogFragment<?> dialog) {
        type = 4;
        this.second = activityWelcome;
        first = dialog;
    }
}
