/*
 * Updates header-style views for one of four screens, chosen by the type fixed at construction.
 * Type 0 reveals and fills the read-finish user block. Type 1 shows or hides the book detail
 * banner and loads its ad. Type 2 opens a move-group dialog for book store events aimed at that
 * fragment. Any other type fills the user info form from a non-null user. In each branch, owner is
 * cast to the screen that branch expects.
 */
package app.observers;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ad.BannerAdView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ad.AdManager;
import app.ad.AdData;
import app.bookstore.group2.BookMoveGroupDialog;
import app.bookstore.ui.BookStoreFragment;
import app.bookstore.host.ShowLoadErrorAction;
import app.bus.MoveGroupEvent;
import app.imageext.ImageLoaderKt;
import app.reflect.ClassRefs;
import app.user.UserInfoBean;
import app.userinfo.FragmentUserInfo;
import app.util.Checks;
import app.util2.ViewUtils;
import book.detail.BookDetailFragment;

public final class HeaderObserver implements Observer {
    public final int type;
    public final Object owner;

    public HeaderObserver(Fragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasText = false;
        switch (this.type) {
            case 0:
                ReadFinishFragment readFinishFragment = (ReadFinishFragment) this.owner;
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                boolean firstShow = ReadFinishFragment.firstShow;
                Checks.checkParameter(readFinishFragment, "this$0");
                // The user block, avatar and nickname views are made visible before they are
                // filled, so they appear even when the user is null.
                ViewUtils.showView(readFinishFragment.getBinding().layoutUser);
                ViewUtils.showView(readFinishFragment.getBinding().civHeader);
                CircleImageView circleImageView = readFinishFragment.getBinding().civHeader;
                Checks.checkValue(circleImageView, "viewBinding.civHeader");
                String str = null;
                // A null user passes a null avatar URL to loadUrlDefault, and the nickname below
                // is set to null text.
                ImageLoaderKt.loadUrlDefault(circleImageView, userInfoBean != null ? userInfoBean.getAvatar() : null, null, 2);
                ViewUtils.showView(readFinishFragment.getBinding().tvNickname);
                if (userInfoBean != null) {
                    str = userInfoBean.getNickname();
                }
                readFinishFragment.getBinding().tvNickname.setText(str);
                return;
            case 1:
                BookDetailFragment bookDetailFragment = (BookDetailFragment) this.owner;
                Integer num = (Integer) obj;
                int placeholder = BookDetailFragment.placeholder;
                Checks.checkParameter(bookDetailFragment, "this$0");
                View view = bookDetailFragment.getViewBinding().bannerAdView;
                Checks.checkValue(view, "viewBinding.bannerAdView");
                AdManager adManager = AdManager.instance;
                // Follows the same pattern as the read-finish banner, keyed to the
                // book_detail_middle placement. The view is GONE when no ad should show, yet
                // loadAd still runs.
                view.setVisibility(!adManager.shouldShowAd("book_detail_middle") ? 8 : 0);
                BannerAdView bannerAdView = bookDetailFragment.getViewBinding().bannerAdView;
                Checks.checkValue(bannerAdView, "viewBinding.bannerAdView");
                AdData adData = adManager.getAdData("book_detail_middle");
                int bannerIndex = BannerAdView.DEFAULT_INDEX;
                bannerAdView.loadAd(adData, null);
                return;
            case 2:
                BookStoreFragment bookStoreFragment = (BookStoreFragment) this.owner;
                MoveGroupEvent moveGroupEvent = (MoveGroupEvent) obj;
                int storeIndex = BookStoreFragment.DEFAULT_INDEX;
                Checks.checkParameter(bookStoreFragment, "this$0");
                // Only move-group events whose target is BookStoreFragment open the dialog. All
                // other events return without effect.
                if (Checks.areEqual(moveGroupEvent.target, ClassRefs.of(BookStoreFragment.class))) {
                    BookMoveGroupDialog bookMoveGroupDialog = new BookMoveGroupDialog(bookStoreFragment);
                    // onMoved is assigned before setSingleGroup, so the callback is already in
                    // place when the dialog receives the event's item.
                    bookMoveGroupDialog.onMoved = new ShowLoadErrorAction(bookStoreFragment);
                    bookMoveGroupDialog.setSingleGroup(moveGroupEvent.item);
                    return;
                }
                return;
            default:
                FragmentUserInfo userInfoFragment = (FragmentUserInfo) this.owner;
                UserInfoBean userInfoBean2 = (UserInfoBean) obj;
                int userIndex = FragmentUserInfo.DEFAULT_INDEX;
                Checks.checkParameter(userInfoFragment, "this$0");
                // A null user leaves every field as it was. Nothing is cleared.
                if (userInfoBean2 != null) {
                    CircleImageView circleImageView2 = userInfoFragment.getViewBinding().civHeader;
                    Checks.checkValue(circleImageView2, "viewBinding.civHeader");
                    ImageLoaderKt.loadUrlDefault(circleImageView2, userInfoBean2.getAvatar(), null, 2);
                    userInfoFragment.getViewBinding().tvNickname.setText(userInfoBean2.getNickname());
                    userInfoFragment.getViewBinding().tvBirth.setText(userInfoBean2.getBirth());
                    userInfoFragment.getViewBinding().tvEmail.setText(userInfoBean2.getEmail());
                    userInfoFragment.getViewBinding().tvPhone.setText(userInfoBean2.getPhone());
                    // isMale true picks the first string resource, and false picks the second.
                    userInfoFragment.getViewBinding().tvGender.setText(userInfoBean2.isMale() ? userInfoFragment.getString(2131755717) : userInfoFragment.getString(2131755729));
                    userInfoFragment.getViewBinding().tvIntro.setText(userInfoBean2.getIntro());
                    TextView textView = userInfoFragment.getViewBinding().tvGoogle;
                    String openidGoogle = userInfoBean2.getOpenidGoogle();
                    // A non-empty Google openid picks the first string, and a null or empty one
                    // picks the second.
                    if (openidGoogle != null && openidGoogle.length() > 0) {
                        hasText = true;
                    }
                    textView.setText(hasText ? userInfoFragment.getString(2131755630) : userInfoFragment.getString(2131755727));
                    return;
                }
                return;
        }
    }
}
