/*
 * Binds a card layout rooted at a RelativeLayout to typed fields for a follow button, an avatar,
 * cover and gender images, an info layout, six TextViews and two RoundButtons. bind walks the
 * required child IDs one at a time. Before each lookup it records that ID in a local, so the
 * thrown exception can name the first missing view. Only when every lookup succeeds does it cast
 * the root and build the binding. The inflate overloads load the layout, optionally add it to a
 * parent, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowCardBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RoundButton chatButton;
    public final LinearLayout infoLayout;
    public final CircleImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView genderImage;
    public final TextView nameText;
    public final TextView locationText;
    public final TextView bioText;
    public final TextView followCountText;
    public final TextView ageText;
    public final TextView fansCountText;
    public final RoundButton actionButton;
    public final FindDetailFollowButton followButton;

    /**
     * cardLayout, locationPillLayout and statsLayout are accepted but not stored, so a binding
     * gives no direct handle to those views; every other argument goes one to one into its field.
     */
    public FollowCardBinding(RelativeLayout rootView, FindDetailFollowButton followButton, CircleImageView avatarImage, ImageView coverImage, ImageView genderImage, LinearLayout infoLayout, RelativeLayout cardLayout, LinearLayout locationPillLayout, LinearLayout statsLayout, RoundButton chatButton, RoundButton actionButton, TextView nameText, TextView bioText, TextView followCountText, TextView ageText, TextView locationText, TextView fansCountText) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.genderImage = genderImage;
        this.infoLayout = infoLayout;
        this.chatButton = chatButton;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followCountText = followCountText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.fansCountText = fansCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FollowCardBinding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress and is overwritten before each
        // findChildViewById, so when a lookup returns null and control falls out of the nesting,
        // the throw at the end names exactly that view.
        int i = 2131296473;

        // Lookups run in a fixed order and stop at the first null; for example, if the avatar is
        // found but the cover image is not, i is 2131297025 when control reaches the throw, and
        // that resource's name goes into the message.
        FindDetailFollowButton followButton = (FindDetailFollowButton) ViewBindings.findChildViewById(view, 2131296473);
        if (followButton != null) {
            i = 2131296602;

            CircleImageView imgAvatar = (CircleImageView) ViewBindings.findChildViewById(view, 2131296602);
            if (imgAvatar != null) {
                i = 2131297025;
                ImageView imgCover = (ImageView) ViewBindings.findChildViewById(view, 2131297025);
                if (imgCover != null) {
                    i = 2131297026;
                    ImageView imgGender = (ImageView) ViewBindings.findChildViewById(view, 2131297026);
                    if (imgGender != null) {
                        i = 2131297100;

                        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297100);
                        if (infoLayout != null) {
                            i = 2131297222;

                            // The card background, location pill and stats layouts are required
                            // like every other child even though the constructor drops them, so a
                            // layout without any of them makes bind throw.
                            RelativeLayout layoutCardBg = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297222);
                            if (layoutCardBg != null) {
                                i = 2131297242;

                                LinearLayout layoutLocationPill = (LinearLayout) ViewBindings.findChildViewById(view, 2131297242);
                                if (layoutLocationPill != null) {
                                    i = 2131297257;
                                    LinearLayout layoutStats = (LinearLayout) ViewBindings.findChildViewById(view, 2131297257);
                                    if (layoutStats != null) {
                                        i = 2131297546;

                                        // leftButton and rightButton become chatButton and
                                        // actionButton by position in the constructor call, and
                                        // title, txtDesc, txtFollows, txtGenderAge, txtLocation
                                        // and txtFans likewise become nameText, bioText,
                                        // followCountText, ageText, locationText and
                                        // fansCountText; match locals to fields by argument order,
                                        // not by name.
                                        RoundButton leftButton = (RoundButton) ViewBindings.findChildViewById(view, 2131297546);
                                        if (leftButton != null) {
                                            i = 2131297552;

                                            RoundButton rightButton = (RoundButton) ViewBindings.findChildViewById(view, 2131297552);
                                            if (rightButton != null) {
                                                i = 2131297973;

                                                TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297973);
                                                if (title != null) {
                                                    i = 2131298016;

                                                    TextView txtDesc = (TextView) ViewBindings.findChildViewById(view, 2131298016);
                                                    if (txtDesc != null) {
                                                        i = 2131298171;

                                                        TextView txtFollows = (TextView) ViewBindings.findChildViewById(view, 2131298171);
                                                        if (txtFollows != null) {
                                                            i = 2131298260;
                                                            TextView txtGenderAge = (TextView) ViewBindings.findChildViewById(view, 2131298260);
                                                            if (txtGenderAge != null) {
                                                                i = 2131298364;
                                                                TextView txtLocation = (TextView) ViewBindings.findChildViewById(view, 2131298364);
                                                                if (txtLocation != null) {
                                                                    i = 2131298368;
                                                                    TextView txtFans = (TextView) ViewBindings.findChildViewById(view, 2131298368);
                                                                    if (txtFans != null) {
                                                                        // The root is cast to RelativeLayout only here,
                                                                        // after every child is found, so a root of another
                                                                        // type fails with ClassCastException rather than
                                                                        // with the missing-view exception.
                                                                        return new FollowCardBinding((RelativeLayout) view, followButton, imgAvatar, imgCover, imgGender, infoLayout, layoutCardBg, layoutLocationPill, layoutStats, leftButton, rightButton, title, txtDesc, txtFollows, txtGenderAge, txtLocation, txtFans);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric ID into its package:type/entry name, so the
        // message identifies the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FollowCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to LayoutInflater; the view is added to parent by hand
        // only when requested, which requires a non-null parent, and bind runs in both cases.
        View root = inflater.inflate(2131493236, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
