/*
 * Click listener whose behaviour is chosen by an integer action code fixed at construction, with
 * five shared instances for codes 0 to 4. A click posts a home-tab selection event, opens a route
 * through a request builder, stores a config flag and shows a snackbar, or copies text to the
 * clipboard and shows a toast.
 */
package app.listener2;

import android.app.Application;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mileno.book.common.home.HomeTab;

import java.lang.ref.WeakReference;

import app.cache3.CacheStores;
import app.events.HomeTabSelectEvent;
import app.router3.AppHolder;
import app.router3.Request;
import app.ui.ToastUtils2;
import com.blankj.utilcode.util.ClipboardUtils;
import app.usercenter.UserCenter;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Instances hold no state besides the code, so these shared ones can be attached to any number
     * of views.
     */
    public static final MenuClickListener POST_EVENT = new MenuClickListener(0);
    public static final MenuClickListener OPEN_STORE_MANAGER = new MenuClickListener(1);
    public static final MenuClickListener OPEN_MIDOU = new MenuClickListener(2);
    public static final MenuClickListener SHOW_SNACKBAR = new MenuClickListener(3);
    public static final MenuClickListener COPY_TEXT = new MenuClickListener(4);

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 are matched explicitly. Code 4, and any unknown code, copies the invite
        // text (the share text with the reader's invite link).
        switch (this.action) {
            case 0:
                LiveEventBus.get(HomeTabSelectEvent.class).post(new HomeTabSelectEvent(HomeTab.BookshelfTab.INSTANCE));
                return;
            case 1: {
                Request.Builder request = new Request.Builder();
                Application application = AppHolder.application;
                // The request holds the Application context through a weak reference rather than
                // the clicked view's context, so navigation keeps no reference to the view or its
                // activity.
                request.contextRef = new WeakReference<>(application);
                request.path("/app/fragment_book_store_manager");
                request.navigate();
                return;
            }
            case 2: {
                Request.Builder request = new Request.Builder();
                Application application = AppHolder.application;
                request.contextRef = new WeakReference<>(application);
                request.path("/app/fragment_midou");
                request.navigate();
                return;
            }
            case 3:
                // The flag is written to the config store before the snackbar appears, and the
                // snackbar is anchored to the clicked view.
                CacheStores.INSTANCE.getConfig().putBoolean("NO_PROXY", false);
                // LENGTH_SHORT shows the snackbar briefly, then it dismisses itself.
                Snackbar.make(view, "\u5df2\u6253\u5f00", Snackbar.LENGTH_SHORT).show();
                return;
            default:
                ClipboardUtils.copyText(UserCenter.INSTANCE.getShareText(view.getContext()));
                ToastUtils2.show("\u590d\u5236\u6210\u529f");
                return;
        }
    }

    public MenuClickListener(int i) {
        this.action = i;
    }
}
