/*
 * Inflates or wraps an avatar list-item layout and exposes its circular image, name label and
 * divider as typed fields. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child by ID, checks that it is present and casts the root to FrameLayout. getRoot
 * returns that root to any ViewBinding consumer, and the binding does not change once it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    public AvatarItemBinding(@NonNull FrameLayout rootLayout, @NonNull CircleImageView avatar,
                              @NonNull LinearLayout infoLayout, @NonNull TextView nameText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params from the
        // parent without being added to it. The separate addView below keeps the returned view the
        // inflated root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131493276, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's ID.
        // For example, if the name label is absent, id stops at the third constant.
        missingId: {
            id = 2131296958;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, 2131296958);
            if (avatar == null) {
                break missingId;
            }

            id = 2131297139;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, 2131297139);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131298178;
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131298178);
            if (nameText == null) {
                break missingId;
            }

            id = 2131298509;
            View divider = ViewBindings.findChildViewById(rootView, 2131298509);
            if (divider == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new AvatarItemBinding((FrameLayout) rootView, avatar, infoLayout, nameText, divider);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
