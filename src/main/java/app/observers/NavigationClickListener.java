/*
 * Three shared click listeners are told apart by kind. Kind 1, and any kind other than 0 or 1,
 * routes to /app/bind_fragment. Each names the fragment to host in KEY_FRAGMENT and passes
 * Integer.MIN_VALUE as KEY_EXTRA. Kind 0 only reads a static field and navigates nowhere.
 */
package app.observers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.frame.reader.ui.ActivityWebReader;

import app.bookstore.ui.BookStoreFragment;
import app.usertask.ui.TaskListFragment;

import router.RouteBuilder;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 matches openWebReader, 1 matches openBookStore, and every other value takes the task
     * detail list branch.
     */
    public final int kind;

    public static final NavigationClickListener openWebReader = new NavigationClickListener(0);
    public static final NavigationClickListener openBookStore = new NavigationClickListener(1);
    public static final NavigationClickListener openTaskDetail = new NavigationClickListener(2);

    public NavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = ActivityWebReader.DEFAULT_INDEX;
                return;
            case 1:
                int i2 = BookStoreFragment.DEFAULT_INDEX;
                RouteBuilder b = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = b.postcard;
                // When build gives no postcard the extras are skipped, yet navigate still runs on
                // the same builder.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_book_store_manager");
                }
                Postcard postcard2 = b.postcard;
                if (postcard2 != null) {
                    postcard2.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                b.navigate();
                return;
            default:
                // Reached for kind 2 and any other value outside 0 and 1.
                int i3 = TaskListFragment.defaultFlag;
                RouteBuilder b2 = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard3 = b2.postcard;
                if (postcard3 != null) {
                    postcard3.withString("KEY_FRAGMENT", "/app/fragment_task_detail_list");
                }
                Postcard postcard4 = b2.postcard;
                if (postcard4 != null) {
                    postcard4.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                b2.navigate();
                return;
        }
    }
}
