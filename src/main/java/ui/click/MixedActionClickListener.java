/*
 * Runs one of several actions on a view click, chosen by type. The actions reopen reader settings
 * in a half-height dialog, set line spacing to 0.5, close the timer dialog, open a circle detail,
 * delete a selected picture, mark a search-result book and update its status, start the welcome
 * flow, or dismiss a dialog and refresh writer info. Each branch casts first and second to its own
 * classes, and unlisted types go to the default branch.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider;
import com.mileno.book.common.bookfind.provider.SelectPictureProvider;
import com.mileno.book.common.bookstore.search.provider.SearchResultProvider;
import com.mileno.book.common.home.ActivityWelcome;

import app.binding.DialogTimerBinding;
import app.binding.ReaderSettingsBinding;
import app.book.say.ObbeFenItem;
import app.drarator.ui2.BookmarkStoreKt;
import book.detail2.BookDetailData;
import app.dialog.ViewBindingDialogFragment;
import app.home.WelcomeStartCoroutine;
import app.measurement.CoroutineLauncher;
import app.search.BookStatusCoroutine;
import app.widget.DialogHelper;
import app.writer.WriterInfoFragment;
import bookfind.circle.CircleDetailOpener;
import app.viewer.KeyboardUtils;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several views; {@link #type} selects the action and
 * {@link #first} / {@link #second} hold the captured values.
 */
public final class MixedActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * General constructor that keeps the values in the order given.
     */
    public MixedActionClickListener(Object first, Object second, int type) {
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
                // A null dialog is allowed, and the new settings dialog still opens.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The new holder wraps the presenter's reader and is shared by the dismiss action
                // and the view initializer, so both act on the same reader.
                ReaderSettingsHolder holder = new ReaderSettingsHolder(presenter.reader);
                ViewBindingDialogFragment settingsDialog = new ViewBindingDialogFragment<>();
                settingsDialog.bindingClass = ReaderSettingsBinding.class;
                settingsDialog.tag = ReaderSettingsBinding.class.getName();
                settingsDialog.configure(HalfHeightDialogConfigKt.getHalfHeightDialogConfig());
                // The dismiss action is set before the dialog is shown, so closing it always runs
                // ReloadReaderAction with this holder.
                settingsDialog.setOnDismissAction(new ReloadReaderAction(holder));
                settingsDialog.onViewBound = new ReadSettingsInitializer(holder);
                settingsDialog.showInActivity(holder.reader);
                return;
            }
            case 1: {
                ReaderSettingsHolder holder = (ReaderSettingsHolder) first;
                Function0 setUI = (Function0) second;
                holder.reader.getReaderController().setSpaceSize(0.5);
                setUI.invoke();
                return;
            }
            case 2: {
                DialogTimerBinding binding = (DialogTimerBinding) second;
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                KeyboardUtils.hideKeyboard(binding.editText);
                dialog.dismiss();
                return;
            }
            case 3: {
                FindCircleProvider provider = (FindCircleProvider) first;
                ObbeFenItem circle = (ObbeFenItem) second;
                Fragment fragment = provider.getFragment();
                String circleId;
                // A null circle and a null id both fall back to an empty id, so the opener always
                // gets a string.
                if (circle == null || (circleId = circle.getSaysId()) == null) {
                    circleId = "";
                }
                DialogHelper.showWithDefaults(DialogHelper.INSTANCE, fragment, false, null,
                        new CircleDetailOpener(fragment, circleId), 6);
                return;
            }
            case 4: {
                SelectPictureProvider provider = (SelectPictureProvider) first;
                SelectPictureProvider.SelectPictureData item = (SelectPictureProvider.SelectPictureData) second;
                BookmarkStoreKt.deleteItem(provider.getSendPicture(), item);
                return;
            }
            case 5: {
                BookDetailData book = (BookDetailData) first;
                SearchResultProvider provider = (SearchResultProvider) second;
                // The status is set to "1" and the list is redrawn even when the book id is null;
                // only the coroutine needs an id.
                book.setStatus("1");
                if (book.getBookId() != null) {
                    // The provider itself is passed as the scope for the launch.
                    CoroutineLauncher.launch(provider, null, 0, new BookStatusCoroutine(book, null), 3, null);
                }
                provider.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                ActivityWelcome activity = (ActivityWelcome) second;
                dialog.dismiss();
                // The welcome work starts in the activity's lifecycle scope after the dialog is
                // dismissed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                        (scope, continuation) -> new WelcomeStartCoroutine(activity).execute(continuation), 3, null);
                return;
            }
            default: {
                ViewBindingDialogFragment<?> dialog = (ViewBindingDialogFragment<?>) first;
                WriterInfoFragment fragment = (WriterInfoFragment) second;
                dialog.dismiss();
                // Passes true, where DialogClickListener's default branch passes false.
                fragment.requestInfo(true);
                return;
            }
        }
    }

    /**
     * Fixes type 2 and stores the dialog as first and the binding as second, the order that branch
     * reads them in.
     */
    public MixedActionClickListener(DialogTimerBinding binding, ViewBindingDialogFragment<?> dialog) {
        type = 2;
        this.second = binding;
        first = dialog;
    }
}
