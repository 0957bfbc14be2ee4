/*
 * Works like the circle listener, but with a review provider and a profile header binding. Each
 * click asks UserCenter to check login for the provider's fragment and passes, as the callback, a
 * PostShuPingLoadLauncher built from provider, binding and item.
 */
package app.bookdetail.post;

import android.view.View;

import com.mileno.book.common.drarator.detail.provider.BookDetailPostShuPingProvider;

import app.book.say.ObbeFenItem;
import app.usercenter.UserCenter;
import app.ui.binding.ProfileHeaderBinding;

public final class PostShuPingClickListener implements View.OnClickListener {

    public final BookDetailPostShuPingProvider provider;
    public final ProfileHeaderBinding binding;
    public final ObbeFenItem item;

    @Override
    public final void onClick(View v) {
        BookDetailPostShuPingProvider provider = this.provider;
        ProfileHeaderBinding viewBinding = this.binding;
        ObbeFenItem item = this.item;
        // The click does nothing besides starting the login check with the launcher.
        UserCenter.INSTANCE.checkLogin(provider.fragment, true, null, new PostShuPingLoadLauncher(provider, viewBinding, item));
    }

    public PostShuPingClickListener(BookDetailPostShuPingProvider provider,
                                    ProfileHeaderBinding binding, ObbeFenItem item) {
        this.provider = provider;
        this.binding = binding;
        this.item = item;
    }
}
