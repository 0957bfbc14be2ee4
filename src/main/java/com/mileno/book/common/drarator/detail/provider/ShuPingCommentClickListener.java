/*
 * Opens the comment-detail screen for a clicked comment item through the router. It passes the
 * item's says id, and hands the item and the provider to a callback that receives the result. The
 * context comes from the provider's fragment activity, falling back to the application.
 */
package com.mileno.book.common.drarator.detail.provider;

import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

import adapter.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.book.say.ObbeFenItem;
import app.router3.AppHolder;
import app.router3.Request;

public final class ShuPingCommentClickListener implements OnItemClickListener {
    /**
     * Supplies the fragment whose activity is used as the navigation context, and is handed on to
     * the result callback.
     */
    public final BookDetailPostProvider.BookDetailPostShuPingProvider provider;

    public ShuPingCommentClickListener(BookDetailPostProvider.BookDetailPostShuPingProvider shuPingProvider) {
       this.provider = shuPingProvider;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        BookDetailPostProvider.BookDetailPostShuPingProvider shuPingProvider = this.provider;
        // Unchecked cast: a non-ObbeFenItem item throws ClassCastException before any navigation.
        ObbeFenItem postItem = (ObbeFenItem) obj;
        // Throws if the provider field is null; this check runs after the cast, so an item of the
        // wrong type fails first.
        Intrinsics.checkNotNullParameter(shuPingProvider, "this$0");
        ContextWrapper activity = shuPingProvider.getFragment().getActivity();
        Request.RequestBuilder builder = new Request.RequestBuilder();
        // Fall back to the application context when the fragment is detached
        if (activity == null) {
            activity = AppHolder.application;
            if (activity == null) {
                // Throws when AppHolder.application has not been set, so the throw after it is not
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        builder.contextRef = new WeakReference<>(activity);
        builder.setUri("/app/fragment_book_find_comment_detail");
        builder.putStringExtra("id", postItem.getSaysId());
        builder.startForResult(new BookDetailPostProvider.BookDetailPostShuPingProvider.ShuPingCommentCallback(postItem, shuPingProvider));
    }
}
