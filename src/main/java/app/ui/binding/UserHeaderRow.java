/*
 * Wraps a LinearLayout layout holding a circular avatar and three text views, found by id in bind,
 * which inflate also ends in. Only the name and time views are kept as fields next to the root,
 * yet bind still throws if the avatar or the fourth text view is absent.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHeaderRow implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Takes all four found views so bind can pass what it looked up; avatarImage and extraText are
     * not assigned, so callers reach them only by searching root.
     */
    public UserHeaderRow(@NonNull android.widget.LinearLayout root,
            @NonNull de.hdodenhof.circleimageview.CircleImageView avatarImage,
            @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView timeText,
            @NonNull android.widget.TextView extraText) {
        this.root = root;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static UserHeaderRow inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHeaderRow inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is the layout's LinearLayout root; the parent, when
        // given, only supplies layout params until addView attaches it below.
        android.view.View root = inflater.inflate(2131493302, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHeaderRow bind(@NonNull android.view.View rootView) {
        int id;
        // Lookups run avatar, name, time, then the extra text, so a layout lacking both the time
        // and extra views reports the time view's id.
        missingId: {
            id = 2131297038;
            de.hdodenhof.circleimageview.CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = 2131298455;
            android.widget.TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = 2131298457;
            android.widget.TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = 2131298150;
            android.widget.TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
            if (extraTextView == null) {
                break missingId;
            }

            android.widget.LinearLayout root = (android.widget.LinearLayout) rootView;
            return new UserHeaderRow(root, avatarImageView, nameTextView, timeTextView, extraTextView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
