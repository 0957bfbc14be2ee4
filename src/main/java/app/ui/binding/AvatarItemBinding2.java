/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: a
 * CircleImageView and four text views. A caller either inflates the layout through inflate, which
 * then calls bind, or passes a root it inflated elsewhere straight to bind. bind looks up each
 * child by ID in a fixed order and builds the instance only when all five are found. Otherwise it
 * throws, naming the first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    /**
     * Only stores the views and checks nothing, so the non-null fields hold only because bind
     * refuses to call this with a missing view.
     */
    public AvatarItemBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull CircleImageView avatarImage,
            @NonNull TextView timeText, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AvatarItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so layout_* attributes
        // on the root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent supply layout params for the root without
        // adding it; the add happens below only on request, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(2131493310, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding2 bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id holding the first
        // ID not found. For example, if the title and subtitle are found but the avatar is not,
        // the exception names the avatar's ID and the last two lookups never run.
        missingId: {
            id = 2131296474;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296506;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131296958;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131298016;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131298178;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Reached only when all five lookups return a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new AvatarItemBinding2((LinearLayout) rootView, titleText, subtitleText,
                    avatarImage, timeText, contentText);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
