package adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopupMenuBinding;
import app.callbacks.ActionListener;
import app.friend2.FriendData;
import app.router2.RouteNavigator;
import com.blankj.utilcode.util.ScreenUtils;

import com.mileno.book.common.friend.provider.FriendProvider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.click.ActionClickListener3;
import ui.click.HorizontalMarginClickListener;
import ui.click.MarginActionClickListener;

/**
 * Long-press handler that shows a three-item popup menu for a FriendData row.
 */
public final /* synthetic */ class ItemLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ DefaultRegistry f$0;
    public final /* synthetic */ RecyclerView.ViewHolder f$1;
    public final /* synthetic */ MultiTypeAdapter f$2;
    public final /* synthetic */ ListItem f$3;

    public /* synthetic */ ItemLongClickListener(DefaultRegistry defaultRegistry, RecyclerView.ViewHolder viewHolder, MultiTypeAdapter multiTypeAdapter, ListItem listItem) {
        this.f$0 = defaultRegistry;
        this.f$1 = viewHolder;
        this.f$2 = multiTypeAdapter;
        this.f$3 = listItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        DefaultRegistry defaultRegistry = this.f$0;
        RecyclerView.ViewHolder viewHolder = this.f$1;
        MultiTypeAdapter multiTypeAdapter = this.f$2;
        ListItem listItem = this.f$3;
        Objects.requireNonNull(defaultRegistry);
        // Positions outside the list are ignored, but the press is still consumed.
        int layoutPosition = viewHolder.getLayoutPosition() - 0;
        if (layoutPosition >= 0 && layoutPosition < multiTypeAdapter.getItemCount()) {
            OnItemLongClickListener onItemLongClickListener = listItem.longClickListener;
            Object item = multiTypeAdapter.getItem(layoutPosition);
            // This only works when the listener is an ActionListener whose owner is a
            // FriendProvider and the item is a FriendData. Otherwise the casts throw.
            FriendProvider friendProvider = (FriendProvider) ((ActionListener) onItemLongClickListener).owner;
            FriendData friendData = (FriendData) item;
            Intrinsics.checkNotNullParameter(friendProvider, "this$0");
            Intrinsics.checkNotNullExpressionValue(friendData, "item");
            PopupWindow popupWindow = new PopupWindow();
            // -2 is WRAP_CONTENT, so the popup sizes itself to its menu.
            popupWindow.setWidth(-2);
            popupWindow.setHeight(-2);
            PopupMenuBinding inflate = PopupMenuBinding.inflate(LayoutInflater.from(viewHolder.itemView.getContext()));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…holder.itemView.context))");
            inflate.secondItem.setOnClickListener(new MarginActionClickListener(popupWindow, friendProvider, friendData, 2));
            inflate.thirdItem.setOnClickListener(new ActionClickListener3(popupWindow, friendProvider, friendData, 5));
            inflate.firstItem.setOnClickListener(new HorizontalMarginClickListener(popupWindow, friendProvider, friendData, 2));
            popupWindow.setContentView(inflate.getRoot());
            // The transparent background, together with outside-touchable, lets a tap outside
            // dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Shown below the row and shifted right by half the screen width.
            popupWindow.showAsDropDown(viewHolder.itemView, ScreenUtils.getScreenWidth() / 2, RouteNavigator.roundInt(-85));
        }
        // Always true, so a long press never also fires the click handler.
        return true;
    }
}
