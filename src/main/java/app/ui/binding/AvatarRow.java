/*
 * Gives typed access to the views of one layout whose root is a LinearLayout holding a circular
 * avatar image and three text views. A caller either inflates the layout through inflate, which
 * always ends in bind, or hands an already inflated view straight to bind. bind looks up every
 * child by resource id and throws on the first one absent, so an instance returned by bind never
 * holds a null view.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarRow implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView timeText;

    public AvatarRow(@NonNull android.widget.LinearLayout root,
            @NonNull de.hdodenhof.circleimageview.CircleImageView avatarImage,
            @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.TextView timeText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    /**
     * With no parent, layout attributes on the root element are not turned into layout params; the
     * other overload takes a container for that.
     */
    @NonNull
    public static AvatarRow inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarRow inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of the inflate call so the inflater returns the layout's own root
        // rather than the parent, which bind needs for its cast; the parent, if any, still
        // supplies layout params.
        android.view.View root = inflater.inflate(2131493271, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarRow bind(@NonNull android.view.View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just tried, so
        // the message below names that view; if the avatar is found but the name view is not, the
        // second id is reported.
        missingId: {
            id = 2131296602;
            de.hdodenhof.circleimageview.CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = 2131298171;
            android.widget.TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = 2131298247;
            android.widget.TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = 2131298360;
            android.widget.TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
            // four children were found.
            android.widget.LinearLayout root = (android.widget.LinearLayout) rootView;
            return new AvatarRow(root, avatarImageView, nameTextView, subtitleTextView, timeTextView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
