/*
 * Click handler that opens the book search fragment route from the select-recommend-book activity
 * and passes the result to a callback bound to that activity.
 */
package app.search2;

import android.view.View;

import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook;

import java.lang.ref.WeakReference;

import router.Router;

public final class SearchEntryClickListener implements View.OnClickListener {
    public final ActivitySelectRecommendBook activity;

    public SearchEntryClickListener(ActivitySelectRecommendBook activitySelectRecommendBook) {
        this.activity = activitySelectRecommendBook;
    }

    @Override
    public final void onClick(View view) {
        ActivitySelectRecommendBook activitySelectRecommendBook = this.activity;
        Router.RouteBuilder routeBuilder = new Router.RouteBuilder();
        // The route builder holds the activity only through a weak reference as its navigation
        // context.
        routeBuilder.contextRef = new WeakReference<>(activitySelectRecommendBook);
        routeBuilder.path("/app/fragment_book_find_search");
        routeBuilder.navigateForResult(new BookSearchCallback(activitySelectRecommendBook));
    }
}
