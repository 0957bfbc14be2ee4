/*
 * A single View.OnClickListener that runs one of four click actions, chosen by the type given at
 * construction. The constructor stores two untyped objects whose expected classes depend on type:
 * a bottom dialog and action item for 0, a dialog fragment and picker callback for 1, a topic
 * provider and topic item for 2, and a text view and emoji panel for any other value. A mismatched
 * pair fails with ClassCastException on click, and a null where a value is required fails the
 * Intrinsics checks.
 */
package app.dialog;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import adsdk.util.AdUtils;

import com.mileno.book.common.usercenter.homepage.provider.PreviewTopicProvider;
import com.mileno.book.widget.EmojiPanelView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import core.AppContext;
import router.RouteBuilder;

import app.preview.PreviewTopicItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are explicit, and every other value, for example 3
     * or -1, takes the emoji branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseBottomDialog dialog = (BaseBottomDialog) this.first;
                ActionSheetBuilder.ActionItem item = (ActionSheetBuilder.ActionItem) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The sheet is dismissed before the item callback runs; an item without a callback
                // only closes the sheet.
                dialog.dismiss();
                Function1 function1 = item.callback;
                if (function1 != null) {
                    function1.invoke(item);
                    return;
                }
                return;
            case 1:
                NiceDialogFragment this$0 = (NiceDialogFragment) this.first;
                Function0 onSelectPic = (Function0) this.second;
                Intrinsics.checkNotNullParameter(this$0, "$dialog");
                Intrinsics.checkNotNullParameter(onSelectPic, "$onSelectPic");
                // The dialog is closed first and then the picker callback runs; unlike the action
                // item callback, this one must be non-null.
                this$0.dismiss();
                onSelectPic.invoke();
                return;
            case 2:
                PreviewTopicProvider this$02 = (PreviewTopicProvider) this.first;
                PreviewTopicItem item2 = (PreviewTopicItem) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                RouteBuilder.RouteBuilderBuilder routerBuilder = new RouteBuilder.RouteBuilderBuilder();
                // Routing needs the application. If AppContext has no application yet, this
                // throws UninitializedPropertyAccessException instead of navigating.
                Application application = AppContext.application;
                if (application != null) {
                    routerBuilder.contextRef = new WeakReference<>(application);
                    // Opens the post page for the provider's uuid with type "4", a title passed
                    // through AdUtils.translateText and the item's favourite flag; the application
                    // is held only through a WeakReference.
                    routerBuilder.setPath("/app/fragment_user_home_page_post");
                    routerBuilder.putParam("uuid", this$02.getUuid());
                    routerBuilder.putParam("type", "4");
                    routerBuilder.putParam("title", AdUtils.translateText("话题"));
                    routerBuilder.putBooleanParam("isFav", item2.isFav());
                    routerBuilder.navigate();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            default:
                TextView textView = (TextView) this.first;
                EmojiPanelView this$03 = (EmojiPanelView) this.second;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The text is read at click time, so later changes to the TextView are picked up;
                // without an emoji listener on the panel the click does nothing.
                CharSequence text = textView.getText();
                EmojiPanelView.EmojiClickListener onEmojiClickListener = this$03.getOnEmojiClickListener();
                if (onEmojiClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Intrinsics.checkNotNullExpressionValue(text, "emoji");
                    onEmojiClickListener.onEmojiClick(view, text);
                    return;
                }
                return;
        }
    }
}
