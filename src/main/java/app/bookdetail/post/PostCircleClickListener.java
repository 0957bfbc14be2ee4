/*
 * On click, asks UserCenter to check login for the provider's fragment. It hands over, as the
 * callback, a FragmentBookStoreGroupDetail built from the captured provider, binding and item. The
 * three references are fixed at construction and read on each click.
 */
package app.bookdetail.post;

import android.view.View;

import com.mileno.book.common.drarator.detail.provider.BookDetailPostCircleProvider;

import app.book.say.ObbeFenItem;
import app.ui.binding.UserProfileBinding;
import app.usercenter.UserCenter;

public final class PostCircleClickListener implements View.OnClickListener {

    public final BookDetailPostCircleProvider provider;
    public final UserProfileBinding binding;
    public final ObbeFenItem item;

    @Override
    public final void onClick(View v) {
        // The click itself does nothing beyond starting the login check.
        BookDetailPostCircleProvider provider = this.provider;
        UserProfileBinding viewBinding = this.binding;
        ObbeFenItem item = this.item;
        UserCenter.INSTANCE.checkLogin(provider.fragment, true, null, new FragmentBookStoreGroupDetail(provider, viewBinding, item));
    }

    public PostCircleClickListener(BookDetailPostCircleProvider provider,
                                   UserProfileBinding binding, ObbeFenItem item) {
        this.provider = provider;
        this.binding = binding;
        this.item = item;
    }
}
