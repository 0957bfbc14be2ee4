/*
 * Builds and shows a popup menu when a chat message is long-pressed. It takes the holder's menu
 * actions as a mutable list, drops whichever of two actions does not fit the message's recall
 * state, sorts the rest with MenuActionComparator and inflates one text item per action into a
 * flex card. Each item gets a debounced click handler that is given the holder, its action and the
 * popup.
 */
package app.chat.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.binding.FlexCardBinding;
import app.ui.binding.TextViewItemBinding;

import app.util2.ViewUtils;

import util.ListUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessagePopupLongClickListener implements android.view.View.OnLongClickListener {
    public final MessageBaseViewHolder viewHolder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(android.view.View view) {
        boolean z;
        MessageBaseViewHolder messageBaseViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(messageBaseViewHolder, "this$0");
        List actions = ListUtils.toMutableList(messageBaseViewHolder.getMenuActions());
        // The cast to ArrayList assumes ListUtils.toMutableList returns one.
        Iterator iterator = ((ArrayList) actions).iterator();
        while (iterator.hasNext()) {
            // Ordinals 2 and 4 depend on recall state in opposite ways: a recallable message loses
            // the ordinal-2 action and a non-recallable one loses the ordinal-4 action, so at most
            // one of the pair stays in the menu.
            int ordinal = ((MessageMenuAction) iterator.next()).ordinal();
            if (ordinal != 2) {
                if (ordinal == 4 && !messageBaseViewHolder.isRecallable(messageBaseViewHolder.getMessage())) {
                    iterator.remove();
                }
            } else if (messageBaseViewHolder.isRecallable(messageBaseViewHolder.getMessage())) {
                iterator.remove();
            }
        }
        List sortedActions = ListUtils.sortedWith(actions, new MenuActionComparator<>());
        // An empty action list returns false, so no popup appears and the long-press is left
        // unconsumed.
        if (!sortedActions.isEmpty()) {
            if (!sortedActions.isEmpty()) {
                PopupWindow popupWindow = new PopupWindow();
                // -2 is WRAP_CONTENT, so the popup takes the size of the inflated card.
                popupWindow.setWidth(-2);
                popupWindow.setHeight(-2);
                LayoutInflater from = LayoutInflater.from(messageBaseViewHolder.itemView.getContext());
                FlexCardBinding inflate = FlexCardBinding.inflate(from);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                Iterator menuIterator = sortedActions.iterator();
                while (menuIterator.hasNext()) {
                    MessageMenuAction messageMenuAction = (MessageMenuAction) menuIterator.next();
                    // Passing true attaches each item straight into tagContainer, keeping the
                    // sorted order on screen.
                    TextViewItemBinding inflate2 = TextViewItemBinding.inflate(from, inflate.tagContainer, true);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …   true\n                )");
                    inflate2.textView.setText(messageMenuAction.getLabel());
                    ViewUtils.setDebouncedClickListener(inflate2.textView, 0L, null, new MenuItemClickAction(messageBaseViewHolder, messageMenuAction, popupWindow), 3);
                }
                popupWindow.setContentView(inflate.root);
                // A transparent background together with outside-touchable lets a tap outside the
                // popup dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // The popup drops below the message content view, and returning true consumes the
                // long-press.
                popupWindow.showAsDropDown(messageBaseViewHolder.getContentBinding().getRoot());
                return true;
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public MessagePopupLongClickListener(MessageBaseViewHolder messageBaseViewHolder) {
        this.viewHolder = messageBaseViewHolder;
    }
}
