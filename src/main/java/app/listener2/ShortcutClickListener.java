/*
 * Click listener that dispatches on an action code set at construction, with three shared
 * instances for codes 0 to 2. Code 0 posts a home-tab selection event for the book-mall tab. Code
 * 1 navigates to a bind route that carries two extras. Any other code opens the invite route using
 * the Application context.
 */
package app.listener2;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mileno.book.common.home.HomeTab;

import java.lang.ref.WeakReference;

import app.events.HomeTabSelectEvent;
import app.router3.AppHolder;
import app.router3.Request;
import router.RouteBuilder;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int action;
    public static final ShortcutClickListener POST_EVENT = new ShortcutClickListener(0);
    public static final ShortcutClickListener OPEN_BIND_FRAGMENT = new ShortcutClickListener(1);
    public static final ShortcutClickListener OPEN_INVITE_FRAGMENT = new ShortcutClickListener(2);

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LiveEventBus.get(HomeTabSelectEvent.class).post(new HomeTabSelectEvent(HomeTab.BookMallTab.INSTANCE));
                return;
            case 1: {
                RouteBuilder builder = RouteBuilder.build("/app/bind_fragment");
                Postcard postcard = builder.postcard;
                // Each extra is added only when the builder produced a postcard, but navigate is
                // called either way.
                if (postcard != null) {
                    postcard.withString("KEY_FRAGMENT", "/app/fragment_book_city_hot_top");
                }
                Postcard extraPostcard = builder.postcard;
                if (extraPostcard != null) {
                    // KEY_FRAGMENT carries a route path string and KEY_EXTRA carries
                    // Integer.MIN_VALUE.
                    extraPostcard.withInt("KEY_EXTRA", Integer.MIN_VALUE);
                }
                builder.navigate();
                return;
            }
            default: {
                Request.Builder request = new Request.Builder();
                Application application = AppHolder.application;
                request.contextRef = new WeakReference<>(application);
                request.path("/app/fragment_invite");
                request.navigate();
                return;
            }
        }
    }

    public ShortcutClickListener(int i) {
        this.action = i;
    }
}
