/*
 * Feeds three screens from their observed values: a refresh request on the recommend feed, a
 * move-to-group prompt on the book store manager, and the avatar, QR code, nickname and ID of the
 * invite code page. The refresh branch ignores what the event holds and only starts the refreshing
 * state. The book store branch acts only on events tagged with its own class, then opens a
 * BookMoveGroupDialog for the one book named in the event.
 */
package app.bookfind.recommend;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.ImageLoaderKt;
import app.user.UserInfoBean;
import app.bookstore.manage.FragmentBookStoreManager;
import app.bookstore.manage.ClearStoreOnFailure;
import app.bookgroup.BookMoveGroupDialog;
import adsdk.util.AdUtils;
import invite.FragmentYaoQingCode;
import kotlin.jvm.internal.Reflection;
import app.events.BookTagUpdateEvent;
import app.base.BaseRecyclerFragment;
import app.event.RefreshEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared observer for three screens. kind picks the branch and fixes the owner and value types: 0
 * means FragmentFindRecommend with a RefreshEvent, 1 means FragmentBookStoreManager with a
 * BookTagUpdateEvent, and any other value means FragmentYaoQingCode with a UserInfoBean. Pairing them
 * wrongly fails with ClassCastException.
 */
public final class ProfileObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ProfileObserver(Fragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BaseRecyclerFragment fragment = (FragmentFindRecommend) this.owner;
                    RefreshEvent event = (RefreshEvent) obj;
                    int i = FragmentFindRecommend.INITIAL_POSITION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.setRefreshing(true);
                    return;
                }
            case 1:
                {
                    FragmentBookStoreManager fragment = (FragmentBookStoreManager) this.owner;
                    BookTagUpdateEvent event = (BookTagUpdateEvent) obj;
                    int i = FragmentBookStoreManager.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only react to events sent for this page
                    if (Intrinsics.areEqual(event.tag, Reflection.getOrCreateKotlinClass(FragmentBookStoreManager.class))) {
                        // A new dialog is built for every matching event. The listener is attached
                        // before showSingleGroup(event.bookId), so it is in place for the whole dialog.
                        BookMoveGroupDialog dialog = new BookMoveGroupDialog(fragment);
                        dialog.setOnMoved(new ClearStoreOnFailure(fragment));
                        dialog.showSingleGroup(event.bookId);
                    }
                    return;
                }
            default:
                {
                    // This branch redraws the whole header on every emission, so a later
                    // UserInfoBean overwrites everything shown from an earlier one.
                    FragmentYaoQingCode fragment = (FragmentYaoQingCode) this.owner;
                    UserInfoBean userInfo = (UserInfoBean) obj;
                    int i = FragmentYaoQingCode.STORAGE_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CircleImageView civHeader = fragment.getViewBinding().avatarImage;
                    Intrinsics.checkNotNullExpressionValue(civHeader, "viewBinding.civHeader");
                    String s = null;
                    // Every field is filled even when userInfo is null: the avatar load gets a
                    // null URL, the QR image is cleared and the nickname text is empty.
                    ImageLoaderKt.loadUrlWithOptions(civHeader, userInfo != null ? userInfo.getAvatar() : null, null, 2);
                    ImageView qrCodeView = fragment.getViewBinding().badgeImage;
                    String qrCode;
                    Bitmap bitmap;
                    // A QR bitmap is made from the invite URL only when both the bean and its URL
                    // are present. Otherwise setImageBitmap(null) removes any earlier code.
                    if (userInfo != null && (qrCode = userInfo.getInviteUrl()) != null) {
                        bitmap = AdUtils.createQrCode(qrCode);
                    } else {
                        bitmap = null;
                    }
                    qrCodeView.setImageBitmap(bitmap);
                    fragment.getViewBinding().descText.setText(userInfo != null ? userInfo.getNickname() : null);
                    // For a uuid of 12345 the label reads "ID：12345". With a null bean it reads
                    // "ID：null", since StringBuilder appends a null String as that text.
                    fragment.getViewBinding().tagText.setText(new StringBuilder().append("ID：").append(userInfo != null ? userInfo.getUuid() : s).toString());
                    return;
                }
        }
    }
}
