/*
 * Click listener with three actions chosen by type, with first and second holding the captured
 * values for that action. Type 0 dismisses a bottom sheet and runs the action item's callback,
 * type 1 sets the reader's ratio to 0.5 and refreshes the UI through setUI, and any other value
 * asks the user center to check login for a book comment. A pair whose classes do not match the
 * type fails with ClassCastException on click.
 */
package app.dialog;

import android.view.View;

import app.book.say.BookPostCommentData;
import app.listeners.ReaderSettingsHolder;
import app.usercenter.UserCenter;

import book.find.BookFragmentBase;
import book.find.CommentLoginCallback;

import com.mileno.book.common.bookfind.circle.provider.CommentProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchClickListener(Object obj, Object obj2, int i) {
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
                dialog.dismiss();
                Function1 function1 = item.callback;
                if (function1 != null) {
                    function1.invoke(item);
                    return;
                }
                return;
            case 1:
                ReaderSettingsHolder this$0 = (ReaderSettingsHolder) this.first;
                Function0 setUI = (Function0) this.second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(setUI, "$setUI");
                // The ratio is written before setUI runs, so the refresh sees the new value.
                this$0.reader.getSettings().setRatio(0.5d);
                setUI.invoke();
                return;
            default:
                CommentProvider this$02 = (CommentProvider) this.first;
                BookPostCommentData item2 = (BookPostCommentData) this.second;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                BookFragmentBase fragment = this$02.fragment;
                String commentId = item2.getCommentId();
                // A comment without an id is passed on as an empty string rather than null.
                if (commentId == null) {
                    commentId = "";
                }
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // checkLogin receives the fragment, true and a null third argument; the
                // CommentLoginCallback is built from the same fragment and the comment id.
                UserCenter.INSTANCE.checkLogin(fragment, true, null, new CommentLoginCallback(fragment, commentId));
                return;
        }
    }
}
