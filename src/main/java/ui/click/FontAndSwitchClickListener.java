/*
 * Runs one of five actions on a view click, chosen by type. The actions open font selection for a
 * result, set reader line spacing and refresh the UI, trigger a row's refresh button, show a
 * two-item menu for a downloaded book, or hide the keyboard and dismiss a dialog. Each branch
 * casts first and second to its own classes, so a type paired with the wrong values fails only on
 * click, and any type outside 0 to 3 lands on the default branch.
 */
package ui.click;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.manager.download.TableBook;
import com.mileno.book.common.drarator.city.provider.DraraTorTabLikeProvider;

import java.lang.ref.WeakReference;

import app.binding.DraraTorTabBinding;
import app.binding.DialogBinding;
import app.reader.ReaderSettings;
import app.dialog.ButtonDialogBuilder;
import app.dialog.EmptyDialogListener;
import app.dialog.ViewBindingDialogFragment;
import download.BookDetailOpener;
import app.download.list.DownloadBookAdapter;
import download.DownloadMenuClickAction;
import app.measurement.CoroutineLauncher;
import app.router3.AppHolder;
import app.router3.Request;
import app.ui.widget.DialogHelperKt;
import app.viewer.KeyboardUtils;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several views; {@link #type} selects the action and
 * {@link #first} / {@link #second} hold the captured values.
 */
public final class FontAndSwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * This is the only constructor, so every caller supplies both values and the type.
     */
    public FontAndSwitchClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ReaderSettingsPresenter presenter = (ReaderSettingsPresenter) first;
                TextView systemFont = (TextView) second;
                ContextWrapper context = presenter.reader;
                Request.RequestBuilder requestBuilder = new Request.RequestBuilder();
                // Falls back to the application context when the presenter has no reader, so the
                // request always has a context.
                if (context == null) {
                    context = AppHolder.application;
                }
                requestBuilder.contextRef = new WeakReference<>(context);
                requestBuilder.setUri("/app/fragment_select_font");
                // Sends the currently loaded font id, and the result returns to FontRouteHandler,
                // which holds the presenter and the system-font view.
                requestBuilder.putStringExtra("fontId", ReaderSettings.INSTANCE.loadFont().getFont_id());
                requestBuilder.startForResult(new FontRouteHandler(presenter, systemFont));
                return;
            }
            case 1: {
                ReaderSettingsHolder holder = (ReaderSettingsHolder) first;
                Function0 setUI = (Function0) second;
                // Sets spacing to 2.5, where MixedActionClickListener type 1 sets 0.5, then calls
                // setUI to refresh the controls.
                holder.reader.getReaderController().setSpaceSize(2.5);
                setUI.invoke();
                return;
            }
            case 2: {
                DraraTorTabLikeProvider provider = (DraraTorTabLikeProvider) first;
                DraraTorTabBinding viewBinding = (DraraTorTabBinding) second;
                // The row's own refresh button turns and reloads the liked books in the provider's
                // scope.
                viewBinding.llRefresh.performClick();
                return;
            }
            case 3: {
                DownloadBookAdapter binder = (DownloadBookAdapter) first;
                TableBook it = (TableBook) second;
                ButtonDialogBuilder.ButtonItem[] buttonItems = new ButtonDialogBuilder.ButtonItem[2];
                EmptyDialogListener emptyDialogListener;
                emptyDialogListener = EmptyDialogListener.INSTANCE;
                ButtonDialogBuilder.ButtonItem buttonItem = new ButtonDialogBuilder.ButtonItem("打开", null);
                buttonItem.listener = emptyDialogListener;
                // The empty listener is replaced at once, so BookDetailOpener is the only listener
                // left on item 0.
                buttonItem.listener = new BookDetailOpener(it);
                buttonItems[0] = buttonItem;
                // R.string.xb_shanchu
                String string = binder.presenter.getString(2131821435);
                ButtonDialogBuilder.ButtonItem buttonItem2 = new ButtonDialogBuilder.ButtonItem(string, null);
                buttonItem2.listener = emptyDialogListener;
                // The second item is labelled with the fetched string, and its listener is bound
                // to both the adapter and the book.
                buttonItem2.listener = new DownloadMenuClickAction(binder, it);
                buttonItems[1] = buttonItem2;
                // Both items are shown in the binder's presenter fragment.
                DialogHelperKt.showItemsArrayInFragment(binder.presenter, buttonItems, null);
                return;
            }
            default: {
                DialogBinding binding = (DialogBinding) first;
                ViewBindingDialogFragment<?> baseNiceDialog = (ViewBindingDialogFragment<?>) second;
                // Hides the keyboard, then dismisses the dialog.
                KeyboardUtils.hideKeyboard(binding.editText);
                baseNiceDialog.dismiss();
                return;
            }
        }
    }
}
