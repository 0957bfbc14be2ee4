/*
 * Serves as one click listener for three screens, chosen by the action id set at construction. Id
 * 0 opens the recommend-detail page for the book shared in a chat message, id 1 moves the login
 * pager to its second page, and any other id renders the invite header to a bitmap and shares it.
 * Each branch casts the target to its own screen type, so the id and target must be paired by
 * whoever creates the listener.
 */
package app.chat.viewholder;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.mileno.book.common.usercenter.account.ActivityLogin;

import java.lang.ref.WeakReference;

import app.account.FragmentRegister;

import app.util5.ShareUtils;

import toolkit.ViewBitmaps;

import invite.FragmentYaoQingCode;
import invite.InviteCodePermissionObserver;

import app.chat.bean.BookEntry;
import message.CustomContent;

import core.AppContext;
import router.Router;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final java.lang.Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        String id;
        switch (this.actionId) {
            case 0:
                BookShareViewHolder this$0 = (BookShareViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The message must carry a BookEntry; checkNotNull throws if getCustomContent
                // returns null, so messages of other kinds must not use id 0.
                CustomContent customContent = this$0.getMessage().getCustomContent(BookEntry.class);
                Intrinsics.checkNotNull(customContent);
                id = ((BookEntry) customContent).getId();
                Router.RouteBuilder builder = new Router.RouteBuilder();
                Application application = AppContext.application;
                // Navigation runs on the application context, held weakly. If
                // AppContext.application is unset, this throws instead of navigating.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                builder.contextRef = new WeakReference<>(application);
                builder.setPath("/app/fragment_find_recommend_detail");
                // The book id travels to the detail route under the key "id".
                builder.putString("id", id);
                builder.navigate();
                return;
            case 1:
                FragmentRegister this$02 = (FragmentRegister) this.target;
                int defaultValue = FragmentRegister.FLAG_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // When no login activity is available the click does nothing.
                ActivityLogin loginActivity = this$02.getLoginActivity();
                if (loginActivity != null) {
                    // Page index 1 without smooth scrolling, so the pager jumps straight to it.
                    loginActivity.getBinding().viewPager.setCurrentItem(1, false);
                    return;
                }
                return;
            default:
                FragmentYaoQingCode this$03 = (FragmentYaoQingCode) this.target;
                int i = FragmentYaoQingCode.STORAGE_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The header is rendered at click time, so the shared image shows its current
                // on-screen state.
                Bitmap bitmap = ViewBitmaps.capture(this$03.getViewBinding().headerLayout);
                ShareUtils shareUtils = ShareUtils.INSTANCE;
                Context requireContext = this$03.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                // A fresh InviteCodePermissionObserver wrapping the fragment is created on each
                // click and handed to the share call.
                shareUtils.shareImage(requireContext, bitmap, new InviteCodePermissionObserver(this$03));
                return;
        }
    }

    public MultiActionClickListener(java.lang.Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }
}
