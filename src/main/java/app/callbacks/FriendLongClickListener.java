/*
 * On a long press of a row, this builds a PopupWindow from PopupMenuBinding. It wires the three
 * menu items to click listeners that each receive the popup, the provider and the row's
 * FriendData, then shows the menu next to the row.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import adapter.OnItemLongClickListener;
import app.binding.PopupMenuBinding;
import app.friend2.FriendData;
import extensions.DensityExtKt;
import com.blankj.utilcode.util.ScreenUtils;

import com.mileno.book.common.friend.provider.FriendProvider;

import kotlin.jvm.internal.Intrinsics;

import ui.click.ActionClickListener3;
import ui.click.HorizontalMarginClickListener;
import ui.click.MarginActionClickListener;

/**
 * A friend row's long-press listener: shows a three-item popup menu for the FriendData row.
 */
public final class FriendLongClickListener implements OnItemLongClickListener<Object> {
    public final FriendProvider owner;

    public FriendLongClickListener(FriendProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onItemLongClick(View itemView, int position, Object item) {
        FriendProvider friendProvider = this.owner;
        // The item is cast to FriendData, so any other item type throws ClassCastException here.
        FriendData friendData = (FriendData) item;
        Intrinsics.checkNotNullParameter(friendProvider, "this$0");
        Intrinsics.checkNotNullExpressionValue(friendData, "item");
        PopupWindow popupWindow = new PopupWindow();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the menu's
        // layout.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        PopupMenuBinding inflate = PopupMenuBinding.inflate(LayoutInflater.from(itemView.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f…holder.itemView.context))");
        // The last argument is each listener's own kind number, passed as it stands.
        inflate.secondItem.setOnClickListener(new MarginActionClickListener(popupWindow, friendProvider, friendData, 2));
        inflate.thirdItem.setOnClickListener(new ActionClickListener3(popupWindow, friendProvider, friendData, 5));
        inflate.firstItem.setOnClickListener(new HorizontalMarginClickListener(popupWindow, friendProvider, friendData, 2));
        popupWindow.setContentView(inflate.getRoot());
        // A transparent drawable (colour 0) lets the menu layout draw its own look, and having a
        // background lets outside touches close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // showAsDropDown anchors below the row's bottom-left corner. x moves the menu half the
        // screen width to the right, and the negative y, rounded through roundInt, lifts it back
        // up by 85 units.
        popupWindow.showAsDropDown(itemView, ScreenUtils.getScreenWidth() / 2, DensityExtKt.roundInt(-85));
    }
}
