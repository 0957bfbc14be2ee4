/*
 * Binds a LinearLayout profile block to a header layout, a CircleImageView avatar, a badge
 * ImageView, three inner LinearLayouts and two stored TextViews. bind resolves every child ID in
 * nested order and stores the current ID so the final exception names the first one missing. It
 * builds the binding only when all of them are present. The inflate overloads load the layout,
 * optionally add it to a parent, and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding4 implements ViewBinding {
    public final LinearLayout rootView;
    public final CircleImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout sendGiftLayout;
    public final TextView descText;
    public final TextView tagText;

    /**
     * ageText and nameText are accepted but not stored, collectSubscribeLayout is stored as
     * actionLayout, and the remaining arguments go into the fields of matching names.
     */
    public UserProfileBinding4(LinearLayout rootView, LinearLayout headerLayout, CircleImageView avatarImage, ImageView badgeImage, LinearLayout infoLayout, LinearLayout collectSubscribeLayout, LinearLayout sendGiftLayout, TextView ageText, TextView nameText, TextView descText, TextView tagText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.actionLayout = collectSubscribeLayout;
        this.sendGiftLayout = sendGiftLayout;
        this.descText = descText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserProfileBinding4 bind(@NonNull View view) {
        // i is rewritten before each lookup; for example, if the header and avatar are found but
        // the badge is not, i is 2131296997 when the throw runs, and that resource name is
        // reported.
        int i = 2131296565;

        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296565);
        if (headerLayout != null) {
            i = 2131296602;
            // This avatar lookup uses the same ID that FollowCardBinding uses for its avatar, so
            // each layout's own view under that ID is the one stored.
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131296602);
            if (circleImageView != null) {
                i = 2131296997;
                // imgVip is stored as badgeImage.
                ImageView imgVip = (ImageView) ViewBindings.findChildViewById(view, 2131296997);
                if (imgVip != null) {
                    i = 2131297237;

                    // This lookup and the txtAgeConstellation and txtName lookups are required
                    // like the rest. A layout without any of them makes bind throw, even though no
                    // field keeps the last two views.
                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297237);
                    if (infoLayout != null) {
                        i = 2131297238;
                        LinearLayout llCollectSubscribe = (LinearLayout) ViewBindings.findChildViewById(view, 2131297238);
                        if (llCollectSubscribe != null) {
                            i = 2131297239;
                            LinearLayout llSendGift = (LinearLayout) ViewBindings.findChildViewById(view, 2131297239);
                            if (llSendGift != null) {
                                i = 2131297992;

                                TextView txtAgeConstellation = (TextView) ViewBindings.findChildViewById(view, 2131297992);
                                if (txtAgeConstellation != null) {
                                    i = 2131298047;
                                    TextView txtName = (TextView) ViewBindings.findChildViewById(view, 2131298047);
                                    if (txtName != null) {
                                        i = 2131298110;
                                        // txtResume becomes descText, and the next lookup, txtTag,
                                        // becomes tagText.
                                        TextView txtResume = (TextView) ViewBindings.findChildViewById(view, 2131298110);
                                        if (txtResume != null) {
                                            i = 2131298171;

                                            // FollowCardBinding looks up the same number for
                                            // followCountText and FrameTextBinding3 for textHalf,
                                            // so each layout's own view under that ID is what
                                            // lands in the field.
                                            TextView txtTag = (TextView) ViewBindings.findChildViewById(view, 2131298171);
                                            if (txtTag != null) {
                                                // The cast to LinearLayout happens only after all
                                                // children are found, so another root type throws
                                                // ClassCastException here.
                                                return new UserProfileBinding4((LinearLayout) view, headerLayout, circleImageView, imgVip, infoLayout, llCollectSubscribe, llSendGift, txtAgeConstellation, txtName, txtResume, txtTag);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UserProfileBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; addView does so only when asked, which needs a non-null
        // parent, and this happens before bind runs.
        View root = inflater.inflate(2131493205, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
