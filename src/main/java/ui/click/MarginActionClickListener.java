/*
 * Runs one of three click actions chosen by mode. Mode 1 adds a friend from a chat list row
 * through a background job, mode 0 raises the reader's vertical margin, and any other mode closes
 * a friend popup and opens a chat. Each case casts the three untyped fields to the types its mode
 * needs.
 */
package ui.click;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseActivity;
import app.binding.ItemChatFriendBinding;
import app.binding.ReaderSettingsBinding;
import app.chat.friend.AddMemberJobKt;
import app.friend2.FriendData;
import app.group.data.FriendItem;
import app.measurement.CoroutineLauncher;
import com.mileno.book.common.chat.provider.ChatFriendProvider;
import com.mileno.book.common.friend.provider.FriendProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

/**
 * Click listener shared by several screens; the action type selects which action runs.
 */
public final class MarginActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MarginActionClickListener(Object target, Object payload, Object extra, int mode) {
        this.actionType = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 1: {
                ChatFriendProvider provider = (ChatFriendProvider) target;
                FriendItem item = (FriendItem) payload;
                ItemChatFriendBinding viewBinding = (ItemChatFriendBinding) extra;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                View llAction = viewBinding.llAction;
                Intrinsics.checkNotNullExpressionValue(llAction, "viewBinding.llAction");
                // The activity is taken from the row view's context. When that context is not a
                // BaseActivity the click does nothing.
                Context context = llAction.getContext();
                BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (activity != null) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    if (lifecycleScope != null) {
                        // The add-member job runs in the activity's lifecycle scope, so it is
                        // cancelled when the activity is destroyed. It receives the provider, the
                        // item and the row's action view.
                        CoroutineLauncher.launch(lifecycleScope, null, 0, (scope, continuation) -> AddMemberJobKt.addMemberJob(activity, provider, item, llAction, continuation), 3, null);
                    }
                }
                break;
            }
            case 0: {
                Ref.FloatRef marginVertical = (Ref.FloatRef) target;
                ReaderSettingsHolder holder = (ReaderSettingsHolder) payload;
                ReaderSettingsBinding viewBinding = (ReaderSettingsBinding) extra;
                Intrinsics.checkNotNullParameter(marginVertical, "$marginVertical");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // The counterpart of ChangeValueClickListener mode 0: it raises the margin in
                // exact decimal steps of 0.1 while below 3.0, so 2.9 gives 3.0 and then clicks
                // stop, and it writes the same volumeLabel.
                if (!(marginVertical.element >= 3.0)) {
                    // BigDecimal on the float's string keeps the step exact, for example 0.7 plus
                    // 0.1 gives 0.8 rather than a rounding tail.
                    marginVertical.element = new BigDecimal(String.valueOf(marginVertical.element)).add(new BigDecimal("0.1")).floatValue();
                    holder.reader.getReaderController().setMarginVertical(marginVertical.element);
                    viewBinding.volumeLabel.setText(String.valueOf(marginVertical.element));
                    break;
                }
                break;
            }
            default: {
                PopupWindow popupWindow = (PopupWindow) target;
                FriendProvider provider = (FriendProvider) payload;
                FriendData item = (FriendData) extra;
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The popup closes before the chat opens for the chosen friend.
                popupWindow.dismiss();
                provider.openChat(item);
                break;
            }
        }
    }
}
