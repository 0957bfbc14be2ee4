/*
 * Runs one of several unrelated UI actions when a view is clicked, with the action picked by the
 * int type fixed at construction. Each constructor stores two untyped values, and the chosen
 * branch casts them to the classes it needs, so every caller must pair a type with the right value
 * classes. The branches dismiss or show dialogs, switch and persist the reader orientation, change
 * a category sort key and reload, or open pages through route requests and lifecycle-scoped
 * coroutines.
 */
package ui.click;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.friend.provider.FriendApplyProvider;
import com.mileno.book.common.usercenter.author.provider.WriterItemBookProvider;

import java.lang.ref.WeakReference;

import writer.WriterBookData;
import app.binding.CircleSendBinding;
import app.binding.DialogTimerBinding;
import app.binding.ReaderSettingsBinding;
import app.book.data.OfficialJokeData;
import app.book.data.OfficialJokeItemData;
import app.cache3.CacheStores;
import book.detail2.BookDetailData;
import app.dialog.ViewBindingDialogFragment;
import app.friend2.FriendData;
import app.measurement.CoroutineLauncher;
import router.RouteBuilder;
import app.router2.RouteNavigator;
import app.router3.AppHolder;
import app.router3.Request;
import app.writer.WriterBookCenterFragment;
import drarator.category.CategoryDetailFragment;
import bookfind.listener.FragmentRef;
import friend.HandleFriendApplyCoroutine;
import app.viewer.KeyboardUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several views; {@link #type} selects the action and
 * {@link #first} / {@link #second} hold the captured values.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Type selects the action. Unlisted types, 5 included, fall to default and need a dialog plus
     * a WriterBookCenterFragment. A wrong value type throws ClassCastException only on click.
     */
    public final int type;
    public final Object second;
    public final Object first;

    /**
     * Stores the dialog as first and the other value as second, which suits branches that read
     * first as a dialog, such as types 0, 8 and default.
     */
    public ActionClickListener4(Object second, ViewBindingDialogFragment<?> dialog, int type) {
        this.type = type;
        this.second = second;
        first = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) second;
                // The dialog may be null here, so dismissal is skipped, but the orientation change
                // below still runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                presenter.reader.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Landscape stores false under this key, and the portrait branch in
                // DialogClickListener stores true under the same key, so the flag holds the last
                // orientation chosen.
                CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_READ_DIRECTION", false);
                return;
            }
            case 1: {
                Function1 setCurrentPageMode = (Function1) first;
                ReaderSettingsBinding binding = (ReaderSettingsBinding) second;
                TextView textView = binding.rbFuGai;
                // Hands the rbFuGai view to the captured callback; DialogClickListener type 1 does
                // the same with rbNone.
                setCurrentPageMode.invoke(textView);
                return;
            }
            case 2: {
                ScreenTimeoutDialog presenter = (ScreenTimeoutDialog) first;
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) second;
                // The action wrapping the earlier dialog goes to the timer dialog's bound-view
                // action, so this branch leaves closing that dialog to that action instead of
                // dismissing it here.
                DismissAction2 onComplete = new DismissAction2((ViewBindingDialogFragment) dialog);
                ViewBindingDialogFragment timerDialog = new ViewBindingDialogFragment<>();
                timerDialog.bindingClass = DialogTimerBinding.class;
                // The tag is the binding class name, so every timer dialog shown from here carries
                // the same tag.
                timerDialog.tag = DialogTimerBinding.class.getName();
                timerDialog.configure(DialogSizeConfig.INSTANCE);
                timerDialog.onViewBound = new BindDialogListenersAction(onComplete);
                timerDialog.showInActivity(presenter.getActivity());
                return;
            }
            case 3: {
                CategoryDetailFragment fragment = (CategoryDetailFragment) first;
                Pair it = (Pair) second;
                // A reload runs only when the key changes, so clicking the option that is already
                // selected does nothing; for example, a current key "hot" and a pair second of
                // "hot" skip the refresh.
                if (!Intrinsics.areEqual(fragment.getParams().getSortKey(), it.getSecond())) {
                    CategoryDetailFragment.CategoryParams params = fragment.getParams();
                    // The pair's second component must be a String, or this cast throws.
                    params.setSortKey((String) it.getSecond());
                    fragment.refreshData();
                }
                return;
            }
            case 4: {
                OfficialJokeItemData item = (OfficialJokeItemData) first;
                FragmentRef fragmentRef = (FragmentRef) second;
                OfficialJokeData two = item.getTwo();
                // Video items open the web route with the video address and title, and all other
                // items go to the fragment reference.
                if (two.isVideo()) {
                    Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                    Application application = AppHolder.application;
                    // The application context is held only weakly, so this route needs no
                    // activity.
                    requestBuilder.contextRef = new WeakReference<>(application);
                    requestBuilder.setUri("/app/web");
                    requestBuilder.putStringExtra("url", two.getVideo());
                    requestBuilder.putStringExtra("title", two.getTitle());
                    requestBuilder.start();
                } else {
                    // The detail is loaded in the fragment's lifecycle scope, so it is cancelled
                    // once that fragment is destroyed.
                    fragmentRef.to(two);
                }
                return;
            }
            case 6: {
                FriendApplyProvider provider = (FriendApplyProvider) first;
                FriendData item = (FriendData) second;
                // Runs the friend-apply handling with code 2 in the owner's lifecycle scope, so
                // the work is tied to that owner.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(provider.getOwner()), null, 0,
                        (scope, continuation) -> new HandleFriendApplyCoroutine(provider, 2, item).handle(continuation), 3, null);
                return;
            }
            case 7: {
                BookDetailData item = (BookDetailData) first;
                WriterItemBookProvider provider = (WriterItemBookProvider) second;
                // requireActivity throws if the provider's fragment is not attached, so this
                // branch needs an attached fragment.
                FragmentActivity activity = provider.getFragment().requireActivity();
                Request.RequestBuilder bookPage = new Request.RequestBuilder();
                bookPage.contextRef = new WeakReference<>(activity);
                bookPage.setUri("/app/fragment_book_detail");
                bookPage.putStringExtra("id", item.getBookId());
                bookPage.start();
                return;
            }
            case 8: {
                CircleSendBinding viewBinding = (CircleSendBinding) second;
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                KeyboardUtils.hideKeyboard(viewBinding.editText);
                dialog.dismiss();
                return;
            }
            default: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                WriterBookCenterFragment fragment = (WriterBookCenterFragment) second;
                dialog.dismiss();
                RouteBuilder routeBuilder = RouteNavigator.writerEditBookFragment();
                // The id stays null when there is no current book, and that null is still written
                // into the postcard.
                String id = null;
                WriterBookData bannerItem = WriterBookCenterFragment.Companion.getCurrentBook(fragment);
                if (bannerItem != null) {
                    id = bannerItem.getId();
                }
                Postcard postcard = routeBuilder.postcard;
                // With no postcard, no id is attached, but navigate still runs.
                if (postcard != null) {
                    postcard.withString("id", id);
                }
                routeBuilder.navigate();
                return;
            }
        }
    }

    /**
     * General constructor that keeps first and second in the order given, for branches that read
     * them that way.
     */
    public ActionClickListener4(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
