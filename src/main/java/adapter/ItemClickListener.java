package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogBinding;
import app.bookgroup.BookMoveGroupDialog;
import app.bookstore.group2.BookStoreGroupData;
import app.dialog.ViewBindingDialogFragment;
import app.ui.ToastUtils2;
import app.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * One click handler shared by two uses. Kind 0 handles an adapter item click; any other kind
 * confirms the group-name dialog.
 */
public final /* synthetic */ class ItemClickListener implements View.OnClickListener {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ int kind;

    public /* synthetic */ ItemClickListener(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DefaultRegistry defaultRegistry = (DefaultRegistry) this.f$0;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.f$1;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.f$2;
                ListItem listItem = (ListItem) this.f$3;
                Objects.requireNonNull(defaultRegistry);
                // The position is read at click time, so it follows moves made after the holder
                // was bound.
                int layoutPosition = viewHolder.getLayoutPosition() + 0;
                // A position outside the list, for example -1 while the layout is changing, is
                // ignored without calling the listener.
                if (layoutPosition >= 0 && layoutPosition < multiTypeAdapter.getItemCount()) {
                    listItem.clickListener.onItemClick(layoutPosition, multiTypeAdapter.getItem(layoutPosition));
                    return;
                }
                return;
            default:
                DialogBinding dialogBinding = (DialogBinding) this.f$0;
                ViewBindingDialogFragment viewBindingDialogFragment = (ViewBindingDialogFragment) this.f$1;
                List list = (List) this.f$2;
                BookMoveGroupDialog bookMoveGroupDialog = (BookMoveGroupDialog) this.f$3;
                Intrinsics.checkNotNullParameter(dialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(viewBindingDialogFragment, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(bookMoveGroupDialog, "this$0");
                // Empty input does nothing. The name "0" is rejected with a toast and the dialog
                // stays open.
                String obj = dialogBinding.input.getText().toString();
                if (obj.length() > 0) {
                    if (Intrinsics.areEqual(obj, "0")) {
                        ToastUtils2.show("分组名称有误，请重新输入");
                        return;
                    }
                    // The keyboard is hidden while the input view still exists, then the dialog is
                    // dismissed.
                    KeyboardUtils.hideKeyboard(dialogBinding.input);
                    viewBindingDialogFragment.dismiss();
                    BookStoreGroupData bookStoreGroupData = null;
                    // The first group with the same name wins. With no match, a null id goes to
                    // moveToGroup together with the typed name.
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            BookStoreGroupData next = (BookStoreGroupData) it.next();
                            if (Intrinsics.areEqual(next == null ? null : next.getGroupName(), obj)) {
                                bookStoreGroupData = next;
                                break;
                            }
                        }
                    }
                    bookMoveGroupDialog.moveToGroup(bookStoreGroupData == null ? null : bookStoreGroupData.getGroupId(), obj);
                    return;
                }
                return;
        }
    }
}
