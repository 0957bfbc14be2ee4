/*
 * Click listener bound to one list item. A click passes the item to the owner's onItemClick
 * callback, but only when the enabled flag it was built with is false.
 */
package app.device.adapter;

import android.view.View;

import app.device2.DeviceInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final DeviceDelegate owner;
    public final DeviceInfoBean item;

    @Override
    public final void onClick(View view) {
        boolean enabled = this.enabled;
        DeviceDelegate thiz = this.owner;
        DeviceInfoBean item = this.item;
        // These checks throw if the owner or item was stored as null, before the enabled flag is
        // looked at.
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        if (!enabled) {
            thiz.onItemClick.invoke(item);
        }
    }

    public ItemClickListener(boolean enabled, DeviceDelegate owner, DeviceInfoBean item) {
        this.enabled = enabled;
        this.owner = owner;
        this.item = item;
    }
}
