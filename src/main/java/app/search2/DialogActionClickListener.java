/*
 * Click handler with two behaviours chosen by type. Type 0 navigates from the
 * select-recommend-book activity to the bind fragment route, asks it to host the store book
 * selector, and waits for a result. Every other type dismisses the target dialog fragment.
 */
package app.search2;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;

import app.dialog.NiceDialogFragment;

import router.RouteBuilder;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        NiceDialogFragment niceDialogFragment;
        switch (this.type) {
            case 0: {
                ActivitySelectRecommendBook activitySelectRecommendBook = (ActivitySelectRecommendBook) this.target;
                RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = builder.postcard;
                // Each extra is added only when the builder produced a postcard, and
                // navigateForResult runs either way.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_select_book_from_store");
                }
                if ((postcard = builder.postcard) != null) {
                    postcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                builder.navigateForResult(activitySelectRecommendBook, new book.search.SelectRecommendRouteHandler(activitySelectRecommendBook));
                return;
            }
        }
        niceDialogFragment = (NiceDialogFragment) this.target;
        niceDialogFragment.dismiss();
    }
}
