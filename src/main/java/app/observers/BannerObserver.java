/*
 * Reacts to observed values for one of three screens. The branch is chosen by the type fixed at
 * construction, and owner is cast to the screen that branch expects. Type 0 shows or hides the
 * read-finish banner and loads its ad. Type 1 fills the shelf menu's avatar, QR code and nickname
 * from user info. Every other type handles shelf-removal events for the book store, asking for
 * confirmation before the delete action runs. The owner must match its type's screen, or the cast
 * at the start of that branch throws ClassCastException.
 */
package app.observers;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ad.BannerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import adsdk.util.AdUtils;
import app.ad.AdManager;
import app.ad.AdData;
import app.bookstore.ui.BookStoreFragment;
import app.bookstore.host.LaunchLocalBookDeleteAction;
import app.bus.RemoveShelfEvent;
import com.blankj.utilcode.util.NetworkUtils;
import app.imageext.ImageLoaderKt;
import app.ui.ToastUtils2;
import app.reflect.ClassRefs;
import app.user.UserInfoBean;
import app.util.Checks;
import app.util5.ResUtils;
import app.widget.DialogHelper;
import book.detail.ShelfMenuHost;

public final class BannerObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 and 1 have their own cases, and every other value
     * falls through to the book store case.
     */
    public final int type;
    public final Object owner;

    public BannerObserver(Fragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ReadFinishFragment readFinishFragment = (ReadFinishFragment) this.owner;
                Integer num = (Integer) obj;
                boolean firstShow = ReadFinishFragment.firstShow;
                Checks.checkParameter(readFinishFragment, "this$0");
                View view = readFinishFragment.getBinding().bannerAdView;
                Checks.checkValue(view, "viewBinding.bannerAdView");
                AdManager adManager = AdManager.instance;
                // Visibility follows the ad switch for the book_last placement: VISIBLE (0) when
                // an ad should show, GONE (8) otherwise. loadAd below runs in both cases, so the
                // ad is requested even while the view is hidden.
                view.setVisibility(!adManager.shouldShowAd("book_last") ? 8 : 0);
                BannerAdView bannerAdView = readFinishFragment.getBinding().bannerAdView;
                Checks.checkValue(bannerAdView, "viewBinding.bannerAdView");
                AdData adData = adManager.getAdData("book_last");
                int bannerIndex = BannerAdView.DEFAULT_INDEX;
                bannerAdView.loadAd(adData, null);
                return;
            case 1:
                ShelfMenuHost shelfMenuHost = (ShelfMenuHost) this.owner;
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                int shelfIndex = ShelfMenuHost.DEFAULT_INDEX;
                Checks.checkParameter(shelfMenuHost, "this$0");
                CircleImageView circleImageView = shelfMenuHost.getViewBinding().civHeader;
                Checks.checkValue(circleImageView, "viewBinding.civHeader");
                // A null user is not skipped. The loader is still called, with a null URL.
                ImageLoaderKt.loadUrl(circleImageView, userInfoBean != null ? userInfoBean.getAvatar() : null, 0, null, 6);
                ImageView imageView = shelfMenuHost.getViewBinding().ivQrCode;
                String inviteUrl = userInfoBean != null ? userInfoBean.getInviteUrl() : null;
                // The QR bitmap is built only from a non-null invite URL. Otherwise the image is
                // set to null, which clears the view.
                imageView.setImageBitmap(inviteUrl != null ? AdUtils.createQrCode(inviteUrl) : null);
                String str = null;
                if (userInfoBean != null) {
                    str = userInfoBean.getNickname();
                }
                shelfMenuHost.getViewBinding().tvNickname.setText(str);
                return;
            default:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.owner;
                RemoveShelfEvent removeShelfEvent = (RemoveShelfEvent) obj;
                int storeIndex = BookStoreFragment.DEFAULT_INDEX;
                Checks.checkParameter(bookStoreFragment, "this$0");
                // Only removal events whose target is BookStoreFragment are handled. Events for
                // any other class return with no effect.
                if (Checks.areEqual(removeShelfEvent.target, ClassRefs.of(BookStoreFragment.class))) {
                    // With no network connection, a toast is shown and the removal stops here,
                    // before any dialog appears.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils2.show(ResUtils.getString2(2131755723));
                        return;
                    }
                    // The delete action runs only from the confirm dialog. The action is built
                    // from this fragment and the same event.
                    DialogHelper.showConfirmDialogFragment$default(bookStoreFragment, null, "确定要移出书架吗？", null, null,
                            0.0f, null, new LaunchLocalBookDeleteAction(bookStoreFragment, removeShelfEvent), 122);
                    return;
                }
                return;
        }
    }
}
