/*
 * Applies Observer updates to one of five fragments chosen by kind, mostly by copying UserInfoBean
 * fields into their views. The value's type depends on the branch: UserInfoBean for kinds 2 and 3,
 * a String for kind 1, and it is ignored for kind 0 and the default branch. In kind 3, a null
 * value resets the profile views to default text, zero counts and hidden badges.
 */
package app.bookfind.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.ImageLoaderKt;
import adsdk.util.AdUtils;
import app.user.UserInfoBean;
import app.topic.TopicDetailFragment;
import app.book3.BookAchievementShareFragment;
import app.ui.widget.DialogHelperKt;
import com.mileno.book.common.usercenter.MineFragment;
import userlevel2.UserLevelData;
import ui.bookstore.WebBookStoreFragment;
import app.util5.ResUtils;
import app.spans.SpanHelper;
import app.spans.SpanItem;
import util.CollectionUtil;

// 按 kind 分派的观察者，多数分支处理用户信息
public final class UserInfoObserver<T> implements Observer<T> {

    public final int kind;

    /**
     * Stored as Object, though the constructor only accepts a Fragment; each branch casts it to
     * the type it needs.
     */
    public final Object caller;

    public UserInfoObserver(Fragment caller, int kind) {
        this.caller = caller;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object info) {
        switch (kind) {
            case 0:
                final FragmentFindCircle fragment0 = (FragmentFindCircle) caller;
                // The value is ignored; this branch only puts the fragment into its refreshing
                // state.
                fragment0.setRefreshing(true);
                break;
            case 2:
                final BookAchievementShareFragment fragment1 = (BookAchievementShareFragment) caller;
                CircleImageView civHeader = fragment1.getViewBinding().civHeader;
                // A null info still calls the loader, passing it a null URL.
                ImageLoaderKt.loadUrl(civHeader, info == null ? null : ((UserInfoBean) info).getAvatar(), 0, null, 6);
                // The invite URL is checked first, so createQrCode only ever receives a non-null
                // URL; without one the image is cleared with a null bitmap.
                fragment1.getViewBinding().ivInviteCode.setImageBitmap(((info == null ? null : ((UserInfoBean) info).getInviteUrl()) == null) ? null : AdUtils.createQrCode(((UserInfoBean) info).getInviteUrl()));
                TextView textView = fragment1.getViewBinding().tvNickname;
                // Two spans make up the title: the nickname in its own color, then a fixed suffix
                // in the view's default style; with a null info the first span's text is null.
                final SpanItem item0, item1;
                item0 = new SpanItem();
                item0.text = (info == null ? null : ((UserInfoBean) info).getNickname());
                item0.textColor = (ResUtils.getColor(2131099739));
                item1 = new SpanItem();
                item1.text = (" 的阅读成就");
                SpanHelper.applySpansVarargs(textView, item0, item1);
                break;
            case 3:
                final MineFragment fragment = (MineFragment) caller;
                // A null value falls to the else branch, which fills every view with defaults.
                if (info != null) {
                    CircleImageView ivHeadImg = fragment.getViewBinding().ivHeadImg;
                    ImageLoaderKt.loadUrlWithOptions(ivHeadImg, ((UserInfoBean) info).getAvatar(), null, 2);
                    fragment.getViewBinding().tvIntro.setText(((UserInfoBean) info).getIntro());
                    fragment.getViewBinding().tvNickname.setText(((UserInfoBean) info).getNickname());
                    // The ticket and midou totals are formatted with CollectionUtil.format before
                    // display.
                    fragment.getViewBinding().tvUserYypw.setText(CollectionUtil.format(((UserInfoBean) info).getTotalTicketNumber()));
                    fragment.getViewBinding().tvUserMidou.setText(CollectionUtil.format(((UserInfoBean) info).getTotalMidouInt()));
                    UserLevelData levelDetail = ((UserInfoBean) info).getLevelDetail();
                    // When levelDetail is null, the level icon keeps whatever visibility it
                    // already had.
                    if (levelDetail != null) {
                        // Only a positive frame resource is shown; zero or less makes the icon
                        // INVISIBLE (4), which keeps its space in the layout, unlike GONE.
                        if (levelDetail.getLevelFrame() > 0) {
                            fragment.getViewBinding().ivUserLevel.setImageResource(levelDetail.getLevelFrame());
                            ImageView ivUserLevel = fragment.getViewBinding().ivUserLevel;
                            ivUserLevel.setVisibility(0);
                        } else {
                            ImageView ivUserLevel2 = fragment.getViewBinding().ivUserLevel;
                            ivUserLevel2.setVisibility(4);
                        }
                    }
                    ImageView ivUserVip = fragment.getViewBinding().ivUserVip;
                    // The icon is made VISIBLE first and the branch below sets its final state:
                    // VISIBLE with the VIP image when active, GONE (8) otherwise.
                    ivUserVip.setVisibility(0);
                    if (((UserInfoBean) info).isVipActive()) {
                        fragment.getViewBinding().ivUserVip.setImageResource(2131231296);
                        ImageView ivUserVip2 = fragment.getViewBinding().ivUserVip;
                        ivUserVip2.setVisibility(0);
                    } else {
                        ImageView ivUserVip3 = fragment.getViewBinding().ivUserVip;
                        ivUserVip3.setVisibility(8);
                    }
                    View btnRemoveAd = fragment.getViewBinding().btnRemoveAd;
                    // The remove-ad button is GONE for an active VIP and VISIBLE for everyone
                    // else.
                    btnRemoveAd.setVisibility(((UserInfoBean) info).isVipActive() ? 8 : 0);
                } else {
                    fragment.getViewBinding().ivHeadImg.setImageResource(2131231158);
                    fragment.getViewBinding().tvIntro.setText(fragment.getString(2131821162));
                    fragment.getViewBinding().tvNickname.setText(fragment.getString(2131821318));
                    ImageView ivUserVip4 = fragment.getViewBinding().ivUserVip;
                    ivUserVip4.setVisibility(8);
                    ImageView ivUserLevel3 = fragment.getViewBinding().ivUserLevel;
                    ivUserLevel3.setVisibility(8);
                    // Both counters show "0" instead of being cleared.
                    fragment.getViewBinding().tvUserYypw.setText("0");
                    fragment.getViewBinding().tvUserMidou.setText("0");
                    View btnRemoveAd2 = fragment.getViewBinding().btnRemoveAd;
                    btnRemoveAd2.setVisibility(0);
                    // Only this null branch calls showDuration, passing 0L.
                    fragment.showDuration(0L);
                }
                break;
            // Although default sits before case 1, a switch matches labels rather than position,
            // so kind 1 still reaches its own case. Every kind other than 0 to 3 lands here; the
            // value is ignored, and selection mode is exited before the page refreshes.
            default:
                final WebBookStoreFragment fragment4 = (WebBookStoreFragment) caller;
                ((WebBookStoreFragment) caller).exitSelectMode();
                fragment4.refresh();
                break;
            case 1:
                final TopicDetailFragment fragment6 = (TopicDetailFragment) caller;
                // The value is read as a String; null or an empty string shows no dialog.
                final boolean isNotEmpty = info != null && ((String) info).length() > 0;
                if (isNotEmpty) {
                    DialogHelperKt.showSimpleDialogForFragment(fragment6, fragment6.getString(com.mileno.book.R.string.xb_tips), (String) info, true, AdUtils.convertLanguage("我知道了"), null);
                }
                break;
        }
    }
}
