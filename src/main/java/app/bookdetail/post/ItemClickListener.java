/*
 * Two click handlers chosen by type. Type 0 previews a post's images anchored at a profile icon,
 * and any other type opens a two-entry action sheet for a downloaded book. Both read their inputs
 * from the owner and binding fields set at construction.
 */
package app.bookdetail.post;

import android.view.View;

import com.frame.reader.manager.download.TableBook;

import java.util.List;

import app.obbefen.download.DownloadFragment;
import app.book.say.ObbeFenItem;
import app.dialog.ActionSheetBuilder;
import app.dialog.NoopItemActionKt;
import app.download.list.DownloadBookAdapter;
import app.download.list.OpenBookAction;
import app.download.list.StartDownloadAction;
import app.imagepicker.ImagePickerLauncher;
import app.ui.binding.UserProfileBinding;
import app.widget.DialogHelper;
import util.ListUtils;

/**
 * Type 0 needs a ObbeFenItem owner and a UserProfileBinding. Any other type needs a
 * DownloadBookAdapter and a TableBook, else the casts throw.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object binding;

    public ItemClickListener(Object owner, Object binding, int type) {
        this.type = type;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ObbeFenItem item = (ObbeFenItem) owner;
                UserProfileBinding userProfileBinding = (UserProfileBinding) binding;
                // With an empty image list, the picker's imageUrls are left as the new picker
                // built them, and showPreview is still called.
                List<String> images = ListUtils.copyList(item.getImages());
                ImagePickerLauncher picker = new ImagePickerLauncher(null);
                if (!images.isEmpty()) {
                    picker.imageUrls.addAll(images);
                }
                // This variant uses a grid span of 2 and anchors on the VIP icon; the sibling
                // image listeners differ only in these two values.
                picker.gridSpan = 2;
                picker.anchorView = userProfileBinding.vipIcon;
                picker.showPreview(null);
                break;
            }
            default: {
                DownloadBookAdapter adapter = (DownloadBookAdapter) owner;
                final TableBook book = (TableBook) binding;
                // The adapter's presenter is the DownloadFragment that hosts the sheet, and it
                // also supplies the second entry's label string.
                final DownloadFragment fragment = adapter.presenter;
                ActionSheetBuilder.ActionItem[] items = new ActionSheetBuilder.ActionItem[2];
                kotlin.jvm.functions.Function1<ActionSheetBuilder.ActionItem, kotlin.Unit> noop = NoopItemActionKt.getNoopItemAction();
                ActionSheetBuilder.ActionItem openItem = new ActionSheetBuilder.ActionItem("打开", null);
                openItem.callback = noop;
                // Each entry's callback is first set to the shared noop action and then replaced,
                // so the action object is what runs when the entry is picked.
                openItem.callback = new OpenBookAction(book);
                items[0] = openItem;
                // R.string.xb_shanchu
                String deleteText = adapter.presenter.getString(2131755809);
                ActionSheetBuilder.ActionItem deleteItem = new ActionSheetBuilder.ActionItem(deleteText, null);
                deleteItem.callback = noop;
                deleteItem.callback = new StartDownloadAction(adapter, book);
                items[1] = deleteItem;
                // Entries appear in array order: the open entry first, the string-resource entry
                // second.
                DialogHelper.INSTANCE.showItemsFragment(fragment, items);
                break;
            }
        }
    }
}
