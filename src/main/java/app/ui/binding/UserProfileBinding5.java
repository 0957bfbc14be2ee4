/*
 * Wraps a profile item layout with a RelativeLayout root that holds a FindDetailFollowButton, a
 * CircleImageView avatar, two images, an inner LinearLayout, an ExpandableTextView4List and four
 * text views. inflate builds the layout and passes its root to bind. bind looks up the ten
 * children in ascending id order and builds the binding only when all ten are found. If one is
 * missing, it throws a NullPointerException that names the first absent id. The constructor keeps
 * every view as a field, and getRoot returns the RelativeLayout root.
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

import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import com.mileno.book.widget.ExpandableTextView4List;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserProfileBinding5 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FindDetailFollowButton followButton;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ExpandableTextView4List expandableText;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    /**
     * Assigns all ten views and the root to final fields without checks, so direct callers must
     * pass views that exist.
     */
    public UserProfileBinding5(@NonNull RelativeLayout rootView,
            @NonNull FindDetailFollowButton followButton, @NonNull CircleImageView avatar,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull LinearLayout layout,
            @NonNull ExpandableTextView4List expandableText, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.avatar = avatar;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.layout = layout;
        this.expandableText = expandableText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileBinding5 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(2131493357, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileBinding5 bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // Each lookup first overwrites id, so a break leaves id at the view that was not found.
        // Example: if the follow button and avatar exist but icon1 does not, the exception names
        // id 2131297025.
        missingId: {
            id = 2131296473;
            // The custom widget types are reached through the same generic lookup; a view of
            // another class under this id throws ClassCastException when it is assigned.
            FindDetailFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = 2131296602;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131297025;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131297026;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131297174;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = 2131298040;
            // The ExpandableTextView4List must be present and of that class, just like the plain
            // views, or bind fails here.
            ExpandableTextView4List expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            id = 2131298041;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131298171;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131298364;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131298374;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root must be a RelativeLayout for
            // this cast to work.
            return new UserProfileBinding5((RelativeLayout) rootView, followButton, avatar, icon1,
                    icon2, layout, expandableText, text1, text2, text3, text4);
        }
        // Builds the error text from the full resource name of the missing id; if the id is
        // unknown, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
