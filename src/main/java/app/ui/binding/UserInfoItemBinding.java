/*
 * Binds a user-info row: a circular avatar image with a name label and a secondary label, under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds the three children in a fixed
 * order and stops with a NullPointerException naming the first missing ID. The returned binding
 * keeps each child in a public final field, and getRoot gives the row for adapters or containers.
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

public final class UserInfoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    public UserInfoItemBinding(@NonNull LinearLayout rootLayout, @NonNull CircleImageView avatar,
            @NonNull TextView nameText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout params come from whichever
        // container the caller later adds it to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the row take parent-based layout params.
        // addView then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(2131493305, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. A missing avatar stops the search at once, and the
        // error names the avatar's ID.
        missingId: {
            id = 2131297038;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, 2131297038);
            if (avatar == null) {
                break missingId;
            }

            id = 2131298455;
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131298455);
            if (nameText == null) {
                break missingId;
            }

            id = 2131298457;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131298457);
            if (subtitleText == null) {
                break missingId;
            }

            // The two labels are both TextViews and go to nameText and subtitleText by position.
            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new UserInfoItemBinding((LinearLayout) rootView, avatar, nameText, subtitleText);
        }
        // The resource name, not the raw integer, goes into the message, so the log shows which
        // layout child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
