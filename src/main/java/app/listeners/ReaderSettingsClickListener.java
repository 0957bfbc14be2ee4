/*
 * Serves two click handlers chosen by lambdaId. Branch 0 sets the reader's line spacing to 1.5 and
 * then calls the setUI function so the panel reflects it. Any other id takes the comment id from a
 * BookPostCommentData and passes a CommentAction for it to UserCenter.checkLogin on the provider's
 * fragment. Branch 0 matches SettingsClickListener's branch 0, except that here the owner is a
 * ReaderSettingsHolder.
 */
package app.listeners;

import android.view.View;

import com.mileno.book.common.bookfind.circle.provider.CommentProvider;
import book.find.BookFragmentBase;
import book.find.CommentAction;
import kotlin.jvm.functions.Function0;
import app.book.say.BookPostCommentData;
import app.usercenter.UserCenter;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderSettingsClickListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * A ReaderSettingsHolder for id 0, a CommentProvider otherwise.
     */
    public final Object owner;
    /**
     * The setUI function for id 0, the BookPostCommentData otherwise.
     */
    public final Object captured;

    public ReaderSettingsClickListener(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.owner = obj;
        this.captured = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderSettingsHolder readerSettingsHolder = (ReaderSettingsHolder) this.owner;
                Function0 function0 = (Function0) this.captured;
                Intrinsics.checkNotNullParameter(readerSettingsHolder, "this$0");
                Intrinsics.checkNotNullParameter(function0, "$setUI");
                // Spacing is set before setUI runs, so the refresh reads the new value of 1.5.
                readerSettingsHolder.reader.getPageConfig().setLineSpacing(1.5d);
                function0.invoke();
                return;
            default:
                CommentProvider commentProvider = (CommentProvider) this.owner;
                BookPostCommentData bookPostCommentData = (BookPostCommentData) this.captured;
                Intrinsics.checkNotNullParameter(commentProvider, "this$0");
                Intrinsics.checkNotNullParameter(bookPostCommentData, "$comment");
                BookFragmentBase bookFragmentBase = commentProvider.fragment;
                String commentId = bookPostCommentData.getCommentId();
                // A null comment id becomes "", so CommentAction always receives a string.
                String str = commentId == null ? "" : commentId;
                Intrinsics.checkNotNullParameter(bookFragmentBase, "fragment");
                // CommentAction is not run directly. It is handed to UserCenter.checkLogin
                // together with the fragment.
                UserCenter.INSTANCE.checkLogin(bookFragmentBase, true, null, new CommentAction(bookFragmentBase, str));
                return;
        }
    }
}
