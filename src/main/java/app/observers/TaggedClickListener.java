/*
 * A click listener whose action is picked by kind. The options are the reader's action button, a
 * gender title item that routes to a detail fragment, closing the recommend-book screen, or a
 * debug entry that opens an input popup after repeated clicks. target holds the object each branch
 * needs and is cast to that branch's type, so kind and target must match.
 */
package app.observers;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ActivityNetReader;
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.qq.e.R;

import app.debug.DebugInputConfirmListener;
import router.RouteBuilder;
import com.lxj.xpopup.core.PopupInfo;
import app.util5.ResUtils;
import qualedex.GenderTitleData;
import debug.config.DebugFragmentLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Object the click acts on: a screen for kinds 0, 2 and default, or a GenderTitleData for kind
     * 1.
     */
    public final Object target;
    public final int kind;

    public TaggedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ActivityNetReader this$0 = (ActivityNetReader) target;
                int i = ActivityNetReader.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onActionClick();
                return;
            }

            case 1: {
                // Here target is the tapped item, not a screen.
                final GenderTitleData item = (GenderTitleData) target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Sex "1" routes with type "1"; every other value, including null, routes with
                // type "2". Both paths use the same fragment path and a KEY_EXTRA of
                // Integer.MIN_VALUE.
                if (Intrinsics.areEqual(item.getSex(), "1")) {
                    RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                    // Each extra is set only if the postcard exists, but navigate runs either way.
                    Postcard fragmentPostcard = builder.postcard;
                    if (fragmentPostcard != null) {
                        fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_book_wanjie_detail");
                    }
                    Postcard extraPostcard = builder.postcard;
                    if (extraPostcard != null) {
                        extraPostcard.withInt("KEY_EXTRA", -2147483648);
                    }
                    Postcard typePostcard = builder.postcard;
                    if (typePostcard != null) {
                        typePostcard.withString("type", "1");
                    }
                    builder.navigate();
                } else {
                    RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                    Postcard fragmentPostcard = builder.postcard;
                    if (fragmentPostcard != null) {
                        fragmentPostcard.withString("KEY_FRAGMENT", "/app/fragment_book_wanjie_detail");
                    }
                    Postcard extraPostcard = builder.postcard;
                    if (extraPostcard != null) {
                        extraPostcard.withInt("KEY_EXTRA", -2147483648);
                    }
                    Postcard typePostcard = builder.postcard;
                    if (typePostcard != null) {
                        typePostcard.withString("type", "2");
                    }
                    builder.navigate();
                }
                return;
            }

            case 2: {
                ActivitySelectRecommendBook this$0 = (ActivitySelectRecommendBook) target;
                int i = ActivitySelectRecommendBook.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }

            default: {
                // 連續點擊 30 次後彈出輸入框
                DebugFragmentLauncher this$0 = (DebugFragmentLauncher) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // clickCount grows on every click, whether or not debug is enabled. Nothing here
                // resets it, so once debugEnabled is true, every click from the 30th onward opens
                // another popup.
                this$0.clickCount++;
                if (this$0.debugEnabled && this$0.clickCount >= 30) {
                    Context context = view.getContext();

                    // The popup does not auto-dismiss, and a touch outside it does not close it.
                    PopupInfo params = new PopupInfo();
                    params.autoDismiss = false;
                    params.isDismissOnTouchOutside = Boolean.FALSE;

                    String title = ResUtils.getString(R.string.app_name);
                    DebugInputConfirmListener callback = new DebugInputConfirmListener(this$0);

                    // The title is the app name and the content is empty;
                    // DebugInputConfirmListener is set as the confirm callback.
                    InputConfirmPopupView view2 = new InputConfirmPopupView(context, 0);
                    view2.title = title;
                    view2.content = "";
                    view2.hint = null;
                    view2.inputContent = null;
                    view2.cancelListener = null;
                    view2.inputConfirmListener = callback;
                    view2.popupInfo = params;
                    view2.show();
                }
            }
        }
    }
}
