/*
 * Holds typed references to twelve views of a layout rooted in a LinearLayout: two ImageView
 * icons, two FrameLayout containers, two CircleImageView avatars and five text views. inflate
 * builds the layout and passes its root to bind; bind can also take a root inflated elsewhere.
 * bind resolves eleven child IDs one after another and constructs the binding only if every lookup
 * returns a view. The first missing child stops the process with a NullPointerException naming its
 * resource ID, so callers never receive a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    /**
     * Bound to a different ID than avatarTwo, so the two avatars are separate views.
     */
    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceText;

    /**
     * Stores the twelve views as given; the arguments must arrive in the order bind passes them,
     * root first, then the order of the lookups.
     */
    public ProfileHeaderBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull FrameLayout leftContainer,
            @NonNull FrameLayout rightContainer, @NonNull CircleImageView avatarOne,
            @NonNull CircleImageView avatarTwo, @NonNull TextView nameText,
            @NonNull TextView titleText, @NonNull TextView infoText, @NonNull TextView tagText,
            @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.nameText = nameText;
        this.titleText = titleText;
        this.infoText = infoText;
        this.tagText = tagText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(2131493003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step assigns id before calling findChildViewById, which searches the root's
        // descendants but not the root itself, so a break leaves id at the first missing child.
        // Example: if both icons and the left container are found but the right container is not,
        // the exception names the fourth ID and the remaining seven lookups never run.
        missingId: {
            id = 2131296487;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296516;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131296800;
            FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = 2131296815;
            FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            // The two avatars are looked up in order, so if both are missing only avatarOne's ID
            // is reported.
            id = 2131296905;
            CircleImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
            if (avatarOne == null) {
                break missingId;
            }

            id = 2131296906;
            CircleImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (avatarTwo == null) {
                break missingId;
            }

            id = 2131297916;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131297924;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298152;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131298178;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = 2131298179;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; casting the root throws
            // ClassCastException if it is not a LinearLayout, even when every child was found.
            return new ProfileHeaderBinding2((LinearLayout) rootView, leftIcon, rightIcon,
                    leftContainer, rightContainer, avatarOne, avatarTwo, nameText, titleText,
                    infoText, tagText, priceText);
        }
        // Resolves the numeric ID stored in id into its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
