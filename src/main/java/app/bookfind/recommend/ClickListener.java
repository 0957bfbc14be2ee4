/*
 * Routes clicks from three screens through one listener. kind picks the branch, and owner is cast
 * to match it: 0 expects a RecommendDetailFragment, 1 a BookCardViewHolder, and any other value a
 * FragmentRegister. A wrong pairing fails with ClassCastException at the cast. The favorite branch
 * hands its work to UserCenter.checkLogin with a FavoriteClickAction callback. The book card
 * branch routes to the book detail page. The register branch starts Google sign-in only after the
 * checkbox is ticked.
 */
package app.bookfind.recommend;

import android.app.Application;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.mileno.book.common.usercenter.account.ActivityLogin;
import com.frame.reader.manager.OpenBook;

import app.ui.ToastUtils2;
import app.account.FragmentRegister;
import app.account.LoginResultHandler;
import app.chat.viewholder.BookCardViewHolder;
import app.chat.viewholder.MessageBaseViewHolder;
import app.usercenter.UserCenter;
import auth.GoogleAuthClient;
import app.chat.content.ChatBookContent;
import message.CustomContent;
import core.AppContext;
import router.RouteBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = RecommendDetailFragment.DEFAULT_VALUE;
                RecommendDetailFragment recommendDetailFragment = (RecommendDetailFragment) this.owner;
                Intrinsics.checkNotNullParameter(recommendDetailFragment, "this$0");
                // The click only asks for login. FavoriteClickAction is handed to checkLogin as
                // its callback, so this method changes nothing on the fragment itself.
                UserCenter.INSTANCE.checkLogin(recommendDetailFragment, true, null, new FavoriteClickAction(recommendDetailFragment));
                return;
            case 1:
                int i2 = BookCardViewHolder.viewType;
                MessageBaseViewHolder bookCardViewHolder = (BookCardViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(bookCardViewHolder, "this$0");
                CustomContent customContent = bookCardViewHolder.getMessage().getCustomContent(ChatBookContent.class);
                // The message must carry a ChatBookContent. Without one, checkNotNull throws.
                Intrinsics.checkNotNull(customContent);
                String bookId = ((ChatBookContent) customContent).getBookId();
                // Empty ids are skipped. So are ids equal to OpenBook.lastTag, so a repeat
                // click for the same book does not navigate again while the tag still holds that
                // id.
                if (!(bookId == null || bookId.length() == 0) && !Intrinsics.areEqual(OpenBook.lastTag, bookId)) {
                    // Recording the id here makes a later click on the same card do nothing until
                    // OpenBook.lastTag holds a different value.
                    OpenBook.lastTag = bookId == null ? "" : bookId;
                    RouteBuilder.RouteBuilderBuilder builder = new RouteBuilder.RouteBuilderBuilder();
                    Application application = AppContext.application;
                    if (application != null) {
                        // The route is built on the application context, held through a
                        // WeakReference. The book id is passed as the "id" string argument of
                        // /app/fragment_book_detail.
                        builder.contextRef = new WeakReference<>(application);
                        builder.setPath("/app/fragment_book_detail");
                        builder.withString("id", bookId);
                        builder.navigate();
                        return;
                    }
                    // If AppContext.application was never set, this throws for
                    // "application". The throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                return;
            default:
                int i3 = FragmentRegister.FLAG_NONE;
                FragmentRegister fragmentRegister = (FragmentRegister) this.owner;
                Intrinsics.checkNotNullParameter(fragmentRegister, "this$0");
                // With the checkbox unticked, the click only shakes the selectRatherLaterFile view
                // and shows a toast from a string resource. Sign-in is not started.
                if (!fragmentRegister.getBinding().checkBox.isChecked()) {
                    fragmentRegister.getBinding().selectRatherLaterFile.startAnimation(AnimationUtils.loadAnimation(fragmentRegister.requireContext(), com.mileno.book.R.anim.shake));
                    ToastUtils2.showToastResource(2131755747);
                    return;
                }
                ActivityLogin loginActivity = fragmentRegister.getLoginActivity();
                // When getLoginActivity returns null, the click ends here without starting
                // sign-in.
                if (loginActivity != null) {
                    ((GoogleAuthClient) loginActivity.getHelper().getValue()).signIn(new LoginResultHandler(loginActivity));
                    return;
                }
                return;
        }
    }
}
