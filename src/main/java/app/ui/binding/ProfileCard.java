/*
 * Gives typed access to a layout rooted at a RelativeLayout with a circular avatar, a badge image,
 * a RoundButton, an inner RelativeLayout and five text views. inflate produces the view detached,
 * attaches it by hand when asked and passes it to bind; bind can also wrap a view inflated
 * elsewhere. bind finds nine children by id in declaration order and throws on the first one
 * absent, so every field of an instance it returns refers to a view in the tree.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCard implements ViewBinding {
    @NonNull
    public final android.widget.RelativeLayout root;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final com.dorvilin.ui.textview.RoundButton followButton;

    @NonNull
    public final android.widget.RelativeLayout infoLayout;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView summaryText;

    /**
     * Ten arguments, five of them TextView, are matched by position only; bind must keep them in
     * this order or text lands in the wrong view without any compile error.
     */
    public ProfileCard(@NonNull android.widget.RelativeLayout root,
            @NonNull de.hdodenhof.circleimageview.CircleImageView avatarImage,
            @NonNull android.widget.ImageView badgeImage,
            @NonNull com.dorvilin.ui.textview.RoundButton followButton,
            @NonNull android.widget.RelativeLayout infoLayout, @NonNull android.widget.TextView nameText,
            @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView countText,
            @NonNull android.widget.TextView dateText, @NonNull android.widget.TextView summaryText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.followButton = followButton;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.countText = countText;
        this.dateText = dateText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileCard inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCard inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call so the returned view is this layout's
        // RelativeLayout, which bind casts; attaching, when asked, is done with addView after
        // inflation.
        android.view.View root = inflater.inflate(2131493360, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCard bind(@NonNull android.view.View rootView) {
        int id;
        // The block exits by break on the first null lookup, leaving id at the view that failed;
        // with avatar, badge and button present but the inner layout absent, the message names the
        // fourth id.
        missingId: {
            id = 2131296602;
            de.hdodenhof.circleimageview.CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = 2131296996;
            android.widget.ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }

            id = 2131297561;
            // Declared as RoundButton, so a view of another class at this id fails the assignment
            // with ClassCastException rather than reaching the missing-view message.
            com.dorvilin.ui.textview.RoundButton followButtonView = ViewBindings.findChildViewById(rootView, id);
            if (followButtonView == null) {
                break missingId;
            }

            id = 2131297630;
            android.widget.RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131298016;
            android.widget.TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = 2131298171;
            android.widget.TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131298230;
            android.widget.TextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = 2131298232;
            android.widget.TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = 2131298364;
            android.widget.TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (summaryTextView == null) {
                break missingId;
            }

            // The cast happens after all nine children are found; a root of another type throws
            // ClassCastException here.
            android.widget.RelativeLayout root = (android.widget.RelativeLayout) rootView;
            return new ProfileCard(root, avatarImageView, badgeImageView, followButtonView, infoLayout, nameTextView, titleTextView, countTextView, dateTextView, summaryTextView);
        }
        // getResourceName turns the id into its full package:type/entry name, which is what the
        // message shows.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
